/*
 * Declares how the app's domain services are built from their API tasks, preferences and each
 * other, for injection through Dagger. Every binding carries @HLAppScope, so within a component
 * each service is built once and shared. Several services feed others: HLAuthNService goes into
 * MemberService, which CartService and FitPredictorService both take. The catalog services back
 * their filter services, EventService feeds search auto-suggest, and HLABConfigService feeds the
 * coupon message service. A binding that came to need itself through this chain would be rejected
 * when the graph is built.
 */
package com.zallera.mcom.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zallera.mcom.data.Recommendations.HLRecommendationsApiTask;
import com.zallera.mcom.data.abconfig.HLABConfigApiTask;
import com.zallera.mcom.data.account.HLMemberApiTask;
import com.zallera.mcom.data.authn.HLAuthNRefreshTokenServiceTask;
import com.zallera.mcom.data.authn.HlAuthNApiServiceTask;
import com.zallera.mcom.data.cart.HLCartApiTask;
import com.zallera.mcom.data.feedback.FeedbackApiTask;
import com.zallera.mcom.data.findyourrack.HLFindYourRackApiTask;
import com.zallera.mcom.data.geniusdeal.HLGeniusDealApiServiceTask;
import com.zallera.mcom.data.hlevent.HLEventsApiTask;
import com.zallera.mcom.data.mms.RKMMSApiTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.FitPredictorApiTask;
import com.zallera.mcom.data.product.HLProductApiTask;
import com.zallera.mcom.data.product.HLProductOfferApiTask;
import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.di.HLAppScope;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.Recommendations.RecommendationsService;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.authn.HLAuthNRefreshTokenService;
import com.zallera.mcom.domain.authn.HLAuthNService;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.catalog.EventCatalogService;
import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.catalog.filter.EventCatalogFilterService;
import com.zallera.mcom.domain.catalog.filter.SearchCatalogFilterService;
import com.zallera.mcom.domain.coupon.CouponMessageService;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.domain.feedback.FeedbackService;
import com.zallera.mcom.domain.findyourrack.FindYourRackService;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.product.FitPredictorService;
import com.zallera.mcom.domain.product.ProductOfferService;
import com.zallera.mcom.domain.product.ProductService;
import com.zallera.mcom.domain.rkmms.RKMMSService;
import com.zallera.mcom.domain.search.SearchAutoSuggestService;
import com.zallera.mcom.domain.search.SearchClassificationService;
import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.Module;
import dagger.Provides;

@Module
public class DomainModule {

    /**
     * This takes MemberService, so building the fit predictor also pulls in the member and auth
     * services when they are not yet in scope.
     */
    @Provides
    @HLAppScope
    FitPredictorService provideFitPredictorService(MemberService memberService,
            FitPredictorApiTask fitPredictorApiTask, PreferenceHelper preferenceHelper) {
        return new FitPredictorService(memberService, fitPredictorApiTask, preferenceHelper);
    }

    /**
     * This gets the same scoped MemberService instance as FitPredictorService.
     */
    @Provides
    @HLAppScope
    CartService provideCartService(MemberService memberService, HLCartApiTask hlCartApiTask) {
        return new CartService(memberService, hlCartApiTask);
    }

    @Provides
    @HLAppScope
    RecommendationsService provideRecommendationsService(
            HLRecommendationsApiTask hlRecommendationsApiTask) {
        return new RecommendationsService(hlRecommendationsApiTask);
    }

    /**
     * Needs HLAuthNService and PreferenceHelper; the auth service is the scoped one from
     * provideAuthNService below.
     */
    @Provides
    @HLAppScope
    MemberService provideMemberService(HLMemberApiTask hlMemberApiTask,
            PreferenceHelper preferenceHelper, HLAuthNService hlAuthNService) {
        return new MemberService(hlMemberApiTask, preferenceHelper, hlAuthNService);
    }

    /**
     * EventService and EventCatalogService are separate objects built over the one HLEventsApiTask
     * binding.
     */
    @Provides
    @HLAppScope
    EventService provideEventService(HLEventsApiTask hlEventsApiTask) {
        return new EventService(hlEventsApiTask);
    }

    @Provides
    @HLAppScope
    RKMMSService provideMMSService(RKMMSApiTask rkmmsApiTask) {
        return new RKMMSService(rkmmsApiTask);
    }

    @Provides
    @HLAppScope
    EventCatalogService provideEventCatalogService(HLEventsApiTask hlEventsApiTask) {
        return new EventCatalogService(hlEventsApiTask);
    }

