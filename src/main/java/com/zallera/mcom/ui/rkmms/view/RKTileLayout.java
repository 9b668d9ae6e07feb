/*
 * Lays out a two-child tile of an image and a text label, hiding the image when the pair cannot
 * fit vertically. onMeasure first lets LinearLayout measure normally, then, with exactly two
 * children, finds the icon and label, measures each with this layout's padding and the child's
 * margins, and compares their stacked heights to the layout's own measured height. On overflow the
 * icon goes invisible and both children are measured again with forced heights, giving the label
 * the whole tile. The two measuring helpers differ only in where the child height comes from: the
 * layout params or an explicit value.
 */
package com.zallera.mcom.ui.rkmms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RKTileLayout extends LinearLayout {

    /**
     * Icon and label are found again on every two-child measure pass, so they follow the current
     * children.
     */
    private ImageView iconImageView;
    private TextView labelView;

    public RKTileLayout(Context context) {
        super(context);
    }

    public RKTileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RKTileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout's own measured size comes from this call and stays as it is; the later child
        // measuring only changes the children's sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int i;
        View child;

        // Do nothing if we aren't laying out only one image and one text element
        final int count = getChildCount();

        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        final int heightPadding = paddingTop + paddingBottom;
        final int widthPadding = paddingLeft + paddingRight;

        // With one child or three or more, measuring ends after the plain LinearLayout pass.
        if (count != 2) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Set references to the image and text views so we can adjust sizing
        for (i = 0; i < count; i++) {
            child = getChildAt(i);
            // Any child that is not an ImageView is cast to TextView. The icon is made visible
            // again on each pass, so an icon hidden earlier comes back once the tile has room.
            if (child instanceof ImageView) {
                iconImageView = (ImageView) child;
                iconImageView.setVisibility(View.VISIBLE);
            } else {
                labelView = (TextView) child;
            }
        }

        // Padding goes in as the space already used, and the override below adds the child's
        // margins to it.
        measureChildWithMargins(iconImageView, widthMeasureSpec, widthPadding, heightMeasureSpec, heightPadding);
        measureChildWithMargins(labelView, widthMeasureSpec, widthPadding, heightMeasureSpec, heightPadding);

        // Hide the icon if we don't have enough room
        if (labelView.getMeasuredHeight() + iconImageView.getMeasuredHeight() > getMeasuredHeight()) {
            iconImageView.setVisibility(View.INVISIBLE);

            // Re-measure the children with overridden heights so the label takes the full height
            measureChildWithMarginsOverrideHeight(iconImageView, widthMeasureSpec, widthPadding, heightMeasureSpec, heightPadding,1);
            measureChildWithMarginsOverrideHeight(labelView, widthMeasureSpec, widthPadding, heightMeasureSpec, heightPadding, getMeasuredHeight());
        }
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

        // Unlike ViewGroup's version, this adds only the margins and the given used amount, not
        // this layout's padding. Callers here pass the padding as the used amount.
        final int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec, widthUsed + lp.leftMargin + lp.rightMargin, lp.width);
        final int childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec, heightUsed + lp.topMargin + lp.bottomMargin, lp.height);

        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    protected void measureChildWithMarginsOverrideHeight(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed, int childHeight) {
        final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

        final int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec, widthUsed + lp.leftMargin + lp.rightMargin, lp.width);
        // A non-negative childHeight always produces an EXACTLY spec of that size, whatever the
        // parent's height mode.
        final int childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec, heightUsed + lp.topMargin + lp.bottomMargin, childHeight);

        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

}
