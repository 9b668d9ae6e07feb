package com.zallera.mcom.ui.common.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height follows its width in the proportions of the image it shows, so a
 * grid card or banner is as tall as its picture without cropping or letterboxing.
 */
public class HLAspectRatioImageView extends AppCompatImageView {

    public HLAspectRatioImageView(Context context) {
        super(context);
    }

    public HLAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HLAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Until an image with a known size is set (for example while it is still downloading), or
     * when the parent leaves the width open, the view measures like a plain image view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For a 600 x 900 image in a 400 px wide view the height is 600 px.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
