/*
 * ViewPager whose touch interception looks at the HLZoomableImageView at the child index of the
 * current item. It compares that view's scale and horizontal translation against bounds worked out
 * from its widths.
 */
package com.zallera.mcom.ui.common.view.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.zallera.mcom.helper.HLLog;

public class HLZoomableViewPager extends ViewPager {

    public HLZoomableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public HLZoomableViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        HLZoomableImageView iv = (HLZoomableImageView) getChildAt(getCurrentItem());

        if(iv != null){

            // Example: viewWidth 1000, origWidth 800 and saveScale 1.5 give origW 1200, c2 -200
            // and c1 0, so translations from -200 to 0 are in range; an origW of 600 would instead
            // give c1 400 and c2 0.
            float origW = iv.origWidth * iv.saveScale;
            float pixsW;
            float c1 = 0;
            float c2 = 0;

            if( origW <= iv.viewWidth ){
                pixsW = iv.viewWidth - origW;
                c1 = pixsW;
            }else{
                pixsW = iv.viewWidth - origW;
                c2 = pixsW;
            }

            if(iv.saveScale > 1 && (iv.m[Matrix.MTRANS_X] >= c2 && iv.m[Matrix.MTRANS_X] <= c1)){
                return super.onInterceptTouchEvent(ev);
            }else{
                // This branch differs only in catching IllegalArgumentException from the pager.
                // After one is logged, the event is not intercepted.
                try {
                    return super.onInterceptTouchEvent(ev);
                }catch(IllegalArgumentException e){
                    HLLog.w(e.getMessage());
                    return false;
                }
            }

        }
        // With no child at that index, the pager handles the event unchanged.
        return super.onInterceptTouchEvent(ev);
    }

}
