package com.beldazo.messengerapi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import s.lib.core.views.EasyView;

/**
 * One tutorial page. The arguments "id" and "idLang" pick between an intro page and two stacked
 * raw image resources.
 */
public class TutorialFragment extends Fragment implements View.OnClickListener {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		RelativeLayout v = null;
		// Without a container no view is built and null is returned.
		if (container != null) {
			v = (RelativeLayout) inflater.inflate(AppResources.LayoutRes.activity_tut, container, false);
			// Bundle.getInt returns 0 for a missing key, so absent arguments show the intro page,
			// not this branch. Both set to -1 leaves the layout empty.
			if (this.getArguments().getInt("id") == -1 && this.getArguments().getInt("idLang") == -1) {
				// error, tutorial parameter is missing
			} else if (this.getArguments().getInt("id") == 0 && this.getArguments().getInt("idLang") == 0) {
	        	EasyView<RelativeLayout> rl = new EasyView<RelativeLayout>(v).width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.MATCH_PARENT).padding(50);
				EasyView<StyledTextView> headline = new EasyView<StyledTextView>(new StyledTextView(container.getContext(), getString(AppResources.StringRes.tut)).setBold().setTextSizeValue(30));
	        	rl.add(headline.center(true, false));
	        	EasyView<StyledTextView> swipe = new EasyView<StyledTextView>(new StyledTextView(container.getContext(), getString(AppResources.StringRes.tutswipe)).setTextSizeValue(12));
	        	rl.add(swipe.center());
	        	EasyView<Button> skip = new EasyView<Button>(new Button(container.getContext()));
	        	skip.v().setText(AppResources.StringRes.tutskip);
	        	rl.add(skip.click(this).bottom().center(true, false));
			} else {
				// Image pages need the activity for display metrics; when detached, the layout
				// stays empty.
				if (this.getActivity() != null) {
					DisplayMetrics dm = new DisplayMetrics();
					this.getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
					int requestWidth = dm.widthPixels;
					// Images are downsampled toward the screen size in pixels, not toward the
					// 320x455 view size.
					int requestHeight = dm.heightPixels;
					
					EasyView<ImageView> image = new EasyView<ImageView>(new ImageView(container.getContext())).width(320).height(455).center();
					ImageView imageview = image.v();
			    	imageview.setImageBitmap(BitmapUtils.decodeStream(this.getActivity().getResources().openRawResource(this.getArguments().getInt("id")), requestWidth, requestHeight));
			    	v.addView(imageview);

					// Added after the first image with the same centering, so it is drawn on top
					// of it.
					EasyView<ImageView> imageLang = new EasyView<ImageView>(new ImageView(container.getContext())).width(320).height(455).center();
					ImageView imageviewlang = imageLang.v();
			    	imageviewlang.setImageBitmap(BitmapUtils.decodeStream(this.getActivity().getResources().openRawResource(this.getArguments().getInt("idLang")), requestWidth, requestHeight));
			    	v.addView(imageviewlang);
				}
			}
		}
		return v;
	}

	/**
	 * The skip button closes the whole hosting activity.
	 */
	@Override
	public void onClick(View v) {
		this.getActivity().finish();
	}
}
