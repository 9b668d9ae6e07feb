package com.zallera.mcom.ui.checkout.giftcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallera.mcom.databinding.FragmentGiftcardInfoBinding;
import com.zallera.mcom.ui.common.BaseFragment;

/**
 * "Learn more" page of the note or gift card screen. It shows the fixed information of its
 * layout; back returns to the card entry.
 */
public class GiftcardInfoFragment extends BaseFragment {

    public static GiftcardInfoFragment newInstance() {
        return new GiftcardInfoFragment();
    }

    @Override
    protected void initializeComponent() {
        // No component lists this page: it only shows the layout's text.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGiftcardInfoBinding binding = FragmentGiftcardInfoBinding.inflate(inflater, container, false);
        initView("Note or Gift Card");
        return binding.getRoot();
    }

    /**
     * Same bar states as the card entry screen that opens it.
     */
    @Override
    protected void updateNavigationStates() {
        if (navigationListener != null) {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }
}
