package com.beldazo.messengerapi;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import s.lib.core.views.EasyView;

/**
 * Outer bordered panel wrapping an inner filled layout that has its own border.
 */
public class RoundedPanel extends RelativeLayout {
	private final int fillColor = 0xff353535;
	private final int borderColor = 0xff474747;
	private final int innerBorderColor = 0xff2a2a2a;
	private final int hintColor = Color.GRAY;
	RelativeLayout innerLayout = null;

	public RoundedPanel(Context context) {
		super(context);
		buildLayout();
	}

	public RoundedPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		buildLayout();
	}

	public RoundedPanel(Context context, ViewGroup.LayoutParams attrs) {
		super(context);
		// Set before buildLayout so the 170x25 default is skipped.
		setLayoutParams(attrs);
		buildLayout();
	}

	public RoundedPanel centerWithMargin(int marginLeft, int marginTop, int marginRight, int marginBottom) {
		// Needs layout params already set. Only width and height carry over and earlier rules and
		// margins are dropped, so margins go on after the replacement.
		RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(getLayoutParams().width, getLayoutParams().height);
		rp.addRule(RelativeLayout.CENTER_IN_PARENT);
		setLayoutParams(rp);

		new EasyView<RoundedPanel>(this).margin(marginLeft, marginTop, marginRight, marginBottom);
		return this;
	}

	public RoundedPanel setMinWidth(int w) {
		new EasyView<RoundedPanel>(this).minwidth(w);
		// Applied to both levels so the inner layout is not narrower than the panel.
		new EasyView<RelativeLayout>(innerLayout).minwidth(w);
		return this;
	}

	private void buildLayout() {
		ViewGroup.LayoutParams lp = this.getLayoutParams();

		EasyView<RoundedPanel> es = new EasyView<RoundedPanel>(this);
		// The default size applies only when no params exist yet at construction.
		if (lp == null) {
			es.width(170).height(25);
		}
		es.padding(5, 4, 5, 4).borderradius(5).border(borderColor, 5);

		innerLayout = new RelativeLayout(getContext());
		EasyView<RelativeLayout> il = new EasyView<RelativeLayout>(innerLayout, fillColor);
		es.add(il.border(innerBorderColor).borderradius(5).padding(20));
	}
}
