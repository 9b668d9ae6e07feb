package com.zallera.mcom.ui;

import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.github.pwittchen.reactivenetwork.library.Connectivity;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.data.abconfig.model.HLABConfig;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.rkmms.RKMMSService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.DateUtil;
import com.zallera.mcom.helper.GeniusDealUtils;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.HLPromoCodeConfigHelper;
import com.zallera.mcom.ui.home.HomeActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Launcher. Shows a spinner while it loads the A/B config, the rack home page and the events, then
 * opens the home screen and finishes. The A/B config values the rest of the app reads from
 * preferences are stored here. Without a network the loads are skipped and the home screen shows
 * the connection message. A deep link the app was opened with, as intent data or as a "deepLink"
 * extra, is handed on to the home screen.
 */
public class MainActivity extends AppCompatActivity {

    public static final String EXTRA_DEEP_LINK = "deepLink";

    /**
     * A load that hangs reports nothing, so the home screen opens after this long at the latest.
     */
    private static final long LOAD_TIMEOUT_MS = 10000;

    @Inject
    RKMMSService rkmmsService;

    @Inject
    EventService eventService;

    @Inject
    HLABConfigService hlABConfigService;

    @Inject
    Observable<Connectivity> networkObserver;

    @Inject
    PreferenceHelper prefs;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private final Handler handler = new Handler();

    private final Runnable timeout = this::openHome;

    /**
     * Loads still running: A/B config, rack home page, events.
     */
    private int pendingLoads;

    private boolean homeOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(content);

        HLApplication.getViewComponent().inject(this);

