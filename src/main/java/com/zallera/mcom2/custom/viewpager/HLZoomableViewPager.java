/*
 * A ViewPager that stops intercepting touches while the page at the centre of the screen is a
 * ZoomableImage zoomed past scale 1 whose horizontal offset lies within its allowed range, so the
 * image gets the drag instead of the pager turning pages. findCurrentChild finds that page from
 * the scroll position, and onInterceptTouchEvent reads the image's public size, scale and matrix
 * value fields.
 */
package com.zallera.mcom2.custom.viewpager;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zallera.mcom2.custom.image.ZoomableImage;

public class HLZoomableViewPager extends ViewPager {

    public HLZoomableViewPager(Context context) {
        super(context);
    }

    public HLZoomableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Let a zoomed-in image consume the touch while it can still pan horizontally.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        ZoomableImage child = findCurrentChild();
        if(child != null) {
            // Width of the image content at its current zoom, compared with the view width to find
            // the range the X translation may take.
            float scale = child.origWidth * child.saveScale;
            float minTrans = 0, maxTrans = 0;

            // Content narrower than the view may sit anywhere in [0, view - content], e.g. 1000
            // wide view and 800 content gives [0, 200]; wider content gives [view - content, 0],
            // e.g. 1500 content gives [-500, 0].
            if (scale <= child.viewWidth) {
                maxTrans = child.viewWidth - scale;
            } else {
                minTrans = child.viewWidth - scale;
            }

            if (child.saveScale > 1 && child.m[Matrix.MTRANS_X] >= minTrans && child.m[Matrix.MTRANS_X] <= maxTrans) {
                return false;
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    // The retained child that covers the centre of the visible area.
    private ZoomableImage findCurrentChild() {
        // Centre of the visible area in scroll coordinates; pages sit side by side, so the page
        // whose left/right bounds contain it is the one shown. Returns null when no ZoomableImage
        // covers it.
        int x = getScrollX() + getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof ZoomableImage && v.getLeft() <= x && x < v.getRight()) {
                return (ZoomableImage) v;
            }
        }
        return null;
    }
}
