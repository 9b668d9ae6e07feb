/*
 * Drives the home screen: a shipping or image promo banner, an auto-advancing carousel, category
 * and brand shortcuts, and a coupon banner. onResume wires the carousel adapter, attaches itself
 * to the injected presenter and asks it to load items; the presenter answers through the MainView
 * methods, such as showCarousel, showEvent and showCouponBanner. A Handler repeatedly posts a
 * Runnable that advances the pager while the fragment is resumed, and onPause removes it. Taps go
 * either to the presenter, the deep-link router or straight to navigationListener, which onAttach
 * takes from the host when it implements OnFragmentNavigationListener.
 */
package com.zallera.mcom.ui.rkmms;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.zallera.mcom.BR;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.data.mms.model.RKMMSCarouselItem;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.helper.DeeplinkRouter;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.catalog.CatalogFragment;
import com.zallera.mcom.ui.catalog.filter.brand.CatalogFilterBrandFragment;
import com.zallera.mcom.ui.common.BaseActivity;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.transition.HLViewTransitions;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.coupon.CouponFragment;
import com.zallera.mcom.ui.home.HomeActivity;
import com.zallera.mcom.ui.policies.ShippingAndReturnsFragment;
import com.zallera.mcom.ui.search.wizard.SearchCategoryWizardFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RKMainFragment extends BaseFragment implements RKMainContract.MainView,
        RKCarouselPageAdapter.OnMMSClickListener {

    @Inject
    DeeplinkRouter router;

    @Inject
    RKMainPresenter presenter;

    @BindView(R.id.shipping_promo_text)
    public TextView promoText;

    @BindView(R.id.hl_home_banner_image)
    public ImageView bannerImage;

    @BindView(R.id.promo_container)
    LinearLayout promoContainer;

    @BindView(R.id.promo_banner)
    RelativeLayout promoBanner;

    @BindView(R.id.coupon_banner_container)
    LinearLayout couponBannerContainer;

    @BindView(R.id.mms_view_pager)
    ViewPager mmsPager;

    @BindView(R.id.coupon_banner_redeem_txt)
    HLCustomTextView couponBannerRedeemTxt;

    @BindView(R.id.coupon_banner_savings_msg_txt)
    HLCustomTextView couponBannerSavingsMsgTxt;

    /**
     * Runs the carousel auto-advance Runnable; onPause removes pending posts from it.
     */
    private Handler handler;

    /**
     * Base wait in milliseconds between carousel advances.
     */
    private int delay = 3000;
    /**
     * Grows by one on each advance without wrapping; the shown page is mmsPosition modulo the item
     * count.
     */
    private int mmsPosition;

    private RKCarouselPageAdapter adapter;

    public static RKMainFragment newInstance() {
        return new RKMainFragment();
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One adapter per fragment instance, reused across every onResume.
        adapter = new RKCarouselPageAdapter(Glide.with(getContext()));
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rkmms, container, false);
        butterKnifeBinding(view);

        initView(R.drawable.ic_rack_logo);

        // couponBannerRedeemTxt must already be bound here; its layout text is wrapped in <U>
        // markup so it shows underlined.
        couponBannerRedeemTxt.setText(Html.fromHtml("<U>" + couponBannerRedeemTxt.getText() + "</U>"));
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * A stored banner image URL wins over the shipping message; exactly one of bannerImage and
     * promoText is left visible.
     */
    private void setupShippingBanner() {

        String bannerImageUrl = PreferenceHelper.getInstance().getStringValue(PreferenceHelper.HL_HOME_BANNER_IMAGE);
        String shippingMessage = PreferenceHelper.getInstance().getStringValue(PreferenceHelper.HL_HOME_SHIPPING_MSG);
        if (!StringUtils.isNullOrEmpty(bannerImageUrl)) {
            bannerImage.setVisibility(View.VISIBLE);
            promoText.setVisibility(View.GONE);
            DrawableRequestBuilder<String> builder = Glide.with(getContext()).load(bannerImageUrl);
            builder.centerCrop();
            builder.into(bannerImage);
        } else {
            promoText.setText(shippingMessage);
            bannerImage.setVisibility(View.GONE);
            promoText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void parseViewTracking(Map<String, String> parameters){

        viewTracking("homepage",
                HLAnalyticsTracker.PageType.HOMEPAGE,
                parameters);
    }

    @Override
    public void onResume() {
        super.onResume();
        HLLog.setCustomKey(HLLog.CURRENT_SCREEN_TAG, "RKMain");
        setupShippingBanner();
        clearSubmenu();

        // The adapter and click listener are set on every resume.
        mmsPager.setAdapter(adapter);

        adapter.SetOnMmsClickListener(this);

        // The view is attached before loadItems so the presenter's callbacks have a view to reach.
        this.presenter.attachView(this);

        this.presenter.loadItems();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentNavigationListener) {
            navigationListener = (OnFragmentNavigationListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter stays attached across pause and resume and is released only on detach.
        this.presenter.detachView();
        navigationListener = null;
    }

    @Override
    public void showCarousel(List<RKMMSCarouselItem> items) {

        adapter.updateMMSCarousel(items);

        // schedule the automatic carousel advance
        if (handler == null) {
            handler = new Handler();
        }
        // The first advance comes after delay, 3000 ms; the Runnable then reposts itself.
        handler.postDelayed(runnable, delay);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-advance while paused; showCarousel starts it again.
        handler.removeCallbacks(runnable);
        // A position past the count is wrapped to its page, which also resets the growing wait;
        // for example 7 with 3 items becomes 1. A value equal to the count is kept.
        if (adapter != null && mmsPosition > adapter.getCount() && adapter.getCount() > 0) {
            mmsPosition %= adapter.getCount();
        }
    }

    @Override
    public void showSearch(SelectedCatalogFilters filters) {
        // Perform the search
        Fragment catalogFragment = CatalogFragment.newInstance(filters, null, null);
        navigationListener.open(catalogFragment);
    }

    @OnClick(R.id.rk_nav_brands)
    public void showBrands() {

        Fragment brandsFragment = CatalogFilterBrandFragment.newSearchInstance();
        navigationListener.open(brandsFragment);

    }

    @OnClick(R.id.rk_nav_clearance)
    public void onClickClearance(View view) {

        if (presenter != null) {

            presenter.selectClearance();

        }

    }

    @OnClick({
            R.id.rk_nav_men,
            R.id.rk_nav_home,
            R.id.rk_nav_women,
            R.id.rk_nav_shoes,
            R.id.rk_nav_gift,
            R.id.rk_nav_handbags,
            R.id.rk_nav_beauty,
            R.id.rk_nav_kids})
    public void onClickCategory(View view) {

        // Each shortcut maps to a single category name; an id not listed gives an empty list and
        // no navigation.
        ArrayList<String> categories = new ArrayList<>();

        if (view.getId() == R.id.rk_nav_men) {

            categories.add("men");

        } else if (view.getId() == R.id.rk_nav_women) {

            categories.add("women");

        } else if (view.getId() == R.id.rk_nav_kids) {

            categories.add("kids");

        } else if (view.getId() == R.id.rk_nav_home) {

            categories.add("home");

        } else if (view.getId() == R.id.rk_nav_shoes) {

            categories.add("shoes");

        } else if (view.getId() == R.id.rk_nav_handbags) {

            // The handbags shortcut searches the "bags & accessories" category.
            categories.add("bags & accessories");

        } else if (view.getId() == R.id.rk_nav_beauty) {

            categories.add("beauty");

        } else if (view.getId() == R.id.rk_nav_gift) {

            categories.add("gifts");

        }

        // finally navigate to the category search
        if (categories.size()>0) {

            if (navigationListener != null) {

                 navigationListener.open(SearchCategoryWizardFragment.newInstance(categories));

            }

        }

    }

    @Override
    public void onMmsClick(RKMMSCarouselItem item, int position) {

        if (presenter != null) {
            // Items with an event id go through the presenter; other items use their link as a
            // deep link.
            if (item.eventId != null) {

                // follow event path if there is an event
                presenter.selectItem(item);

            } else {

                // follow the deep link if there is one
                if (router != null) {
                    router.handleUrl(item.link, navigationListener);
                }

            }
        }

    }

    public void showItem(RKMMSCarouselItem item) {

    }

    @Override
    public void showEvent(HLEvent event) {
        if (navigationListener == null) return;

        CatalogFragment catalogFragment = CatalogFragment.newInstance(event);
        navigationListener.open(catalogFragment);
    }

    @Override
    public void showCouponBanner(HLCouponMessage couponMessage) {

        // The coupon banner takes the place of the promo banner.
        promoBanner.setVisibility(View.GONE);
        couponBannerContainer.setVisibility(View.VISIBLE);

        // Bind the coupon model to the banner layout
        ViewDataBinding binding = DataBindingUtil.bind(getView());
        if (binding != null) {
            // Feeds the message into the layout's coupon variable; nothing is bound when bind
            // gives null.
            binding.setVariable(BR.coupon, couponMessage);
        }
    }

    @Override
    public void showInStoreMessage() {
        // Only a HomeActivity host can show the in-store message; any other host is ignored.
        if (getActivity() == null || !(getActivity() instanceof HomeActivity)) {
            return;
        }

        HomeActivity activity = (HomeActivity) getActivity();
        activity.showInStoreMessage();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.coupon_banner_container)
    public void onClickPromo() {

        if (tracker != null) {
            // Enum names are sent lowercased as the event category, label and action.
            tracker.sendEvent(HLAnalyticsTracker.EventCategory.PROMO.name().toLowerCase(),
                    HLAnalyticsTracker.EventLabel.GENIUS_DEAL.name().toLowerCase(),
                    "click",
                    HLAnalyticsTracker.EventAction.PROMO_CLICK.name().toLowerCase(),
                    "genius_deal",
                    "banner");
        }

        if (navigationListener == null) return;

        Fragment couponFragment = CouponFragment.newInstance();
        couponFragment.setSharedElementEnterTransition(HLViewTransitions.textResizeTransition());
        // The savings message view is shared with CouponFragment under the transition name
        // "coupon".
        navigationListener.open(couponFragment, couponBannerSavingsMsgTxt, "coupon");
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.promo_container)
    public void onClickShippingInfo() {

        if (navigationListener != null) {
            String shippingBannerUrl = PreferenceHelper.getInstance().getStringValue(PreferenceHelper.HL_HOME_BANNER_URL);
            // Non-store URLs open in ShippingAndReturnsFragment; store links go to
            // BaseActivity.openPlayStore, and nothing happens if the host is not a BaseActivity.
            if (!isPlayStoreLink(shippingBannerUrl)) {
                navigationListener.open(ShippingAndReturnsFragment.newInstance(shippingBannerUrl));
            } else if(getActivity() instanceof BaseActivity){
                ((BaseActivity) getActivity()).openPlayStore(shippingBannerUrl);
            }
        }
    }

    private boolean isPlayStoreLink(String shippingBannerUrl) {
        // Counts as a store link when the URL contains the fixed app package id; null is never
        // one.
        return shippingBannerUrl != null && shippingBannerUrl.contains("com.nordstrom.rack.app");
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With no items or views it returns without reposting, which ends the loop until
            // showCarousel posts again.
            if (mmsPager != null && adapter != null && adapter.getCount() > 0) {

                mmsPosition++;
                // Animates to the next page, going back to the first page after the last one.
                mmsPager.setCurrentItem(mmsPosition%adapter.getCount(), true);
                // The wait grows with each full lap: with 3 items, positions 1 and 2 wait 3000 ms,
                // positions 3 to 5 wait 6000 ms, and 6 to 8 wait 9000 ms.
                handler.postDelayed(this, delay * ((mmsPosition/adapter.getCount()) + 1));

            }
        }
    };

}
