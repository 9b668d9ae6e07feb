package com.zallera.mcom.ui.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager that can wrap its content: its height is that of its tallest page measured at the
 * pager's width. Pages made of HLAspectRatioImageView thus keep their images' proportions.
 */
public class HLAspectRatioViewPager extends ViewPager {

    public HLAspectRatioViewPager(Context context) {
        super(context);
    }

    public HLAspectRatioViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An exact height from the layout is kept. Only the pages that currently exist are measured,
     * so the height can change as new pages are created.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
