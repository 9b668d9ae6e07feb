/*
 * Shows four legal links and opens each one on tap. Terms, privacy and interest-based ads open in
 * a browser, and the CCPA link opens an in-app web screen through the navigation listener. The
 * privacy tap also sends an analytics event before the page opens. The CCPA link is made visible
 * only when a stored preference flag is set. Whether the bottom bar is hidden is re-read from the
 * arguments each time navigation state is updated, so the value survives recreation. It falls back
 * to the field default of true when there are no arguments, as when ProfileFragment creates it
 * with the plain constructor.
 */
package com.zallera.mcom.ui.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.web.WebContainerFragment;

/**
 * Fragment with privacy, terms, ad policy and CCPA links
 */

public class PrivacyTermsFragment extends BaseFragment{

    @BindView(R.id.login_pci_terms)
    TextView loginPciTerms;
    @BindView(R.id.login_pci_privacy)
    TextView loginPciPrivacy;
    @BindView(R.id.login_pci_interest_based_ads)
    TextView loginPciInterestBasedAds;
    @BindView(R.id.login_ccpa)
    TextView loginCcpaBtn;
    Unbinder unbinder;
    private boolean hideBottomBar = true;
    private static final String ARG_HIDE_BOTTOM_BAR = "hide_bottom_bar";

    /**
     * @param hideBottomBar : hide bottom bar while this fragment is shown
     * @return PrivacyTermsFragment
     */
    public static PrivacyTermsFragment newInstance(boolean hideBottomBar){
        // The flag is written both to the field and to the arguments. Only the arguments survive
        // the system recreating the fragment.
        PrivacyTermsFragment fragment = new PrivacyTermsFragment();
        fragment.hideBottomBar = hideBottomBar;
        Bundle args = new Bundle();
        args.putBoolean(ARG_HIDE_BOTTOM_BAR, hideBottomBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.privacy_terms_fragment, container, false);

        // Binding must come before the CCPA check below, which touches loginCcpaBtn. The returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this,rootView);

        // The CCPA view keeps its layout visibility unless the flag is set; this code only ever
        // shows it and never hides it.
        if(PreferenceHelper.getInstance().getBooleanValue(PreferenceHelper.SHOW_CCPA_LINK)){
            loginCcpaBtn.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @OnClick({R.id.login_pci_terms, R.id.login_pci_privacy, R.id.login_pci_interest_based_ads,
            R.id.login_ccpa})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.login_pci_terms:
                openBrowser("https://www.shop.example/help/terms");
                break;
            case R.id.login_pci_privacy:
                // The analytics event is sent before the browser opens.
                sendClickEvent(HLAnalyticsTracker.EventCategory.ACQUISITION
                , HLAnalyticsTracker.EventLabel.NOT_SPECIFIED, HLAnalyticsTracker.EventAction.PRIVACY_CLICKED, null);
                openBrowser("https://www.shop.example/privacy");
                break;
            case R.id.login_pci_interest_based_ads:
                openBrowser("https://www.shop.example/privacy#online-advertising-and-third-parties-we-work-with");
                break;
            case R.id.login_ccpa:
                // Opens inside the app rather than in a browser, with "Opt Out" passed alongside
                // the address.
                navigationListener.open(WebContainerFragment.newCCPAInstance("https://www.shop.example/consumer-privacy-info", "Opt Out"));
            default:
                break;
        }
    }
    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    protected void updateNavigationStates() {

        // The arguments win over the field. When they lack the key, the current field value is
        // kept.
        if (getArguments() != null) {
            hideBottomBar = getArguments().getBoolean(ARG_HIDE_BOTTOM_BAR, hideBottomBar);
        }
        // When the flag is false nothing is changed, so the action bar and bottom bar stay as the
        // previous screen left them.
        if(hideBottomBar) {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null if onCreateView never ran, and the check avoids an exception on teardown in
        // that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
