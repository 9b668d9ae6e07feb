package com.zallera.mcom.ui.common.view.widget.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.StringRes;

import com.zallera.mcom.databinding.TooltipPriceCompareBinding;

/**
 * A small text bubble next to an anchor view (layout tooltip_price_compare), centred on it, above
 * or below it. It stays until dismissed, or until the anchor leaves the screen (e.g. the screen
 * is replaced). Built with HLTooltip.Builder.
 */
public class HLTooltip {

    private final PopupWindow popup;
    private final View anchor;
    private final boolean above;
    private final View.OnAttachStateChangeListener anchorDetachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Only detaching matters.
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            dismiss();
        }
    };

    private HLTooltip(Builder builder) {
        this.anchor = builder.anchor;
        TooltipPriceCompareBinding binding = TooltipPriceCompareBinding.inflate(LayoutInflater.from(builder.context));
        if (builder.textRes != 0) {
            binding.getRoot().setText(builder.textRes);
        }
        // Measured at most 80% of the screen wide, so a long text wraps instead of running off.
        int maxWidth = (int) (builder.context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        View content = binding.getRoot();
        content.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popup = new PopupWindow(content, content.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(false);
        popup.setFocusable(false);
        if (builder.dismissOnInsideTouch) {
            content.setOnClickListener(v -> dismiss());
        }
        this.above = builder.showAbove();
    }

    public void show() {
        if (anchor == null || isShowing()) {
            return;
        }
        View content = popup.getContentView();
        int xOffset = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int yOffset = above ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchor, xOffset, yOffset);
        anchor.addOnAttachStateChangeListener(anchorDetachListener);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (anchor != null) {
            anchor.removeOnAttachStateChangeListener(anchorDetachListener);
        }
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        @StringRes private int textRes;
        private View directionView;
        private boolean dismissOnInsideTouch = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder text(@StringRes int textRes) {
            this.textRes = textRes;
            return this;
        }

        /**
         * The tooltip opens away from the nearer screen edge of this view: below it when the view
         * sits in the top half of the screen, above it otherwise. Without it the tooltip opens
         * below the anchor.
         */
        public Builder verticalDirection(View directionView) {
            this.directionView = directionView;
            return this;
        }

        /**
         * Whether a tap on the tooltip itself closes it. The default is true.
         */
        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public HLTooltip build() {
            return new HLTooltip(this);
        }

        private boolean showAbove() {
            if (directionView == null) {
                return false;
            }
            int[] location = new int[2];
            directionView.getLocationOnScreen(location);
            int centreY = location[1] + directionView.getHeight() / 2;
            return centreY > context.getResources().getDisplayMetrics().heightPixels / 2;
        }
    }
}