        if (prefs.getStringValue(PreferenceHelper.APP_FIRST_INSTALL) == null) {
            prefs.setValue(PreferenceHelper.APP_FIRST_INSTALL, DateUtil.getDateAndTime());
        }
        handler.postDelayed(timeout, LOAD_TIMEOUT_MS);
        subscriptions.add(networkObserver.first().subscribe(new NetworkSubscriber()));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timeout);
        subscriptions.clear();
        super.onDestroy();
    }

    private void load() {
        pendingLoads = 3;
        ABConfigSubscriber configSubscriber = new ABConfigSubscriber();
        subscriptions.add(configSubscriber);
        hlABConfigService.addSubscriber(configSubscriber);
        subscriptions.add(rkmmsService.getHomepageCarouselItems(new LoadSubscriber<>("MMS HOME PAGE")));
        subscriptions.add(eventService.preloadEvents(new LoadSubscriber<>("EVENTS")));
    }

    private void loadFinished() {
        if (--pendingLoads <= 0) {
            openHome();
        }
    }

    /**
     * Runs once, whichever of the loads, the network check or the timeout comes last or first.
     */
    private void openHome() {
        if (homeOpened || isFinishing()) {
            return;
        }
        homeOpened = true;
        handler.removeCallbacks(timeout);
        Intent intent = new Intent(this, HomeActivity.class);
        String deepLink = fetchDeepLink(getIntent());
        if (deepLink != null) {
            intent.putExtra(EXTRA_DEEP_LINK, deepLink);
        }
        startActivity(intent);
        finish();
    }

    private String fetchDeepLink(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (intent.getData() != null) {
            return intent.getDataString();
        }
        return intent.getStringExtra(EXTRA_DEEP_LINK);
    }

    /**
     * Copies the A/B config into the preferences the screens read. A value the config leaves out
     * is removed, so its default applies again.
     */
    private void storeConfig(HLABConfig config) {
        prefs.setValue(PreferenceHelper.IS_ENABLE_AUTH_N, config.isEnableAuthN);
        prefs.setValue(PreferenceHelper.OFFER_API_ROLL_OUT_DONE, config.isOfferApiRollOutDone);
        prefs.setValue(PreferenceHelper.OFFER_API,
                config.variantBucket("dualx", HLABConfig.VariantBucket.deny) == HLABConfig.VariantBucket.allow);
        prefs.setValue(PreferenceHelper.AUSTRALIA_ALLOWED,
                config.variantBucket("au", HLABConfig.VariantBucket.allow) == HLABConfig.VariantBucket.allow);
        prefs.setValue(PreferenceHelper.INCLUDE_URL_PAGES, config.isIncludeUrlPages);
        prefs.setValue(PreferenceHelper.FORCE_PHONE_FOR_SHIPPING, config.forcePhoneForShippingAddress);
        prefs.setValue(PreferenceHelper.PDP_EXTRA_NAME_COPY, config.pdpExtraNameCopy);
        prefs.setValue(PreferenceHelper.NIKE_MESSAGE, config.nikeMessage);
        prefs.setValue(PreferenceHelper.FREE_SHIPPING_TEXT, config.freeShippingText);
        prefs.setValue(PreferenceHelper.SEARCH_EXPERIMENT, config.searchExperiment);
        prefs.setValue(PreferenceHelper.SHOW_CCPA_LINK, DateUtil.hasValidStartDate(config.ccpaStartDate));
        prefs.setValue(PreferenceHelper.SHIPPING_RETURN_POLICY_URL,
                config.shippingReturnPolicyUrl != null ? config.shippingReturnPolicyUrl.getValue() : null);
        prefs.setValue(PreferenceHelper.GIFT_SHOP_PROMO_IMAGE,
                config.giftShopPromo != null ? config.giftShopPromo.getImagePath() : null);

        // The forced-update notice is stored only inside its time window; outside it the images
        // are removed and the home screen shows no notice.
        prefs.setValue(PreferenceHelper.SUNSET_ANIMATION_IMAGES,
                config.forceUpdateAnimation != null ? config.forceUpdateAnimation.getImagesString() : null);
        prefs.setValue(PreferenceHelper.SUNSET_ANIMATION_TITLE,
                config.forceUpdateAnimation != null ? config.forceUpdateAnimation.title : null);
        prefs.setValue(PreferenceHelper.SUNSET_ANIMATION_BODY,
                config.forceUpdateAnimation != null ? config.forceUpdateAnimation.body : null);
        prefs.setValue(PreferenceHelper.SUNSET_ANIMATION_BTN,
                config.forceUpdateAnimation != null ? config.forceUpdateAnimation.ctaButton : null);

        HLPromoCodeConfigHelper.savePromoCodeConfig(config.hlPromoCodeConfig, true);
        HLPromoCodeConfigHelper.savePromoCodeConfig(config.hlSunsetPromoArray != null
                ? config.hlSunsetPromoArray.getCurrentPromo() : config.hlSunsetPromo, false);

        // Genius deal needs both its coupons.
        boolean geniusDeal = GeniusDealUtils.getCoupon(config.geniusDeal2, GeniusDealUtils.IN_APP_COUPON) != null
                && GeniusDealUtils.getCoupon(config.geniusDeal2, GeniusDealUtils.IN_STORE_COUPON) != null;
        prefs.setValue(PreferenceHelper.ENABLE_GENIUS_DEAL, geniusDeal);
        if (geniusDeal) {
            GeniusDealUtils.setupGeniusDeal(config.geniusDeal2, DateUtil.getDateAndTime());
        }
    }

    private final class NetworkSubscriber extends DefaultSubscriber<Connectivity> {
        @Override
        public void onNext(Connectivity connectivity) {
            if (NetworkInfo.State.CONNECTED.equals(connectivity.getState())) {
                load();
            } else {
                openHome();
            }
        }

        @Override
        public void onError(Throwable e) {
            HLLog.e(e, "MAIN - network state");
            openHome();
        }
    }

    private final class ABConfigSubscriber extends DefaultSubscriber<HLABConfig> {
        private boolean stored;

        /**
         * The config service replays its latest config and later reloads; only the first counts.
         */
        @Override
        public void onNext(HLABConfig config) {
            if (stored) {
                return;
            }
            stored = true;
            if (config != null) {
                storeConfig(config);
            }
            loadFinished();
        }

        @Override
        public void onError(Throwable e) {
            HLLog.e(e, "MAIN - A/B config");
            if (!stored) {
                stored = true;
                loadFinished();
            }
        }
    }

    /**
     * Counts a load as finished whether it worked or not. Results are cached by the services and
     * the HTTP cache for the home screen.
     */
    private final class LoadSubscriber<T> extends DefaultSubscriber<T> {
        private final String name;
        private boolean finished;

        LoadSubscriber(String name) {
            this.name = name;
        }

        @Override
        public void onNext(T result) {
            done();
        }

        @Override
        public void onError(Throwable e) {
            HLLog.e(e, "MAIN - " + name);
            done();
        }

        @Override
        public void onCompleted() {
            done();
        }

        private void done() {
            if (!finished) {
                finished = true;
                loadFinished();
            }
        }
    }
}
