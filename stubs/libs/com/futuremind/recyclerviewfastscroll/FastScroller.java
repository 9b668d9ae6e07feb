/*
 * Stand-in for recyclerview-fastscroll (com.futuremind.recyclerfastscroll), which no registry
 * serves here. FastScroller is a View laid out along the right edge of a RecyclerView (given by
 * setRecyclerView). It draws a handle whose height position follows the list's scroll position;
 * dragging the handle scrolls the list to the matching item, and while dragging, a bubble left of
 * the handle shows that item's section title when the adapter is a SectionTitleProvider. It draws
 * nothing while the list is too short to scroll. Touches away from the handle's column pass on to
 * the views under it.
 */
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FastScroller extends View {

    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubbleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float handleWidth;
    private final float handleHeight;
    private final float touchWidth;
    private final float bubbleSize;
    private final float bubbleMargin;

    private RecyclerView recyclerView;
    private boolean dragging;
    // Where the handle is, from 0 (top) to 1 (bottom), while it is dragged.
    private float dragProportion;
    private String bubbleText;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (!dragging) {
                invalidate();
            }
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    /**
     * The attributes are only passed to View, so the library's styling attributes for handle and
     * bubble colors and bubble text appearance are ignored, and the fixed colors and sizes set
     * below always apply.
     */
    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleWidth = dp(6);
        handleHeight = dp(40);
        touchWidth = dp(24);
        bubbleSize = dp(44);
        bubbleMargin = dp(8);
        handlePaint.setColor(Color.GRAY);
        bubblePaint.setColor(Color.DKGRAY);
        bubbleTextPaint.setColor(Color.WHITE);
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
        bubbleTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedWidth = (int) Math.ceil(bubbleSize + bubbleMargin + touchWidth) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!canScroll() || event.getX() < getWidth() - getPaddingRight() - touchWidth) {
                    return false;
                }
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                dragTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    dragTo(event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    bubbleText = null;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    invalidate();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!canScroll()) {
            return;
        }
        float proportion = dragging ? dragProportion : scrollProportion();
        float top = getPaddingTop() + proportion * (trackHeight() - handleHeight);
        float right = getWidth() - getPaddingRight() - (touchWidth - handleWidth) / 2f;
        rect.set(right - handleWidth, top, right, top + handleHeight);
        canvas.drawRoundRect(rect, handleWidth / 2f, handleWidth / 2f, handlePaint);

        if (dragging && bubbleText != null) {
            float handleCenter = top + handleHeight / 2f;
            float bubbleTop = Math.max(getPaddingTop(), Math.min(handleCenter - bubbleSize / 2f, getHeight() - getPaddingBottom() - bubbleSize));
            float bubbleRight = getWidth() - getPaddingRight() - touchWidth - bubbleMargin;
            rect.set(bubbleRight - bubbleSize, bubbleTop, bubbleRight, bubbleTop + bubbleSize);
            canvas.drawRoundRect(rect, bubbleSize / 2f, bubbleSize / 2f, bubblePaint);
            Paint.FontMetrics metrics = bubbleTextPaint.getFontMetrics();
            float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(bubbleText, rect.centerX(), baseline, bubbleTextPaint);
        }
    }

    /**
     * Only a vertical drag along the view's height is handled here, whereas the library's
     * FastScroller also works with horizontal lists when given that orientation.
     */
    private void dragTo(float y) {
        float range = trackHeight() - handleHeight;
        float proportion = range > 0 ? (y - getPaddingTop() - handleHeight / 2f) / range : 0f;
        dragProportion = Math.max(0f, Math.min(1f, proportion));
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (itemCount > 0) {
            int position = Math.min(itemCount - 1, (int) (dragProportion * itemCount));
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            } else {
                recyclerView.scrollToPosition(position);
            }
            bubbleText = adapter instanceof SectionTitleProvider ? ((SectionTitleProvider) adapter).getSectionTitle(position) : null;
        }
        invalidate();
    }

    private boolean canScroll() {
        return recyclerView != null && recyclerView.computeVerticalScrollRange() > recyclerView.computeVerticalScrollExtent();
    }

    private float scrollProportion() {
        int scrollable = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        return scrollable > 0 ? Math.max(0f, Math.min(1f, recyclerView.computeVerticalScrollOffset() / (float) scrollable)) : 0f;
    }

    private float trackHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
