/*
 * Stand-in for the FragNav library (com.ncapdevi:frag-nav), which no registry serves here.
 * FragNavTransactionOptions carries the four animation resources that FragNavController applies
 * to a tab transaction: enter and exit when moving forward (push, switch, replace), pop enter and
 * pop exit when moving back (pop, clear).
 */
package com.ncapdevi.fragnav;

import androidx.annotation.AnimRes;

public class FragNavTransactionOptions {

    final int enterAnimation;
    final int exitAnimation;
    final int popEnterAnimation;
    final int popExitAnimation;

    private FragNavTransactionOptions(Builder builder) {
        this.enterAnimation = builder.enterAnimation;
        this.exitAnimation = builder.exitAnimation;
        this.popEnterAnimation = builder.popEnterAnimation;
        this.popExitAnimation = builder.popExitAnimation;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        // 0 means no animation, as in FragmentTransaction.setCustomAnimations.
        private int enterAnimation;
        private int exitAnimation;
        private int popEnterAnimation;
        private int popExitAnimation;

        private Builder() {
        }

        public Builder customAnimations(@AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
            this.enterAnimation = enter;
            this.exitAnimation = exit;
            this.popEnterAnimation = popEnter;
            this.popExitAnimation = popExit;
            return this;
        }

        public FragNavTransactionOptions build() {
            return new FragNavTransactionOptions(this);
        }
    }
}
