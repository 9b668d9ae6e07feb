package com.zallera.mcom.ui.common.view.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.transition.TransitionValues;
import android.util.Property;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Transitions shared by screens that hand a view over to the next screen.
 */
public class HLViewTransitions {

    private static final long DURATION = 300;

    /**
     * For a text shared between two screens (e.g. the coupon banner's savings message and the
     * coupon screen's title): moves it to its new place and grows or shrinks its text size on the
     * way, instead of jumping to the new size.
     */
    public static Transition textResizeTransition() {
        TransitionSet set = new TransitionSet();
        set.setOrdering(TransitionSet.ORDERING_TOGETHER);
        set.addTransition(new TextResize());
        set.addTransition(new ChangeBounds());
        set.setDuration(DURATION);
        return set;
    }

    /**
     * Animates a TextView's text size, in pixels, between its start and end states.
     */
    static class TextResize extends Transition {

        private static final String TEXT_SIZE = "hl:textResize:textSize";

        private static final Property<TextView, Float> TEXT_SIZE_PROPERTY =
                new Property<TextView, Float>(Float.class, "textSize") {
                    @Override
                    public Float get(TextView textView) {
                        return textView.getTextSize();
                    }

                    @Override
                    public void set(TextView textView, Float size) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    }
                };

        @Override
        public void captureStartValues(TransitionValues transitionValues) {
            captureValues(transitionValues);
        }

        @Override
        public void captureEndValues(TransitionValues transitionValues) {
            captureValues(transitionValues);
        }

        private void captureValues(TransitionValues transitionValues) {
            if (transitionValues.view instanceof TextView) {
                transitionValues.values.put(TEXT_SIZE, ((TextView) transitionValues.view).getTextSize());
            }
        }

        @Override
        public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
            if (startValues == null || endValues == null
                    || !(endValues.view instanceof TextView)
                    || !startValues.values.containsKey(TEXT_SIZE)
                    || !endValues.values.containsKey(TEXT_SIZE)) {
                return null;
            }
            float startSize = (Float) startValues.values.get(TEXT_SIZE);
            float endSize = (Float) endValues.values.get(TEXT_SIZE);
            if (startSize == endSize) {
                return null;
            }
            TextView view = (TextView) endValues.view;
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, startSize);
            return ObjectAnimator.ofFloat(view, TEXT_SIZE_PROPERTY, startSize, endSize);
        }
    }
}
