/*
 * Builds the tab navigation controller for the home screen and supplies the transition animations
 * it uses. getFragNavController fills a five-entry list of root fragments and hands it to a
 * FragNavController builder. The builder also gets the two listeners and slideInRightOption as the
 * default transition. Each of the three option factories builds a new FragNavTransactionOptions on
 * every call.
 */
package com.zallera.mcom.ui.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.cart.CartFragment;
import com.zallera.mcom.ui.favorite.FavoriteFragment;
import com.zallera.mcom.ui.hlevent.EventListViewPagerFragment;
import com.zallera.mcom.ui.more.MoreFragment;
import com.zallera.mcom.ui.rkmms.RKMainFragment;
import com.ncapdevi.fragnav.FragNavController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

import java.util.ArrayList;
import java.util.List;

public class FragNavUtils {

    static FragNavController getFragNavController(
            Bundle savedInstanceState,
            boolean featuredSalesAlphabet,
            FragmentManager supportFragmentManager,
            int containerId,
            FragNavController.TransactionListener transactionListener,
            FragNavController.RootFragmentListener rootFragmentListener) {

        // the first 2 fragments in the list swap places depending on the flag
        List<Fragment> rootFragments = new ArrayList<>(5);
        // With featuredSalesAlphabet true, tab 0 is RKMainFragment and tab 1 is
        // EventListViewPagerFragment; with false the order is reversed. Favorites, cart and more
        // stay at indexes 2, 3 and 4 either way.
        if (featuredSalesAlphabet) {
            rootFragments.add(0, RKMainFragment.newInstance());
            rootFragments.add(1, EventListViewPagerFragment.newInstance());
        } else {
            rootFragments.add(0, EventListViewPagerFragment.newInstance());
            rootFragments.add(1, RKMainFragment.newInstance());
        }
        rootFragments.add(2, FavoriteFragment.newInstance());
        rootFragments.add(3, CartFragment.newInstance());
        rootFragments.add(4, MoreFragment.newInstance());

        FragNavController.Builder builder = FragNavController.newBuilder(savedInstanceState, supportFragmentManager, containerId);
        builder.transactionListener(transactionListener);
        builder.rootFragments(rootFragments);
        builder.defaultTransactionOptions(FragNavUtils.slideInRightOption());
        // The tab count 5 must stay equal to the number of root fragments built above, so adding
        // or removing a tab means changing both places.
        builder.rootFragmentListener(rootFragmentListener, 5);

        return builder.build();
    }
    /**
     * @return a fade transaction option
     */
    static FragNavTransactionOptions fadeOption() {
        FragNavTransactionOptions.Builder builder = FragNavTransactionOptions.newBuilder();
        // The four animations are given as enter, exit, pop enter and pop exit, so moving forward
        // fades while going back slides the same way as the default option.
        builder.customAnimations(android.R.anim.fade_in, android.R.anim.fade_out, R.anim.slide_in_left, R.anim.slide_out_right);
        return builder.build();
    }

    /**
     * @return a slide transaction option
     */
    public static FragNavTransactionOptions slideInRightOption() {
        FragNavTransactionOptions.Builder builder = FragNavTransactionOptions.newBuilder();
        builder.customAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        return builder.build();
    }

    /**
     * @return a slide transaction option
     */
    static FragNavTransactionOptions slideInLeftOption() {
        FragNavTransactionOptions.Builder builder = FragNavTransactionOptions.newBuilder();
        // The forward pair and the back pair use the same resources, so a pushed fragment and a
        // revealed one both arrive through slide_in_left.
        builder.customAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right);
        return builder.build();
    }
}
