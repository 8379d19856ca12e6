package s.lib.core.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Wraps a view for setting its size, spacing, background and place in a RelativeLayout in one
 * chain of calls.
 */
public class EasyView<T extends View> {
	private final T view;
	private GradientDrawable background = null;
	private int backgroundColor = Color.TRANSPARENT;

	public EasyView(T view) {
		this.view = view;
	}

	/** Wraps the view and fills its background with the colour. */
	public EasyView(T view, int backgroundColor) {
		this(view);
		this.backgroundColor = backgroundColor;
		background().setColor(backgroundColor);
	}

	@SuppressWarnings("unchecked")
	public EasyView(Activity activity, int viewId) {
		this((T) activity.findViewById(viewId));
	}

	public T v() {
		return view;
	}

	/** The view's layout params, made RelativeLayout params with margins where they are not. */
	private RelativeLayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		RelativeLayout.LayoutParams rlp;
		if (lp instanceof RelativeLayout.LayoutParams) {
			rlp = (RelativeLayout.LayoutParams) lp;
		} else if (lp != null) {
			rlp = new RelativeLayout.LayoutParams(lp);
		} else {
			rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		view.setLayoutParams(rlp);
		return rlp;
	}

	public EasyView<T> width(int width) {
		params().width = width;
		return this;
	}

	public EasyView<T> height(int height) {
		params().height = height;
		return this;
	}

	public EasyView<T> minwidth(int width) {
		view.setMinimumWidth(width);
		return this;
	}

	public EasyView<T> padding(int padding) {
		return padding(padding, padding, padding, padding);
	}

	public EasyView<T> padding(int left, int top, int right, int bottom) {
		view.setPadding(left, top, right, bottom);
		return this;
	}

	public EasyView<T> margin(int left, int top, int right, int bottom) {
		params().setMargins(left, top, right, bottom);
		return this;
	}

	private GradientDrawable background() {
		if (background == null) {
			background = new GradientDrawable();
			background.setColor(backgroundColor);
			view.setBackground(background);
		}
		return background;
	}

	public EasyView<T> borderradius(int radius) {
		background().setCornerRadius(radius);
		return this;
	}

	public EasyView<T> border(int color) {
		return border(color, 1);
	}

	public EasyView<T> border(int color, int width) {
		background().setStroke(width, color);
		return this;
	}

	/** Shows the drawable: as the image of an ImageView, else as the background. */
	public EasyView<T> image(int drawableRes) {
		if (view instanceof ImageView) {
			((ImageView) view).setImageResource(drawableRes);
		} else {
			view.setBackgroundResource(drawableRes);
		}
		return this;
	}

	public EasyView<T> add(View child) {
		((ViewGroup) view).addView(child);
		return this;
	}

	public EasyView<T> add(EasyView<?> child) {
		return add(child.v());
	}

	public EasyView<T> center() {
		return center(true, true);
	}

	public EasyView<T> center(boolean horizontal, boolean vertical) {
		if (horizontal) {
			params().addRule(RelativeLayout.CENTER_HORIZONTAL);
		}
		if (vertical) {
			params().addRule(RelativeLayout.CENTER_VERTICAL);
		}
		return this;
	}

	public EasyView<T> bottom() {
		params().addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		return this;
	}

	public EasyView<T> click(View.OnClickListener listener) {
		view.setOnClickListener(listener);
		return this;
	}
}
