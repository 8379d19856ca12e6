package com.beldazo.messengerapi;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class StyledTextView extends TextView {
	Runnable clickAction = null;
	
	public StyledTextView(Context context) {
		super(context);
		initView();
	}

	public StyledTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public <T> StyledTextView(Context context, T text) {
		super(context);
		initView();
		setContentValue(text);
	}
	
	public StyledTextView setClickableFlag(boolean b) {
		this.setClickable(b);
		return this;
	}

	public <T> StyledTextView setContentValue(T val) {
		if (val != null) {
			String cname = val.getClass().getName().toLowerCase();
			// Matched on lowercased class names. SpannableStringBuilder must be checked before
			// "string", which its name also contains.
			if (cname.contains("spannablestringbuilder"))
				setText((SpannableStringBuilder) val);
			else if (cname.contains("string"))
				setText((String) val);
			else if (cname.contains("int") || cname.contains("integer"))
				setText((Integer) val);
		}
		return this;
	}
	
	public StyledTextView setBold() {
		this.setTypeface(null, Typeface.BOLD);
		return this;
	}

	public StyledTextView setTextSizeValue(float size) {
		this.setTextSize(size);
		return this;
	}
	
	private void initView() {
		ViewGroup.LayoutParams lp = this.getLayoutParams();
		if (lp == null)
			lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		// In sp.
		this.setTextSize(15);
		this.setLayoutParams(lp);
        // Runs clickAction only if it is set.
        this.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickAction != null) {
					clickAction.run();
				}
			}
		});
        // Must follow setOnClickListener, which makes the view clickable again.
        this.setClickableFlag(false);
	}
}
