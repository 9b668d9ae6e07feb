package com.zallera.mcom.ui.common.view.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that can be zoomed with a pinch (1x to 3x) or a double tap (2x, a second double tap
 * goes back to 1x), and dragged around while zoomed. At 1x the whole image fits the view, centred.
 * A single tap is a normal click. HLZoomableViewPager reads origWidth, saveScale, viewWidth and m to
 * decide whether a drag moves the image or turns the page.
 */
public class HLZoomableImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    Matrix matrix;
    /**
     * The matrix values as of the last touch, indexed by Matrix.MTRANS_X and the like.
     */
    float[] m;
    int viewWidth, viewHeight;
    /**
     * The zoom relative to the fitted image: 1 is fitted, 3 is the most.
     */
    float saveScale = 1f;
    /**
     * The size of the image when fitted at 1x, in view pixels.
     */
    float origWidth, origHeight;

    private final PointF last = new PointF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public HLZoomableImageView(Context context) {
        super(context);
        init(context);
    }

    public HLZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        matrix = new Matrix();
        m = new float[9];
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new TapListener());
        fitImageToView();
    }

    /**
     * Images usually arrive after layout (they are downloaded), so each new image is fitted again.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImageToView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width != viewWidth || height != viewHeight) {
            viewWidth = width;
            viewHeight = height;
            fitImageToView();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        ViewParent parent = getParent();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                // While zoomed the image keeps the drag; at 1x a pager may take it.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(saveScale > MIN_SCALE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    float deltaX = event.getX() - last.x;
                    float deltaY = event.getY() - last.y;
                    float fixX = dragDelta(deltaX, viewWidth, origWidth * saveScale);
                    float fixY = dragDelta(deltaY, viewHeight, origHeight * saveScale);
                    matrix.postTranslate(fixX, fixY);
                    float moved = fixTranslation() + fixX;
                    // At the image's left or right edge the drag is handed back to the parent,
                    // so a pager can turn the page.
                    if (parent != null && deltaX != 0 && Math.abs(moved) < 0.5f) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                }
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on screen continues the drag from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(remaining), event.getY(remaining));
                break;
            default:
                break;
        }
        setImageMatrix(matrix);
        matrix.getValues(m);
        invalidate();
        return true;
    }

    /**
     * Scales the image to fit the view and centres it, back at 1x.
     */
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        // Also called from the super constructor, before this class's fields exist.
        if (matrix == null || drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float drawableWidth = drawable.getIntrinsicWidth();
        float drawableHeight = drawable.getIntrinsicHeight();
        float scale = Math.min(viewWidth / drawableWidth, viewHeight / drawableHeight);
        matrix.setScale(scale, scale);
        origWidth = scale * drawableWidth;
        origHeight = scale * drawableHeight;
        matrix.postTranslate((viewWidth - origWidth) / 2, (viewHeight - origHeight) / 2);
        saveScale = MIN_SCALE;
        matrix.getValues(m);
        setImageMatrix(matrix);
    }

    /**
     * Zooms by factor around (focusX, focusY), kept within MIN_SCALE and MAX_SCALE.
     */
    private void zoom(float factor, float focusX, float focusY) {
        float previous = saveScale;
        saveScale *= factor;
        if (saveScale > MAX_SCALE) {
            saveScale = MAX_SCALE;
            factor = MAX_SCALE / previous;
        } else if (saveScale < MIN_SCALE) {
            saveScale = MIN_SCALE;
            factor = MIN_SCALE / previous;
        }
        matrix.postScale(factor, factor, focusX, focusY);
        fixTranslation();
    }

    /**
     * Keeps the image on screen: an image larger than the view may not show a gap at its sides,
     * and a smaller one stays centred. Returns the horizontal correction made.
     */
    private float fixTranslation() {
        matrix.getValues(m);
        float fixX = translationFix(m[Matrix.MTRANS_X], viewWidth, origWidth * saveScale);
        float fixY = translationFix(m[Matrix.MTRANS_Y], viewHeight, origHeight * saveScale);
        if (fixX != 0 || fixY != 0) {
            matrix.postTranslate(fixX, fixY);
        }
        matrix.getValues(m);
        return fixX;
    }

    /**
     * For a view of 1000 and content of 2000 the allowed translation is -1000 to 0; content of 800
     * is centred at 100.
     */
    private static float translationFix(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return (viewSize - contentSize) / 2 - trans;
        }
        float minTrans = viewSize - contentSize;
        if (trans < minTrans) {
            return minTrans - trans;
        }
        if (trans > 0) {
            return -trans;
        }
        return 0;
    }

    /**
     * Content that fits in the view is not dragged along that axis.
     */
    private static float dragDelta(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return performClick();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (saveScale > MIN_SCALE) {
                fitImageToView();
            } else {
                zoom(DOUBLE_TAP_SCALE / saveScale, e.getX(), e.getY());
            }
            setImageMatrix(matrix);
            invalidate();
            return true;
        }
    }
}