    @Provides
    @HLAppScope
    ProductService provideProductService(HLProductApiTask hlProductApiTask) {
        return new ProductService(hlProductApiTask);
    }

    @Provides
    @HLAppScope
    ProductOfferService provideProductOfferService(HLProductOfferApiTask hlProductOfferApiTask) {
        return new ProductOfferService(hlProductOfferApiTask);
    }

    /**
     * SearchApiTask is shared by this catalog service, the classification service and the
     * auto-suggest service.
     */
    @Provides
    @HLAppScope
    SearchCatalogService provideSearchCatalogService(SearchApiTask searchApiTask) {
        return new SearchCatalogService(searchApiTask);
    }

    /**
     * Wraps the scoped EventCatalogService, so filtering runs over the same catalog instance that
     * the rest of the graph receives.
     */
    @Provides
    @HLAppScope
    EventCatalogFilterService provideEventCatalogFilterService(
            EventCatalogService eventCatalogService) {
        return new EventCatalogFilterService(eventCatalogService);
    }

    @Provides
    @HLAppScope
    SearchCatalogFilterService provideSearchCatalogFilterService(
            SearchCatalogService searchCatalogService) {
        return new SearchCatalogFilterService(searchCatalogService);
    }

    @Provides
    @HLAppScope
    SearchClassificationService provideSearchClassificationService(
            SearchApiTask searchApiTask) {
        return new SearchClassificationService(searchApiTask);
    }

    /**
     * Combines the search task with the scoped EventService, so building auto-suggest also builds
     * the event service.
     */
    @Provides
    @HLAppScope
    SearchAutoSuggestService provideSearchSuggestionService(
            SearchApiTask searchApiTask,
            EventService eventService) {
        return new SearchAutoSuggestService(searchApiTask, eventService);
    }

    /**
     * A/B config state lives in its own SharedPreferences file, opened privately to the app.
     * Renaming the file points the service at a different file, which starts empty if none exists
     * under that name.
     */
    @Provides
    @HLAppScope
    HLABConfigService provideABConfigService(HLABConfigApiTask hlabConfigApiTask,
            Application context, Gson gson) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "Zallera_ABConfigPreferences", Context.MODE_PRIVATE);
        return new HLABConfigService(hlabConfigApiTask, sharedPreferences, context, gson);
    }

    /**
     * Returns CouponMessageService. Its first argument is the BehaviorRelay<HLCouponMessage>
     * binding, and it also depends on the scoped HLABConfigService, so that service is built
     * first.
     */
    @Provides
    @HLAppScope
    CouponMessageService provideBeaconService(BehaviorRelay<HLCouponMessage> beaconMessage,
            PreferenceHelper preferenceHelper, Gson mComGson, HLABConfigService hlabConfigService) {
        return new CouponMessageService(beaconMessage, preferenceHelper, mComGson,
                hlabConfigService);
    }

    @Provides
    @HLAppScope
    FeedbackService provideFeedbackService(FeedbackApiTask feedbackApiTask) {
        return new FeedbackService(feedbackApiTask);
    }

    @Provides
    @HLAppScope
    FindYourRackService provideFindYourRackService(HLFindYourRackApiTask hlFindYourRackApiTask) {
        return new FindYourRackService(hlFindYourRackApiTask);
    }

    @Provides
    @HLAppScope
    GeniusDealService provideGeniusDealService(HLGeniusDealApiServiceTask hlGeniusDealApiServiceTask,
            PreferenceHelper preferenceHelper, Gson gson) {
        return new GeniusDealService(hlGeniusDealApiServiceTask, preferenceHelper, gson);
    }

    /**
     * HLAuthNService and HLAuthNRefreshTokenService are built from different task types but share
     * PreferenceHelper.
     */
    @Provides
    @HLAppScope
    HLAuthNService provideAuthNService(HlAuthNApiServiceTask hlAuthNApiServiceTask,
            PreferenceHelper preferenceHelper) {
        return new HLAuthNService(hlAuthNApiServiceTask, preferenceHelper);
    }

    /**
     * This is the service that Authenticator reads its refresh token, init code and verifier from.
     */
    @Provides
    @HLAppScope
    HLAuthNRefreshTokenService provideAuthNRefreshTokenService(HLAuthNRefreshTokenServiceTask hlAuthNRefreshTokenServiceTask,
                                                    PreferenceHelper preferenceHelper) {
        return new HLAuthNRefreshTokenService(hlAuthNRefreshTokenServiceTask, preferenceHelper);
    }
}
