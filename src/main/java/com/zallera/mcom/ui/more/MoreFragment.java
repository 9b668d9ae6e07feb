/*
 * Builds the More tab: two lists of tappable rows leading to account and general screens, a
 * login/logout button mirrored by an options-menu item, the signed-in email, and an embedded
 * privacy-terms child fragment. Taps on the button or the menu item go to
 * MorePresenter.loginClicked, which signs out or asks this view to open SignInActivity, then calls
 * back into updateLoginButton. The isMember field caches the presenter's membership answer and
 * drives the button text, menu title and email row. The presenter is attached in onResume and
 * detached in onPause, so its callbacks reach this fragment only while it is resumed.
 */
package com.zallera.mcom.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import javax.inject.Inject;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.ui.account.addresses.AddressContract;
import com.zallera.mcom.ui.account.addresses.AddressListFragment;
import com.zallera.mcom.ui.account.login.PrivacyTermsFragment;
import com.zallera.mcom.ui.account.login.ProfileFragment;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.account.orders.OrderHistoryFragment;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.findyourrack.FindYourRackFragment;
import com.zallera.mcom.ui.membercare.MemberCareFragment;
import com.zallera.mcom.ui.policies.ShippingAndReturnsFragment;
import com.zallera.mcom.ui.rating.RatingAndFeedbackFragment;
import com.zallera.mcom.ui.scanshop.history.ScanShopHistoryFragment;

public class MoreFragment extends BaseFragment implements MoreContract.MoreTabView {

    /**
     * Cached membership state; written in updateLoginButton and read by onPrepareOptionsMenu,
     * which the host calls again after invalidateOptionsMenu.
     */
    private boolean isMember;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @BindView(R.id.more_account_container)
    LinearLayout moreAccountContainer;

    @BindView(R.id.account_email)
    TextView accountEmail;

    @BindView(R.id.more_more_title)
    TextView moreMoreTitle;

    @BindView(R.id.more_more_container)
    LinearLayout moreMoreContainer;

    @BindView(R.id.more_login_button)
    Button moreLoginButton;

    @BindView(R.id.more_terms_container)
    FrameLayout moreTermsContainer;

    /**
     * Filled by the injection in initializeComponent; every use below assumes it is non-null.
     */
    @Inject
    MorePresenter presenter;

    @Override
    protected void initializeComponent() {
        // Sets presenter and BaseFragment's tracker through MoreFragment_MembersInjector.
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        butterKnifeBinding(view);
        setHasOptionsMenu(true);
        initView(getString(R.string.more));
        // Rows appear in call order: the first five go into the account container, the remaining
        // six into the general container.
        addItem(inflater, moreAccountContainer, "Orders", v -> {
            navigationListener.open(OrderHistoryFragment.newInstance());
        });
        addItem(inflater, moreAccountContainer, "My Scan History", v -> {
            navigationListener.open(ScanShopHistoryFragment.newInstance(false));
        });
        addItem(inflater, moreAccountContainer, "Shipping Addresses", v -> {
            navigationListener.open(AddressListFragment.newInstance(AddressContract.AddressType.SHIPPING, true));
        });
        addItem(inflater, moreAccountContainer, "Payment Methods", v -> {
            navigationListener.open(AddressListFragment.newInstance(AddressContract.AddressType.BILLING, true));
        });
        addItem(inflater, moreAccountContainer, "Profile", v -> {
            navigationListener.open(ProfileFragment.newInstance(ProfileFragment.VIEW_TYPE_EDIT, null));
        });
        addItem(inflater, moreMoreContainer, "Member Care", v -> {
            navigationListener.open(MemberCareFragment.newInstance());
        });
        addItem(inflater, moreMoreContainer, "Find Your Rack", v -> {
            navigationListener.open(FindYourRackFragment.newInstance());
        });
        addItem(inflater, moreMoreContainer, "Check Guest Order Status", v -> {
            // Unlike the other rows, this one leaves in-app navigation and opens the order-status
            // page through openBrowser, the same address MemberCareFragment uses.
            openBrowser(getString(R.string.order_status_web_address));
        });
        addItem(inflater, moreMoreContainer, "Shipping And Return Policy", v -> {
            navigationListener.open(ShippingAndReturnsFragment.newInstance(null));
        });
        addItem(inflater, moreMoreContainer, "Give Us Feedback", v -> {
            navigationListener.open(RatingAndFeedbackFragment.newInstance());
        });
        addItem(inflater, moreMoreContainer, "Acknowledgements", v -> {
            startActivity(new Intent(getActivity(), OssLicensesMenuActivity.class));
        });

        // The on-screen button and the action_save menu item both call loginClicked, so they
        // behave identically.
        moreLoginButton.setOnClickListener(loginClick -> {
            presenter.loginClicked();
        });


        // The child fragment manager ties the terms fragment to this fragment's lifecycle, and
        // replace swaps out any earlier instance in the container instead of stacking a second
        // one; commit is asynchronous, so the child attaches after this method returns.
        PrivacyTermsFragment privacyTermsFragment = PrivacyTermsFragment.newInstance(false);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.more_terms_container, privacyTermsFragment);
        fragmentTransaction.commit();


        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Uses the activity's menu inflater rather than the one passed in; the inflated menu
        // supplies the action_save item that onPrepareOptionsMenu retitles as login or logout.
        getActivity().getMenuInflater().inflate(R.menu.menu_save, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        hideSearchNScanAction(menu);
        MenuItem accountMenuItem = menu.findItem(R.id.action_save);
        // Skips retitling when the menu holds no action_save item.
        if (accountMenuItem != null) {
            accountMenuItem.setTitle(getString(isMember ? R.string.logout : R.string.title_activity_login));
            accountMenuItem.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_save) {
            presenter.loginClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each row is a fresh more_fragment_items layout with the click listener on its title view,
     * not the row root; despite its name, the container parameter receives either container.
     */
    private void addItem(LayoutInflater inflater, LinearLayout moreAccountContainer, String title, View.OnClickListener onClickListener) {
        View inflatedView = inflater.inflate(R.layout.more_fragment_items, null);
        TextView titleView = (TextView) inflatedView.findViewById(R.id.title_view);
        titleView.setText(title);
        titleView.setOnClickListener(onClickListener);
        moreAccountContainer.addView(inflatedView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing false makes updateLoginButton re-read membership from the presenter, so a
        // sign-in finished in SignInActivity shows on return; this runs before attachView because
        // isMember reads preferences, not the view.
        updateLoginButton(false);
        presenter.attachView(this);
        clearSubmenu();
    }

    @Override
    public void updateLoginButton(boolean loggedOut) {
        if (loggedOut) {
            isMember = false;
        } else {
            // The comparison only skips a redundant write; the outcome equals always copying
            // presenter.isMember().
            if (isMember != presenter.isMember()) {
                isMember = presenter.isMember();
            }
        }
        // Makes the host run onPrepareOptionsMenu again so the menu title follows the new isMember
        // value.
        getActivity().invalidateOptionsMenu();
        moreLoginButton.setText(getString(isMember ? R.string.logout : R.string.title_activity_login));
        if (isMember) {
            // Reached only when isMember is true, which in the re-read branch means
            // presenter.isMember() found a stored member.
            accountEmail.setText(PreferenceHelper.getInstance().getMember().email);
            accountEmail.setVisibility(View.VISIBLE);
        } else {
            accountEmail.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLogin() {
        startActivity(new Intent(getActivity(), SignInActivity.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching nulls the presenter's view, so loginClicked must not be reached while this
        // fragment is paused.
        presenter.detachView();
    }
}
