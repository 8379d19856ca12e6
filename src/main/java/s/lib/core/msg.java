/*
 * Dialog on a translucent, title-less theme whose layout receives a RoundedPanel centered in the
 * core_msg_main RelativeLayout, at least 250 wide and with 20 margin on every side.
 */
package s.lib.core;

import android.app.Dialog;
import android.content.Context;
import android.widget.RelativeLayout;

import com.beldazo.messengerapi.AppResources;
import com.beldazo.messengerapi.RoundedPanel;

public class msg extends Dialog {

	/**
	 * Holds the centered panel that callers fill with content after construction.
	 */
	RoundedPanel contentView = null;

	public msg(Context ctx) {
		super(ctx, android.R.style.Theme_Translucent_NoTitleBar);
		setContentView(AppResources.LayoutRes.activity_msg);

		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
		rlp.addRule(RelativeLayout.CENTER_IN_PARENT);

		contentView = new RoundedPanel(getContext(), rlp);
		contentView.setMinWidth(250);

		RelativeLayout mv = (RelativeLayout) findViewById(AppResources.IdRes.core_msg_main);
		mv.addView(contentView);
		contentView.centerWithMargin(20, 20, 20, 20);
	}
}
