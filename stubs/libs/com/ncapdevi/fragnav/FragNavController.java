/*
 * Stand-in for the FragNav library (com.ncapdevi:frag-nav), which no registry serves here.
 * FragNavController keeps one stack of fragments per bottom tab inside one container view: the
 * top fragment of the current tab is attached, every other fragment it holds is detached (its
 * view is destroyed, its state kept by the FragmentManager). Tabs are filled lazily with their
 * root fragment, from the list given to the builder or from the RootFragmentListener.
 *
 * Each fragment it adds is tagged "fragnav:<tab>:<depth>", so when the activity is recreated
 * (savedInstanceState != null) the stacks are rebuilt from the fragments the FragmentManager
 * restored, and the tab whose top fragment is attached becomes the current tab again.
 */
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FragNavController {

    private static final String TAG_PREFIX = "fragnav:";

    public enum TransactionType {
        PUSH,
        POP,
        REPLACE
    }

    public interface TransactionListener {

        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    public interface RootFragmentListener {

        Fragment getRootFragment(int index);
    }

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<Stack<Fragment>> fragmentStacks;
    // The builder's root instances; each is used once, the first time its tab is filled.
    private final List<Fragment> unusedRootFragments;
    private final RootFragmentListener rootFragmentListener;
    private final TransactionListener transactionListener;
    private final FragNavTransactionOptions defaultTransactionOptions;
    private int selectedTabIndex;

    private FragNavController(Builder builder) {
        this.fragmentManager = builder.fragmentManager;
        this.containerId = builder.containerId;
        this.rootFragmentListener = builder.rootFragmentListener;
        this.transactionListener = builder.transactionListener;
        this.defaultTransactionOptions = builder.defaultTransactionOptions;

        int tabCount = Math.max(builder.numberOfTabs, builder.rootFragments != null ? builder.rootFragments.size() : 0);
        this.fragmentStacks = new ArrayList<>(tabCount);
        this.unusedRootFragments = new ArrayList<>(tabCount);
        for (int i = 0; i < tabCount; i++) {
            fragmentStacks.add(new Stack<>());
            unusedRootFragments.add(builder.rootFragments != null && i < builder.rootFragments.size() ? builder.rootFragments.get(i) : null);
        }

        if (builder.savedInstanceState == null || !restoreStacks()) {
            // A fresh start shows the first tab's root.
            selectedTabIndex = 0;
            FragmentTransaction transaction = beginTransaction(null, false);
            Fragment root = fillTabIfEmpty(transaction, selectedTabIndex);
            commit(transaction);
            if (transactionListener != null) {
                transactionListener.onTabTransaction(root, selectedTabIndex);
            }
        }
    }

    public static Builder newBuilder(@Nullable Bundle savedInstanceState, FragmentManager fragmentManager, @IdRes int containerId) {
        return new Builder(savedInstanceState, fragmentManager, containerId);
    }

    /**
     * Shows the top fragment of the given tab, filling it with its root fragment on the first
     * visit. Selecting the tab that is already current does nothing.
     */
    public void switchTab(int index) {
        switchTab(index, null);
    }

    public void switchTab(int index, @Nullable FragNavTransactionOptions transactionOptions) {
        if (index < 0 || index >= fragmentStacks.size()) {
            throw new IndexOutOfBoundsException("Can't switch to tab " + index + ", there are " + fragmentStacks.size() + " tabs");
        }
        if (index == selectedTabIndex && !fragmentStacks.get(index).isEmpty()) {
            return;
        }
        FragmentTransaction transaction = beginTransaction(transactionOptions, false);
        Fragment current = getCurrentFrag();
        if (current != null) {
            transaction.detach(current);
        }
        selectedTabIndex = index;
        Fragment shown;
        if (fragmentStacks.get(index).isEmpty()) {
            shown = fillTabIfEmpty(transaction, index);
        } else {
            shown = fragmentStacks.get(index).peek();
            transaction.attach(shown);
        }
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.onTabTransaction(shown, index);
        }
    }

    /**
     * Puts the fragment on top of the current tab's stack.
     */
    public void pushFragment(Fragment fragment) {
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        FragmentTransaction transaction = beginTransaction(null, false);
        Fragment current = getCurrentFrag();
        if (current != null) {
            transaction.detach(current);
        }
        transaction.add(containerId, fragment, tag(selectedTabIndex, stack.size()));
        stack.push(fragment);
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, TransactionType.PUSH);
        }
    }

    public void popFragment() {
        popFragments(1);
    }

    /**
     * Removes up to popDepth fragments from the current tab; the root fragment always stays, so
     * asking for more than the stack holds stops at the root.
     */
    public void popFragments(int popDepth) {
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        int count = Math.min(popDepth, stack.size() - 1);
        if (count <= 0) {
            return;
        }
        FragmentTransaction transaction = beginTransaction(null, true);
        for (int i = 0; i < count; i++) {
            transaction.remove(stack.pop());
        }
        Fragment shown = stack.peek();
        transaction.attach(shown);
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(shown, TransactionType.POP);
        }
    }

    /**
     * Pops the current tab back to its root fragment.
     */
    public void clearStack() {
        popFragments(fragmentStacks.get(selectedTabIndex).size() - 1);
    }

    /**
     * Puts the fragment in place of the current tab's top fragment (the root, when the tab is at
     * its root).
     */
    public void replaceFragment(Fragment fragment, @Nullable FragNavTransactionOptions transactionOptions) {
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        FragmentTransaction transaction = beginTransaction(transactionOptions, false);
        if (!stack.isEmpty()) {
            transaction.remove(stack.pop());
        }
        transaction.add(containerId, fragment, tag(selectedTabIndex, stack.size()));
        stack.push(fragment);
        commit(transaction);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, TransactionType.REPLACE);
        }
    }

    /**
     * @return the fragment shown now (the top of the current tab), or null before its tab is filled
     */
    @Nullable
    public Fragment getCurrentFrag() {
        Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
        return stack.isEmpty() ? null : stack.peek();
    }

    /**
     * @return a copy of the current tab's stack, root first
     */
    @SuppressWarnings("unchecked")
    public Stack<Fragment> getCurrentStack() {
        return (Stack<Fragment>) fragmentStacks.get(selectedTabIndex).clone();
    }

    /**
     * @return true when the current tab shows its root fragment (or nothing yet)
     */
    public boolean isRootFragment() {
        return fragmentStacks.get(selectedTabIndex).size() <= 1;
    }

    private Fragment fillTabIfEmpty(FragmentTransaction transaction, int index) {
        Stack<Fragment> stack = fragmentStacks.get(index);
        if (!stack.isEmpty()) {
            return stack.peek();
        }
        Fragment root = unusedRootFragments.get(index);
        unusedRootFragments.set(index, null);
        if (root == null) {
            if (rootFragmentListener == null) {
                throw new IllegalStateException("No root fragment for tab " + index + ": give rootFragments or a RootFragmentListener");
            }
            root = rootFragmentListener.getRootFragment(index);
        }
        transaction.add(containerId, root, tag(index, 0));
        stack.push(root);
        return root;
    }

    /**
     * Rebuilds the stacks from the tagged fragments the FragmentManager restored.
     *
     * @return false when it found none (then the controller starts fresh)
     */
    private boolean restoreStacks() {
        boolean found = false;
        int attachedTab = -1;
        for (int tab = 0; tab < fragmentStacks.size(); tab++) {
            Stack<Fragment> stack = fragmentStacks.get(tab);
            Fragment fragment;
            while ((fragment = fragmentManager.findFragmentByTag(tag(tab, stack.size()))) != null) {
                stack.push(fragment);
            }
            if (!stack.isEmpty()) {
                found = true;
                unusedRootFragments.set(tab, null);
                if (!stack.peek().isDetached()) {
                    attachedTab = tab;
                }
            }
        }
        if (!found) {
            return false;
        }
        selectedTabIndex = attachedTab >= 0 ? attachedTab : 0;
        if (attachedTab < 0) {
            FragmentTransaction transaction = beginTransaction(null, false);
            Stack<Fragment> stack = fragmentStacks.get(selectedTabIndex);
            if (stack.isEmpty()) {
                fillTabIfEmpty(transaction, selectedTabIndex);
            } else {
                transaction.attach(stack.peek());
            }
            commit(transaction);
        }
        return true;
    }

    /**
     * Starts a transaction with the given options, or the builder's default ones. Going back
     * (pop, clear) uses the options' pop pair; anything else the enter/exit pair.
     */
    private FragmentTransaction beginTransaction(@Nullable FragNavTransactionOptions transactionOptions, boolean isPop) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        FragNavTransactionOptions options = transactionOptions != null ? transactionOptions : defaultTransactionOptions;
        if (options != null) {
            if (isPop) {
                transaction.setCustomAnimations(options.popEnterAnimation, options.popExitAnimation);
            } else {
                transaction.setCustomAnimations(options.enterAnimation, options.exitAnimation,
                        options.popEnterAnimation, options.popExitAnimation);
            }
        }
        return transaction;
    }

    private void commit(FragmentTransaction transaction) {
        // The stacks above are the record of what is shown, so a transaction that lands after the
        // activity saved its state loses nothing this controller needs.
        transaction.commitAllowingStateLoss();
    }

    private static String tag(int tab, int depth) {
        return TAG_PREFIX + tab + ":" + depth;
    }

    public static final class Builder {
        private final Bundle savedInstanceState;
        private final FragmentManager fragmentManager;
        private final int containerId;
        private List<Fragment> rootFragments;
        private RootFragmentListener rootFragmentListener;
        private int numberOfTabs;
        private TransactionListener transactionListener;
        private FragNavTransactionOptions defaultTransactionOptions;

        private Builder(@Nullable Bundle savedInstanceState, @NonNull FragmentManager fragmentManager, int containerId) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        /**
         * One root fragment per tab, in tab order.
         */
        public Builder rootFragments(@NonNull List<Fragment> rootFragments) {
            this.rootFragments = rootFragments;
            return this;
        }

        /**
         * Makes a tab's root fragment when the tab needs one and no unused root instance is left.
         */
        public Builder rootFragmentListener(RootFragmentListener rootFragmentListener, int numberOfTabs) {
            this.rootFragmentListener = rootFragmentListener;
            this.numberOfTabs = numberOfTabs;
            return this;
        }

        public Builder transactionListener(TransactionListener transactionListener) {
            this.transactionListener = transactionListener;
            return this;
        }

        /**
         * Animations for every transaction that is given no options of its own.
         */
        public Builder defaultTransactionOptions(FragNavTransactionOptions defaultTransactionOptions) {
            this.defaultTransactionOptions = defaultTransactionOptions;
            return this;
        }

        public FragNavController build() {
            if (rootFragmentListener == null && rootFragments == null) {
                throw new IllegalStateException("Either a root fragment list or a RootFragmentListener is needed");
            }
            return new FragNavController(this);
        }
    }
}
