/*
 * VideoGridAdapter looks up each cell's thumbnail view as this type.
 */
package com.sydetec.webvideolocker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height follows its width, so the grid cells stay square.
 */
public class SquareImageView extends ImageView {

	public SquareImageView(Context context) {
		super(context);
	}

	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measuring with the width spec twice makes the height equal the width, so a 120 px column
		// yields a 120 by 120 view.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
