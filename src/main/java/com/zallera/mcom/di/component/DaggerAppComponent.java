/*
 * Assembles the app's object graph with Dagger: HTTP clients, API tasks, domain services and
 * presenters, which it hands to activities, fragments, presenters and the messaging service that
 * ask to be injected. The Builder collects four modules, of which only AppModule is required, and
 * the constructor runs initialize to create one provider per binding in dependency order. Every
 * root binding except the logging interceptor is wrapped in DoubleCheck, so it is built lazily on
 * its first get() and then shared for the life of this component. viewComponent and
 * memberComponent create non-static inner child components that read the root's providers directly
 * and build a new presenter on each request. The member child also keeps its own memoized
 * checkout, order, shipping, billing, zip code, guest and address-presenter providers, which exist
 * once per child rather than once per app.
 */
package com.zallera.mcom.di.component;

import android.app.Application;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.github.pwittchen.reactivenetwork.library.Connectivity;
import com.google.gson.Gson;
import com.zallera.mcom.data.Recommendations.HLRecommendationsApiTask;
import com.zallera.mcom.data.abconfig.HLABConfigApiTask;
import com.zallera.mcom.data.account.HLBillingApiTask;
import com.zallera.mcom.data.account.HLLoyaltyApiTask;
import com.zallera.mcom.data.account.HLMemberApiTask;
import com.zallera.mcom.data.account.HLShippingApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.authn.HLAuthNRefreshTokenServiceTask;
import com.zallera.mcom.data.authn.HlAuthNApiServiceTask;
import com.zallera.mcom.data.cart.HLCartApiTask;
import com.zallera.mcom.data.checkout.CheckoutApiTask;
import com.zallera.mcom.data.favorites.HLFavoritesApiTask;
import com.zallera.mcom.data.feedback.FeedbackApiTask;
import com.zallera.mcom.data.findyourrack.HLFindYourRackApiTask;
import com.zallera.mcom.data.geniusdeal.HLGeniusDealApiServiceTask;
import com.zallera.mcom.data.hlevent.HLEventsApiTask;
import com.zallera.mcom.data.mms.RKMMSApiTask;
import com.zallera.mcom.data.nag.NagApiTask;
import com.zallera.mcom.data.order.OrderApiTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.FitPredictorApiTask;
import com.zallera.mcom.data.product.HLProductApiTask;
import com.zallera.mcom.data.product.HLProductOfferApiTask;
import com.zallera.mcom.data.scanshop.ScanShopHistoryTask;
import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.data.vantiv.VantivApiTask;
import com.zallera.mcom.di.module.ApiModule;
import com.zallera.mcom.di.module.ApiModule_ProvideAuthNApiClientFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideAuthNOCPApiClientFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideAuthNRefreshTokenApiClientFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideBillingApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideCartApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideCheckoutApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideEventsApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideFPApiClientFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideFavoriteApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideFeedbackApiClientFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideFeedbackApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideFindYourRackApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideFitPredictorApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideGeniusDealApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideHLABConfigApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideHLApiClientFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideHLAuthNApiServiceTAskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideHLAuthNRefreshTokenApiServiceTAskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideLoyaltyApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideLytApiClientFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideMMSApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideMemberApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideNagApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideNordApiClientFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideNordPayApiClientFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideOrderApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvidePaypalHelperFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideProductApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideProductOfferApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideRecommendationsApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideScanShopHistoryTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideSearchApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideShippingApiTaskFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideSimpleHLApiClientFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideVantivApiClientFactory;
import com.zallera.mcom.di.module.ApiModule_ProvideVantivApiTaskFactory;
import com.zallera.mcom.di.module.AppModule;
import com.zallera.mcom.di.module.AppModule_ProvideAnalyticsTrackerFactory;
import com.zallera.mcom.di.module.AppModule_ProvideDeeplinkRouterFactory;
import com.zallera.mcom.di.module.AppModule_ProvideFavoriteServiceFactory;
import com.zallera.mcom.di.module.AppModule_ProvideNagServiceFactory;
import com.zallera.mcom.di.module.AppModule_ProvideObserveNetworkStateFactory;
import com.zallera.mcom.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.zallera.mcom.di.module.AppModule_ProvidesApplicationFactory;
import com.zallera.mcom.di.module.AppModule_ProvidesBeaconMessageFactory;
import com.zallera.mcom.di.module.Authenticator;
import com.zallera.mcom.di.module.DomainModule;
import com.zallera.mcom.di.module.DomainModule_ProvideABConfigServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideAuthNRefreshTokenServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideAuthNServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideBeaconServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideCartServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideEventCatalogFilterServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideEventCatalogServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideEventServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideFeedbackServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideFindYourRackServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideFitPredictorServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideGeniusDealServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideMMSServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideMemberServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideProductOfferServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideProductServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideRecommendationsServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideSearchCatalogFilterServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideSearchCatalogServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideSearchClassificationServiceFactory;
import com.zallera.mcom.di.module.DomainModule_ProvideSearchSuggestionServiceFactory;
import com.zallera.mcom.di.module.MemberModule;
import com.zallera.mcom.di.module.MemberModule_ProvideBillingAddressListPresenterFactory;
import com.zallera.mcom.di.module.MemberModule_ProvideBillingAddressPresenterFactory;
import com.zallera.mcom.di.module.MemberModule_ProvideCheckoutServiceFactory;
import com.zallera.mcom.di.module.MemberModule_ProvideGuestServiceFactory;
import com.zallera.mcom.di.module.MemberModule_ProvideOrderServiceFactory;
import com.zallera.mcom.di.module.MemberModule_ProvideShippingAddressListPresenterFactory;
import com.zallera.mcom.di.module.MemberModule_ProvideShippingAddressPresenterFactory;
import com.zallera.mcom.di.module.MemberModule_ProvidesBillingServiceFactory;
import com.zallera.mcom.di.module.MemberModule_ProvidesShippingServiceFactory;
import com.zallera.mcom.di.module.MemberModule_ProvidesZipCodeServiceFactory;
import com.zallera.mcom.di.module.NetModule;
import com.zallera.mcom.di.module.NetModule_ProvideAuthNOCPRetrofitFactory;
import com.zallera.mcom.di.module.NetModule_ProvideAuthNOkHttpClientFactory;
import com.zallera.mcom.di.module.NetModule_ProvideAuthNRefreshTokenRetrofitFactory;
import com.zallera.mcom.di.module.NetModule_ProvideAuthNRetrofitFactory;
import com.zallera.mcom.di.module.NetModule_ProvideAuthenticatorFactory;
import com.zallera.mcom.di.module.NetModule_ProvideCookieJarFactory;
import com.zallera.mcom.di.module.NetModule_ProvideFitPredictorRetrofitFactory;
import com.zallera.mcom.di.module.NetModule_ProvideGenericRetrofitFactory;
import com.zallera.mcom.di.module.NetModule_ProvideGsonFactory;
import com.zallera.mcom.di.module.NetModule_ProvideLoggingInterceptorFactory;
import com.zallera.mcom.di.module.NetModule_ProvideLoyaltyRetrofitFactory;
import com.zallera.mcom.di.module.NetModule_ProvideLytOkHttpClientFactory;
import com.zallera.mcom.di.module.NetModule_ProvideNordPayRetrofitFactory;
import com.zallera.mcom.di.module.NetModule_ProvideNordRetrofitFactory;
import com.zallera.mcom.di.module.NetModule_ProvideOfferOkHttpClientFactory;
import com.zallera.mcom.di.module.NetModule_ProvideOkHttpCacheFactory;
import com.zallera.mcom.di.module.NetModule_ProvideOkHttpClientFactory;
import com.zallera.mcom.di.module.NetModule_ProvideRetrofitFactory;
import com.zallera.mcom.di.module.NetModule_ProvideSimpleOkHttpClientFactory;
import com.zallera.mcom.di.module.NetModule_ProvideSimpleRetrofitFactory;
import com.zallera.mcom.di.module.NetModule_ProvideVantivOkHttpClientFactory;
import com.zallera.mcom.di.module.NetModule_ProvideVantivRetrofitFactory;
import com.zallera.mcom.di.module.ViewModule;
import com.zallera.mcom.di.module.ViewModule_ProvidesCatalogPresenterFactoryFactory;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.Recommendations.RecommendationsService;
import com.zallera.mcom.domain.account.BillingService;
import com.zallera.mcom.domain.account.GuestService;
import com.zallera.mcom.domain.account.LoyaltyService;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.account.ShippingService;
import com.zallera.mcom.domain.account.ZipCodeService;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.authn.HLAuthNRefreshTokenService;
import com.zallera.mcom.domain.authn.HLAuthNService;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.catalog.EventCatalogService;
import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.catalog.filter.EventCatalogFilterService;
import com.zallera.mcom.domain.catalog.filter.SearchCatalogFilterService;
import com.zallera.mcom.domain.checkout.CheckoutService;
import com.zallera.mcom.domain.coupon.CouponMessageService;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.feedback.FeedbackService;
import com.zallera.mcom.domain.findyourrack.FindYourRackService;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.nag.NagService;
import com.zallera.mcom.domain.notifications.HLFirebaseMessagingService;
import com.zallera.mcom.domain.notifications.HLFirebaseMessagingService_MembersInjector;
import com.zallera.mcom.domain.order.OrderService;
import com.zallera.mcom.domain.product.FitPredictorService;
import com.zallera.mcom.domain.product.ProductOfferService;
import com.zallera.mcom.domain.product.ProductService;
import com.zallera.mcom.domain.reviews.FeedbackSubmissionManager;
import com.zallera.mcom.domain.reviews.ReviewSubmissionManager;
import com.zallera.mcom.domain.reviews.ReviewsManager;
import com.zallera.mcom.domain.rkmms.RKMMSService;
import com.zallera.mcom.domain.search.SearchAutoSuggestService;
import com.zallera.mcom.domain.search.SearchClassificationService;
import com.zallera.mcom.helper.DeeplinkRouter;
import com.zallera.mcom.helper.PaypalHelper;
import com.zallera.mcom.ui.MainActivity;
import com.zallera.mcom.ui.MainActivity_MembersInjector;
import com.zallera.mcom.ui.account.addresses.AccountAddressFragment;
import com.zallera.mcom.ui.account.addresses.AccountAddressFragment_MembersInjector;
import com.zallera.mcom.ui.account.addresses.AccountAddressPresenter;
import com.zallera.mcom.ui.account.addresses.AddressListFragment;
import com.zallera.mcom.ui.account.addresses.AddressListFragment_MembersInjector;
import com.zallera.mcom.ui.account.addresses.AddressListPresenter;
import com.zallera.mcom.ui.account.login.EditPasswordFragment;
import com.zallera.mcom.ui.account.login.EditPasswordFragment_MembersInjector;
import com.zallera.mcom.ui.account.login.EditPasswordPresenter_Factory;
import com.zallera.mcom.ui.account.login.ForgotPasswordFragment;
import com.zallera.mcom.ui.account.login.ForgotPasswordFragment_MembersInjector;
import com.zallera.mcom.ui.account.login.ForgotPasswordPresenter;
import com.zallera.mcom.ui.account.login.LogInSignUpFragment;
import com.zallera.mcom.ui.account.login.LogInSignUpFragment_MembersInjector;
import com.zallera.mcom.ui.account.login.LoginFragment;
import com.zallera.mcom.ui.account.login.LoginFragment_MembersInjector;
import com.zallera.mcom.ui.account.login.LoginPresenter;
import com.zallera.mcom.ui.account.login.PrivacyTermsFragment;
import com.zallera.mcom.ui.account.login.ProfileFragment;
import com.zallera.mcom.ui.account.login.ProfileFragment_MembersInjector;
import com.zallera.mcom.ui.account.login.RegPresenter;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.account.login.SignInActivity_MembersInjector;
import com.zallera.mcom.ui.account.login.SingInPresenter;
import com.zallera.mcom.ui.account.notifications.NotificationPresenter;
import com.zallera.mcom.ui.account.notifications.NotificationsFragment;
import com.zallera.mcom.ui.account.notifications.NotificationsFragment_MembersInjector;
import com.zallera.mcom.ui.account.orders.OrderDetailsFragment;
import com.zallera.mcom.ui.account.orders.OrderDetailsFragment_MembersInjector;
import com.zallera.mcom.ui.account.orders.OrderDetailsPresenter;
import com.zallera.mcom.ui.account.orders.OrderHistoryFragment;
import com.zallera.mcom.ui.account.orders.OrderHistoryFragment_MembersInjector;
import com.zallera.mcom.ui.account.orders.OrderHistoryPresenter;
import com.zallera.mcom.ui.cart.CartFragment;
import com.zallera.mcom.ui.cart.CartFragment_MembersInjector;
import com.zallera.mcom.ui.cart.CartPresenter;
import com.zallera.mcom.ui.catalog.CatalogFragment;
import com.zallera.mcom.ui.catalog.CatalogFragment_MembersInjector;
import com.zallera.mcom.ui.catalog.CatalogPresenterFactory;
import com.zallera.mcom.ui.catalog.CatalogPresenterFactory_MembersInjector;
import com.zallera.mcom.ui.catalog.filter.CatalogFilterActivity;
import com.zallera.mcom.ui.catalog.filter.CatalogFilterActivity_MembersInjector;
import com.zallera.mcom.ui.catalog.filter.CatalogFilterFragment;
import com.zallera.mcom.ui.catalog.filter.brand.CatalogFilterBrandFragment;
import com.zallera.mcom.ui.catalog.filter.brand.CatalogFilterBrandFragment_MembersInjector;
import com.zallera.mcom.ui.catalog.filter.brand.CatalogFilterBrandPresenter;
import com.zallera.mcom.ui.catalog.filter.brand.CatalogFilterBrandPresenter_Factory;
import com.zallera.mcom.ui.catalog.filter.brand.CatalogFilterBrandPresenter_MembersInjector;
import com.zallera.mcom.ui.catalog.filter.category.CatalogFilterCategoryFragment;
import com.zallera.mcom.ui.catalog.filter.category.CatalogFilterCategoryFragment_MembersInjector;
import com.zallera.mcom.ui.catalog.filter.category.CatalogFilterCategoryPresenter;
import com.zallera.mcom.ui.catalog.filter.itemtype.CatalogFilterItemTypeFragment;
import com.zallera.mcom.ui.catalog.filter.itemtype.CatalogFilterItemTypeFragment_MembersInjector;
import com.zallera.mcom.ui.catalog.filter.itemtype.CatalogFilterItemTypePresenter;
import com.zallera.mcom.ui.catalog.filter.itemtype.CatalogFilterItemTypePresenter_Factory;
import com.zallera.mcom.ui.catalog.filter.itemtype.CatalogFilterItemTypePresenter_MembersInjector;
import com.zallera.mcom.ui.checkout.CheckoutFragment;
import com.zallera.mcom.ui.checkout.CheckoutFragment_MembersInjector;
import com.zallera.mcom.ui.checkout.CheckoutGuestInfoFragment;
import com.zallera.mcom.ui.checkout.CheckoutGuestInfoFragment_MembersInjector;
import com.zallera.mcom.ui.checkout.CheckoutGuestPresenter;
import com.zallera.mcom.ui.checkout.CheckoutLoyaltyFragment;
import com.zallera.mcom.ui.checkout.CheckoutLoyaltyFragment_MembersInjector;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;
import com.zallera.mcom.ui.checkout.CheckoutPresenter_Factory;
import com.zallera.mcom.ui.checkout.CheckoutPresenter_MembersInjector;
import com.zallera.mcom.ui.checkout.LoyaltyPresenter;
import com.zallera.mcom.ui.checkout.confirmation.CheckoutConfirmationFragment;
import com.zallera.mcom.ui.checkout.confirmation.CheckoutConfirmationFragment_MembersInjector;
import com.zallera.mcom.ui.checkout.discount.CheckoutDiscountFragment;
import com.zallera.mcom.ui.checkout.discount.CheckoutDiscountFragment_MembersInjector;
import com.zallera.mcom.ui.checkout.discount.CheckoutDiscountPresenter;
import com.zallera.mcom.ui.checkout.discount.CheckoutDiscountPresenter_Factory;
import com.zallera.mcom.ui.checkout.discount.CheckoutDiscountPresenter_MembersInjector;
import com.zallera.mcom.ui.checkout.giftcard.CheckoutGiftcardFragment;
import com.zallera.mcom.ui.checkout.giftcard.CheckoutGiftcardFragment_MembersInjector;
import com.zallera.mcom.ui.checkout.giftcard.CheckoutGiftcardPresenter;
import com.zallera.mcom.ui.checkout.rewards.CheckoutNordRewardsFragment;
import com.zallera.mcom.ui.checkout.rewards.CheckoutNordRewardsFragment_MembersInjector;
import com.zallera.mcom.ui.checkout.rewards.CheckoutNordRewardsPresenter;
import com.zallera.mcom.ui.checkout.shippingoptions.CheckoutShippingOptionsFragment;
import com.zallera.mcom.ui.checkout.shippingoptions.CheckoutShippingOptionsFragment_MembersInjector;
import com.zallera.mcom.ui.checkout.shippingoptions.CheckoutShippingOptionsPresenter;
import com.zallera.mcom.ui.common.BaseActivity;
import com.zallera.mcom.ui.common.BaseActivity_MembersInjector;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;
import com.zallera.mcom.ui.coupon.CouponFragment;
import com.zallera.mcom.ui.coupon.CouponFragment_MembersInjector;
import com.zallera.mcom.ui.coupon.CouponPresenter;
import com.zallera.mcom.ui.coupon.CouponPresenter_Factory;
import com.zallera.mcom.ui.coupon.CouponPresenter_MembersInjector;
import com.zallera.mcom.ui.favorite.FavoriteDataFragment;
import com.zallera.mcom.ui.favorite.FavoriteDataFragment_MembersInjector;
import com.zallera.mcom.ui.favorite.FavoriteFragment;
import com.zallera.mcom.ui.favorite.FavoritePresenter_Factory;
import com.zallera.mcom.ui.findyourrack.FindYourRackFragment;
import com.zallera.mcom.ui.findyourrack.FindYourRackFragment_MembersInjector;
import com.zallera.mcom.ui.findyourrack.FindYourRackPresenter;
import com.zallera.mcom.ui.findyourrack.FindYourRackPresenter_Factory;
import com.zallera.mcom.ui.hlevent.EventListFragment;
import com.zallera.mcom.ui.hlevent.EventListFragment_MembersInjector;
import com.zallera.mcom.ui.hlevent.EventListPresenter;
import com.zallera.mcom.ui.hlevent.EventListViewPagerFragment;
import com.zallera.mcom.ui.home.HomeActivity;
import com.zallera.mcom.ui.home.HomeActivity_MembersInjector;
import com.zallera.mcom.ui.home.HomePresenter;
import com.zallera.mcom.ui.home.HomePresenter_Factory;
import com.zallera.mcom.ui.home.HomePresenter_MembersInjector;
import com.zallera.mcom.ui.more.MoreFragment;
import com.zallera.mcom.ui.more.MoreFragment_MembersInjector;
import com.zallera.mcom.ui.more.MorePresenter;
import com.zallera.mcom.ui.more.MorePresenter_Factory;
import com.zallera.mcom.ui.more.MorePresenter_MembersInjector;
import com.zallera.mcom.ui.policies.ShippingAndReturnsFragment;
import com.zallera.mcom.ui.product.ProductFragment;
import com.zallera.mcom.ui.product.ProductFragment_MembersInjector;
import com.zallera.mcom.ui.product.ProductPresenter;
import com.zallera.mcom.ui.product.ProductPresenter_Factory;
import com.zallera.mcom.ui.product.ProductPresenter_MembersInjector;
import com.zallera.mcom.ui.rating.RatingAndFeedbackFragment;
import com.zallera.mcom.ui.rating.RatingAndFeedbackFragment_MembersInjector;
import com.zallera.mcom.ui.rating.RatingAndFeedbackPresenter;
import com.zallera.mcom.ui.reviews.ProductReviewsFragment;
import com.zallera.mcom.ui.reviews.ProductReviewsFragment_MembersInjector;
import com.zallera.mcom.ui.reviews.ProductReviewsPresenter;
import com.zallera.mcom.ui.reviews.ReviewViewPagerFragment;
import com.zallera.mcom.ui.reviews.SingleReviewFragment;
import com.zallera.mcom.ui.reviews.SingleReviewFragment_MembersInjector;
import com.zallera.mcom.ui.reviews.SingleReviewPresenter;
import com.zallera.mcom.ui.reviews.WriteReviewFragment;
import com.zallera.mcom.ui.reviews.WriteReviewFragment_MembersInjector;
import com.zallera.mcom.ui.reviews.WriteReviewPresenter;
import com.zallera.mcom.ui.rkmms.RKMainFragment;
import com.zallera.mcom.ui.rkmms.RKMainFragment_MembersInjector;
import com.zallera.mcom.ui.rkmms.RKMainPresenter;
import com.zallera.mcom.ui.scanshop.ScanShopFragment;
import com.zallera.mcom.ui.scanshop.ScanShopFragment_MembersInjector;
import com.zallera.mcom.ui.scanshop.ScanShopNoResultsFragment;
import com.zallera.mcom.ui.scanshop.ScanShopNoResultsFragment_MembersInjector;
import com.zallera.mcom.ui.scanshop.ScanShopPresenter;
import com.zallera.mcom.ui.scanshop.ScanshopNoResultsPresenter;
import com.zallera.mcom.ui.scanshop.history.ScanShopHistoryFragment;
import com.zallera.mcom.ui.scanshop.history.ScanShopHistoryFragment_MembersInjector;
import com.zallera.mcom.ui.scanshop.history.ScanShopHistoryPresenter;
import com.zallera.mcom.ui.search.wizard.SearchCategoryWizardFragment;
import com.zallera.mcom.ui.search.wizard.SearchCategoryWizardFragment_MembersInjector;
import com.zallera.mcom.ui.search.wizard.SearchCategoryWizardPresenter;
import com.zallera.mcom.ui.web.WebContainerFragment;
import com.zallera.mcom.ui.web.WebContainerFragment_MembersInjector;
import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Implements AppComponent by keeping one Provider field per binding and reading those providers in
 * its getters and injectors; raw-type and unchecked warnings are silenced for the whole class, so
 * generic mismatches among these providers will not be reported when it is compiled.
 */
@SuppressWarnings({"rawtypes","unchecked"})
public final class DaggerAppComponent implements AppComponent {
  // Each field below is assigned exactly once in initialize and only read afterwards. Assigning
  // one does not build its object: a Provider does no work until get() is called, so a service
  // such as the Vantiv task costs nothing until some injection reaches it.
  private Provider<HLABConfigService> provideABConfigServiceProvider;
  private Provider<HLAnalyticsTracker> provideAnalyticsTrackerProvider;
  // Several fields share the type HttpApiClient, and the same holds for Retrofit and OkHttpClient
  // below. They differ only in which factory fills them, so a new dependency must be wired to the
  // right field by name, because the types alone cannot tell the AuthN, Nord, loyalty or Vantiv
  // clients apart.
  private Provider<HttpApiClient> provideAuthNApiClientProvider;
  private Provider<HttpApiClient> provideAuthNOCPApiClientProvider;
  private Provider<Retrofit> provideAuthNOCPRetrofitProvider;
  // The one OkHttp client that is given the Authenticator. Both the AuthN and AuthN OCP Retrofits
  // sit on it, and through them both AuthN API clients.
  private Provider<OkHttpClient> provideAuthNOkHttpClientProvider;
  private Provider<HttpApiClient> provideAuthNRefreshTokenApiClientProvider;
  private Provider<Retrofit> provideAuthNRefreshTokenRetrofitProvider;
  // Sits at the bottom of the token-refresh chain: refresh Retrofit, refresh API client, refresh
  // task, this service, then the Authenticator.
  private Provider<HLAuthNRefreshTokenService> provideAuthNRefreshTokenServiceProvider;
  private Provider<Retrofit> provideAuthNRetrofitProvider;
  private Provider<HLAuthNService> provideAuthNServiceProvider;
  // Depends on the refresh-token service. Nothing on that service's path depends back on this
  // Authenticator, which lets initialize build the AuthN stack in one forward pass.
  private Provider<Authenticator> provideAuthenticatorProvider;
  private Provider<CouponMessageService> provideBeaconServiceProvider;
  private Provider<HLBillingApiTask> provideBillingApiTaskProvider;
  private Provider<HLCartApiTask> provideCartApiTaskProvider;
  private Provider<CartService> provideCartServiceProvider;
  private Provider<CheckoutApiTask> provideCheckoutApiTaskProvider;
  // A single cookie jar, shared by the main, AuthN, offer and loyalty OkHttp clients and by the
  // member API task, so cookies set through one of them are visible to the others.
  private Provider<PersistentCookieJar> provideCookieJarProvider;
  private Provider<DeeplinkRouter> provideDeeplinkRouterProvider;
  private Provider<EventCatalogFilterService> provideEventCatalogFilterServiceProvider;
  private Provider<EventCatalogService> provideEventCatalogServiceProvider;
  private Provider<EventService> provideEventServiceProvider;
  private Provider<HLEventsApiTask> provideEventsApiTaskProvider;
  private Provider<HttpApiClient> provideFPApiClientProvider;
  private Provider<HLFavoritesApiTask> provideFavoriteApiTaskProvider;
  private Provider<FavoriteService> provideFavoriteServiceProvider;
  private Provider<HttpApiClient> provideFeedbackApiClientProvider;
  private Provider<FeedbackApiTask> provideFeedbackApiTaskProvider;
  private Provider<FeedbackService> provideFeedbackServiceProvider;
  private Provider<HLFindYourRackApiTask> provideFindYourRackApiTaskProvider;
  private Provider<FindYourRackService> provideFindYourRackServiceProvider;
  private Provider<FitPredictorApiTask> provideFitPredictorApiTaskProvider;
  private Provider<Retrofit> provideFitPredictorRetrofitProvider;
  private Provider<FitPredictorService> provideFitPredictorServiceProvider;
  private Provider<Retrofit> provideGenericRetrofitProvider;
  private Provider<HLGeniusDealApiServiceTask> provideGeniusDealApiTaskProvider;
  private Provider<GeniusDealService> provideGeniusDealServiceProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<HLABConfigApiTask> provideHLABConfigApiTaskProvider;
  private Provider<HttpApiClient> provideHLApiClientProvider;
  private Provider<HlAuthNApiServiceTask> provideHLAuthNApiServiceTAskProvider;
  private Provider<HLAuthNRefreshTokenServiceTask> provideHLAuthNRefreshTokenApiServiceTAskProvider;
  private Provider<Interceptor> provideLoggingInterceptorProvider;
  private Provider<HLLoyaltyApiTask> provideLoyaltyApiTaskProvider;
  private Provider<Retrofit> provideLoyaltyRetrofitProvider;
  private Provider<HttpApiClient> provideLytApiClientProvider;
  private Provider<OkHttpClient> provideLytOkHttpClientProvider;
  private Provider<RKMMSApiTask> provideMMSApiTaskProvider;
  private Provider<RKMMSService> provideMMSServiceProvider;
  private Provider<HLMemberApiTask> provideMemberApiTaskProvider;
  private Provider<MemberService> provideMemberServiceProvider;
  private Provider<NagApiTask> provideNagApiTaskProvider;
  private Provider<NagService> provideNagServiceProvider;
  private Provider<HttpApiClient> provideNordApiClientProvider;
  private Provider<HttpApiClient> provideNordPayApiClientProvider;
  private Provider<Retrofit> provideNordPayRetrofitProvider;
  private Provider<Retrofit> provideNordRetrofitProvider;
  // One memoized Observable of connectivity changes. MainActivity, HomePresenter and
  // SingInPresenter all receive this same Observable object rather than separate ones.
  private Provider<Observable<Connectivity>> provideObserveNetworkStateProvider;
  private Provider<OkHttpClient> provideOfferOkHttpClientProvider;
  // One HTTP cache object, passed to the main, offer and loyalty OkHttp clients.
  private Provider<Cache> provideOkHttpCacheProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<OrderApiTask> provideOrderApiTaskProvider;
  private Provider<PaypalHelper> providePaypalHelperProvider;
  private Provider<PreferenceHelper> providePreferencesHelperProvider;
  private Provider<HLProductApiTask> provideProductApiTaskProvider;
  private Provider<HLProductOfferApiTask> provideProductOfferApiTaskProvider;
  private Provider<ProductOfferService> provideProductOfferServiceProvider;
  private Provider<ProductService> provideProductServiceProvider;
  private Provider<HLRecommendationsApiTask> provideRecommendationsApiTaskProvider;
  private Provider<RecommendationsService> provideRecommendationsServiceProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<ScanShopHistoryTask> provideScanShopHistoryTaskProvider;
  private Provider<SearchApiTask> provideSearchApiTaskProvider;
  private Provider<SearchCatalogFilterService> provideSearchCatalogFilterServiceProvider;
  private Provider<SearchCatalogService> provideSearchCatalogServiceProvider;
  private Provider<SearchClassificationService> provideSearchClassificationServiceProvider;
  private Provider<SearchAutoSuggestService> provideSearchSuggestionServiceProvider;
  private Provider<HLShippingApiTask> provideShippingApiTaskProvider;
  private Provider<HttpApiClient> provideSimpleHLApiClientProvider;
  private Provider<OkHttpClient> provideSimpleOkHttpClientProvider;
  private Provider<Retrofit> provideSimpleRetrofitProvider;
  private Provider<HttpApiClient> provideVantivApiClientProvider;
  private Provider<VantivApiTask> provideVantivApiTaskProvider;
  private Provider<OkHttpClient> provideVantivOkHttpClientProvider;
  private Provider<Retrofit> provideVantivRetrofitProvider;
  private Provider<Application> providesApplicationProvider;
  // One memoized relay of coupon messages. It is passed into CouponMessageService, so anything
  // that reaches the relay sees the messages of that single service.
  private Provider<BehaviorRelay<HLCouponMessage>> providesBeaconMessageProvider;

  // Private, so it is reached only from Builder.build, which has already substituted default
  // modules for any left unset; none of the four arguments is null here.
  private DaggerAppComponent(AppModule appModule, DomainModule domainModule, NetModule netModule, ApiModule apiModule) {
    initialize(appModule, domainModule, netModule, apiModule);
  }

  // Entry point for creating the component: call appModule(...) at least, then build().
  public static Builder builder() {
    return new Builder();
  }

  // Providers are created in dependency order so that none is passed before it is assigned.
  private void initialize(final AppModule appModule, final DomainModule domainModule, final NetModule netModule, final ApiModule apiModule) {
    // The Application comes first because the HTTP cache, cookie jar, AB config service, scan-shop
    // history task and zip code service all take it.
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModule));
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModule));
    this.provideOkHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCacheFactory.create(netModule, providesApplicationProvider));
    this.provideCookieJarProvider = DoubleCheck.provider(NetModule_ProvideCookieJarFactory.create(netModule, providesApplicationProvider));
    // The one root binding not wrapped in DoubleCheck, so each get() goes back to NetModule
    // instead of reusing an earlier result. The seven client and Retrofit providers that take it
    // may therefore each hold a different interceptor object, one for each time that consumer was
    // built.
    this.provideLoggingInterceptorProvider = NetModule_ProvideLoggingInterceptorFactory.create(netModule);
    // Main client built from the shared cache, shared cookie jar and logging interceptor. It feeds
    // provideRetrofitProvider and then the HL API client, which most API tasks below are built on.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModule, provideOkHttpCacheProvider, provideCookieJarProvider, provideLoggingInterceptorProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModule, provideGsonProvider, provideOkHttpClientProvider));
    // The HL API client is the common base for member, search, MMS, events, genius deal,
    // recommendations, product, cart, favorites, find-your-rack, checkout, order, shipping and
    // billing tasks, and part of the loyalty task.
    this.provideHLApiClientProvider = DoubleCheck.provider(ApiModule_ProvideHLApiClientFactory.create(apiModule, provideRetrofitProvider));
    // Besides the HL client, the member task is handed the same cookie jar object the main client
    // uses, so the task and the client share one cookie store.
    this.provideMemberApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideMemberApiTaskFactory.create(apiModule, provideHLApiClientProvider, provideCookieJarProvider));
    this.providePreferencesHelperProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(appModule));
    // The refresh-token Retrofit takes only Gson and the interceptor and no OkHttpClient provider.
    // If it were given provideAuthNOkHttpClientProvider, the refresh service, the Authenticator
    // and that client would depend on each other in a loop and could not be built in this single
    // ordered pass.
    this.provideAuthNRefreshTokenRetrofitProvider = DoubleCheck.provider(NetModule_ProvideAuthNRefreshTokenRetrofitFactory.create(netModule, provideGsonProvider, provideLoggingInterceptorProvider));
    this.provideAuthNRefreshTokenApiClientProvider = DoubleCheck.provider(ApiModule_ProvideAuthNRefreshTokenApiClientFactory.create(apiModule, provideAuthNRefreshTokenRetrofitProvider));
    this.provideHLAuthNRefreshTokenApiServiceTAskProvider = DoubleCheck.provider(ApiModule_ProvideHLAuthNRefreshTokenApiServiceTAskFactory.create(apiModule, provideAuthNRefreshTokenApiClientProvider));
    // The refresh service combines the refresh task with the shared PreferenceHelper, so both must
    // already be assigned at this point.
    this.provideAuthNRefreshTokenServiceProvider = DoubleCheck.provider(DomainModule_ProvideAuthNRefreshTokenServiceFactory.create(domainModule, provideHLAuthNRefreshTokenApiServiceTAskProvider, providePreferencesHelperProvider));
    // Must come after the refresh-token service and before the AuthN OkHttp client, because that
    // client's factory is handed this provider.
    this.provideAuthenticatorProvider = DoubleCheck.provider(NetModule_ProvideAuthenticatorFactory.create(netModule, provideAuthNRefreshTokenServiceProvider));
    // The AuthN client takes the Authenticator, the cookie jar, the interceptor and
    // PreferenceHelper, four inputs against the main client's three.
    this.provideAuthNOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideAuthNOkHttpClientFactory.create(netModule, provideAuthenticatorProvider, provideCookieJarProvider, provideLoggingInterceptorProvider, providePreferencesHelperProvider));
    // The AuthN and AuthN OCP Retrofits both sit on the same memoized AuthN client, so they share
    // its Authenticator and cookie jar and differ only in how their own factories configure them.
    this.provideAuthNRetrofitProvider = DoubleCheck.provider(NetModule_ProvideAuthNRetrofitFactory.create(netModule, provideGsonProvider, provideAuthNOkHttpClientProvider));
    this.provideAuthNApiClientProvider = DoubleCheck.provider(ApiModule_ProvideAuthNApiClientFactory.create(apiModule, provideAuthNRetrofitProvider));
    this.provideAuthNOCPRetrofitProvider = DoubleCheck.provider(NetModule_ProvideAuthNOCPRetrofitFactory.create(netModule, provideGsonProvider, provideAuthNOkHttpClientProvider));
    this.provideAuthNOCPApiClientProvider = DoubleCheck.provider(ApiModule_ProvideAuthNOCPApiClientFactory.create(apiModule, provideAuthNOCPRetrofitProvider));
    // The AuthN task is given both AuthN API clients. It is also handed straight to the favorite
    // service further down.
    this.provideHLAuthNApiServiceTAskProvider = DoubleCheck.provider(ApiModule_ProvideHLAuthNApiServiceTAskFactory.create(apiModule, provideAuthNApiClientProvider, provideAuthNOCPApiClientProvider));
    this.provideAuthNServiceProvider = DoubleCheck.provider(DomainModule_ProvideAuthNServiceFactory.create(domainModule, provideHLAuthNApiServiceTAskProvider, providePreferencesHelperProvider));
    // Member service needs the AuthN service, so the first get() on it builds the whole AuthN
    // stack. For example, getAnalyticsTracker() leads to the tracker, then the member service,
    // then the member task, HL client, Retrofit, main OkHttp client, cache and Application, and in
    // parallel the AuthN service and refresh chain.
    this.provideMemberServiceProvider = DoubleCheck.provider(DomainModule_ProvideMemberServiceFactory.create(domainModule, provideMemberApiTaskProvider, providePreferencesHelperProvider, provideAuthNServiceProvider));
    // Analytics tracker depends on the member service and PreferenceHelper. Most fragment
    // injectors below ask for it first, which makes it the usual trigger for building the member
    // and AuthN graph.
    this.provideAnalyticsTrackerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsTrackerFactory.create(appModule, provideMemberServiceProvider, providePreferencesHelperProvider));
    // Simple client takes only the interceptor: no cache, no cookie jar and no Authenticator. The
    // simple, FitPredictor, generic and NordPay Retrofits are all built on it.
    this.provideSimpleOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideSimpleOkHttpClientFactory.create(netModule, provideLoggingInterceptorProvider));
    this.provideSimpleRetrofitProvider = DoubleCheck.provider(NetModule_ProvideSimpleRetrofitFactory.create(netModule, provideGsonProvider, provideSimpleOkHttpClientProvider));
    this.provideSimpleHLApiClientProvider = DoubleCheck.provider(ApiModule_ProvideSimpleHLApiClientFactory.create(apiModule, provideSimpleRetrofitProvider));
    // The AB config task and the nag task use the simple HL client, not the main HL client, so
    // they do not go through the shared cache or cookie jar.
    this.provideHLABConfigApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideHLABConfigApiTaskFactory.create(apiModule, provideSimpleHLApiClientProvider));
    // The AB config service takes the AB config task, the Application and Gson. It must precede
    // the coupon message service and, later, the checkout service in the member child.
    this.provideABConfigServiceProvider = DoubleCheck.provider(DomainModule_ProvideABConfigServiceFactory.create(domainModule, provideHLABConfigApiTaskProvider, providesApplicationProvider, provideGsonProvider));
    // The relay is created before the service that wraps it; both are memoized, so the relay and
    // the service each exist once per component.
    this.providesBeaconMessageProvider = DoubleCheck.provider(AppModule_ProvidesBeaconMessageFactory.create(appModule));
    // The provider is named for a beacon service but holds the CouponMessageService returned by
    // getCouponMessageService. It needs the relay, PreferenceHelper, Gson and the AB config
    // service, all assigned above.
    this.provideBeaconServiceProvider = DoubleCheck.provider(DomainModule_ProvideBeaconServiceFactory.create(domainModule, providesBeaconMessageProvider, providePreferencesHelperProvider, provideGsonProvider, provideABConfigServiceProvider));
    // One search task is shared by the classification, search catalog and search suggestion
    // services and by the deeplink router.
    this.provideSearchApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideSearchApiTaskFactory.create(apiModule, provideHLApiClientProvider));
    this.provideSearchClassificationServiceProvider = DoubleCheck.provider(DomainModule_ProvideSearchClassificationServiceFactory.create(domainModule, provideSearchApiTaskProvider));
    this.provideMMSApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideMMSApiTaskFactory.create(apiModule, provideHLApiClientProvider));
    this.provideMMSServiceProvider = DoubleCheck.provider(DomainModule_ProvideMMSServiceFactory.create(domainModule, provideMMSApiTaskProvider));
    this.provideEventsApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideEventsApiTaskFactory.create(apiModule, provideHLApiClientProvider));
    // The event service is read by the deeplink router, the search suggestion service,
    // MainActivity and several presenters, so it is assigned before all of them.
    this.provideEventServiceProvider = DoubleCheck.provider(DomainModule_ProvideEventServiceFactory.create(domainModule, provideEventsApiTaskProvider));
    // The router pulls in the event service, member service, search task and classification
    // service. The first fragment or activity that asks for a router therefore also builds all
    // four, together with whatever they depend on.
    this.provideDeeplinkRouterProvider = DoubleCheck.provider(AppModule_ProvideDeeplinkRouterFactory.create(appModule, provideEventServiceProvider, provideMemberServiceProvider, provideSearchApiTaskProvider, provideSearchClassificationServiceProvider));
    this.provideGeniusDealApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideGeniusDealApiTaskFactory.create(apiModule, provideHLApiClientProvider));
    // The genius deal service takes its task, PreferenceHelper and Gson. HomePresenter,
    // CouponPresenter, CheckoutPresenter and CheckoutDiscountPresenter all receive this same
    // memoized instance.
    this.provideGeniusDealServiceProvider = DoubleCheck.provider(DomainModule_ProvideGeniusDealServiceFactory.create(domainModule, provideGeniusDealApiTaskProvider, providePreferencesHelperProvider, provideGsonProvider));
    this.provideRecommendationsApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideRecommendationsApiTaskFactory.create(apiModule, provideHLApiClientProvider));
    this.provideRecommendationsServiceProvider = DoubleCheck.provider(DomainModule_ProvideRecommendationsServiceFactory.create(domainModule, provideRecommendationsApiTaskProvider));
    this.provideProductApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideProductApiTaskFactory.create(apiModule, provideHLApiClientProvider));
    this.provideProductServiceProvider = DoubleCheck.provider(DomainModule_ProvideProductServiceFactory.create(domainModule, provideProductApiTaskProvider));
    this.provideCartApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideCartApiTaskFactory.create(apiModule, provideHLApiClientProvider));
    // Cart service is built from the member service and the cart task, so asking for a cart also
    // triggers the member and AuthN graph described above.
    this.provideCartServiceProvider = DoubleCheck.provider(DomainModule_ProvideCartServiceFactory.create(domainModule, provideMemberServiceProvider, provideCartApiTaskProvider));
    // FitPredictor gets its own Retrofit, though it shares the simple OkHttp client and Gson with
    // the other simple-based Retrofits.
    this.provideFitPredictorRetrofitProvider = DoubleCheck.provider(NetModule_ProvideFitPredictorRetrofitFactory.create(netModule, provideGsonProvider, provideSimpleOkHttpClientProvider));
    this.provideFPApiClientProvider = DoubleCheck.provider(ApiModule_ProvideFPApiClientFactory.create(apiModule, provideFitPredictorRetrofitProvider));
    this.provideFitPredictorApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideFitPredictorApiTaskFactory.create(apiModule, provideFPApiClientProvider));
    // The fit predictor service needs the member service, its own task and PreferenceHelper.
    this.provideFitPredictorServiceProvider = DoubleCheck.provider(DomainModule_ProvideFitPredictorServiceFactory.create(domainModule, provideMemberServiceProvider, provideFitPredictorApiTaskProvider, providePreferencesHelperProvider));
    this.provideFavoriteApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideFavoriteApiTaskFactory.create(apiModule, provideHLApiClientProvider));
    // The favorite service comes from AppModule, not DomainModule, and takes the AuthN task
    // directly, in addition to the member service and the favorites task.
    this.provideFavoriteServiceProvider = DoubleCheck.provider(AppModule_ProvideFavoriteServiceFactory.create(appModule, provideMemberServiceProvider, provideFavoriteApiTaskProvider, provideHLAuthNApiServiceTAskProvider));
    // The offer client takes the same three inputs as the main client but is a separate memoized
    // object. It is the only base for the Nord Retrofit and so for product offers.
    this.provideOfferOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOfferOkHttpClientFactory.create(netModule, provideOkHttpCacheProvider, provideCookieJarProvider, provideLoggingInterceptorProvider));
    this.provideNordRetrofitProvider = DoubleCheck.provider(NetModule_ProvideNordRetrofitFactory.create(netModule, provideGsonProvider, provideOfferOkHttpClientProvider));
    this.provideNordApiClientProvider = DoubleCheck.provider(ApiModule_ProvideNordApiClientFactory.create(apiModule, provideNordRetrofitProvider));
    this.provideProductOfferApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideProductOfferApiTaskFactory.create(apiModule, provideNordApiClientProvider));
    this.provideProductOfferServiceProvider = DoubleCheck.provider(DomainModule_ProvideProductOfferServiceFactory.create(domainModule, provideProductOfferApiTaskProvider));
    this.provideSearchCatalogServiceProvider = DoubleCheck.provider(DomainModule_ProvideSearchCatalogServiceFactory.create(domainModule, provideSearchApiTaskProvider));
    // Each filter service is built on top of its matching catalog service, so the catalog service
    // must be assigned first; event catalog and event catalog filter below follow the same
    // pattern.
    this.provideSearchCatalogFilterServiceProvider = DoubleCheck.provider(DomainModule_ProvideSearchCatalogFilterServiceFactory.create(domainModule, provideSearchCatalogServiceProvider));
    this.provideEventCatalogServiceProvider = DoubleCheck.provider(DomainModule_ProvideEventCatalogServiceFactory.create(domainModule, provideEventsApiTaskProvider));
    this.provideEventCatalogFilterServiceProvider = DoubleCheck.provider(DomainModule_ProvideEventCatalogFilterServiceFactory.create(domainModule, provideEventCatalogServiceProvider));
    this.provideObserveNetworkStateProvider = DoubleCheck.provider(AppModule_ProvideObserveNetworkStateFactory.create(appModule));
    // Suggestions use both the search task and the event service, which makes this one of the few
    // search services that also depends on events.
    this.provideSearchSuggestionServiceProvider = DoubleCheck.provider(DomainModule_ProvideSearchSuggestionServiceFactory.create(domainModule, provideSearchApiTaskProvider, provideEventServiceProvider));
    this.provideNagApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideNagApiTaskFactory.create(apiModule, provideSimpleHLApiClientProvider));
    // The nag service comes from AppModule and takes a task built on the simple HL client along
    // with PreferenceHelper. HomePresenter is its only injection target in this component.
    this.provideNagServiceProvider = DoubleCheck.provider(AppModule_ProvideNagServiceFactory.create(appModule, provideNagApiTaskProvider, providePreferencesHelperProvider));
    // Scan-shop history depends only on the Application and on no HTTP client.
    this.provideScanShopHistoryTaskProvider = DoubleCheck.provider(ApiModule_ProvideScanShopHistoryTaskFactory.create(apiModule, providesApplicationProvider));
    // The PayPal helper depends on the member service, so the checkout and guest presenters that
    // take it also trigger the member graph.
    this.providePaypalHelperProvider = DoubleCheck.provider(ApiModule_ProvidePaypalHelperFactory.create(apiModule, provideMemberServiceProvider));
    // The loyalty OkHttp client is yet another instance built from the shared cache, cookie jar
    // and interceptor, separate from the main and offer clients.
    this.provideLytOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideLytOkHttpClientFactory.create(netModule, provideOkHttpCacheProvider, provideCookieJarProvider, provideLoggingInterceptorProvider));
    this.provideLoyaltyRetrofitProvider = DoubleCheck.provider(NetModule_ProvideLoyaltyRetrofitFactory.create(netModule, provideGsonProvider, provideLytOkHttpClientProvider));
    this.provideLytApiClientProvider = DoubleCheck.provider(ApiModule_ProvideLytApiClientFactory.create(apiModule, provideLoyaltyRetrofitProvider));
    // The loyalty task receives two clients: the dedicated loyalty client and the main HL client.
    this.provideLoyaltyApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideLoyaltyApiTaskFactory.create(apiModule, provideLytApiClientProvider, provideHLApiClientProvider));
    // The generic Retrofit reuses the simple OkHttp client; only the feedback API client is built
    // on it.
    this.provideGenericRetrofitProvider = DoubleCheck.provider(NetModule_ProvideGenericRetrofitFactory.create(netModule, provideGsonProvider, provideSimpleOkHttpClientProvider));
    this.provideFeedbackApiClientProvider = DoubleCheck.provider(ApiModule_ProvideFeedbackApiClientFactory.create(apiModule, provideGenericRetrofitProvider));
    this.provideFeedbackApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideFeedbackApiTaskFactory.create(apiModule, provideFeedbackApiClientProvider));
    this.provideFeedbackServiceProvider = DoubleCheck.provider(DomainModule_ProvideFeedbackServiceFactory.create(domainModule, provideFeedbackApiTaskProvider));
    this.provideFindYourRackApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideFindYourRackApiTaskFactory.create(apiModule, provideHLApiClientProvider));
    this.provideFindYourRackServiceProvider = DoubleCheck.provider(DomainModule_ProvideFindYourRackServiceFactory.create(domainModule, provideFindYourRackApiTaskProvider));
    this.provideNordPayRetrofitProvider = DoubleCheck.provider(NetModule_ProvideNordPayRetrofitFactory.create(netModule, provideGsonProvider, provideSimpleOkHttpClientProvider));
    // The NordPay API client feeds only the checkout task, which also takes the main HL client.
    this.provideNordPayApiClientProvider = DoubleCheck.provider(ApiModule_ProvideNordPayApiClientFactory.create(apiModule, provideNordPayRetrofitProvider));
    this.provideCheckoutApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideCheckoutApiTaskFactory.create(apiModule, provideHLApiClientProvider, provideNordPayApiClientProvider));
    // The order, shipping and billing tasks are created here in the root, but in this component
    // only MemberComponentImpl.initialize reads them.
    this.provideOrderApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideOrderApiTaskFactory.create(apiModule, provideHLApiClientProvider));
    this.provideShippingApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideShippingApiTaskFactory.create(apiModule, provideHLApiClientProvider));
    this.provideBillingApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideBillingApiTaskFactory.create(apiModule, provideHLApiClientProvider));
    this.provideVantivOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideVantivOkHttpClientFactory.create(netModule, provideLoggingInterceptorProvider));
    // The Vantiv Retrofit is the only Retrofit here built without the Gson provider, and its
    // client carries just the interceptor.
    this.provideVantivRetrofitProvider = DoubleCheck.provider(NetModule_ProvideVantivRetrofitFactory.create(netModule, provideVantivOkHttpClientProvider));
    this.provideVantivApiClientProvider = DoubleCheck.provider(ApiModule_ProvideVantivApiClientFactory.create(apiModule, provideVantivRetrofitProvider));
    // Assigned last; the member child's billing service takes this task, so it must exist before
    // any memberComponent call.
    this.provideVantivApiTaskProvider = DoubleCheck.provider(ApiModule_ProvideVantivApiTaskFactory.create(apiModule, provideVantivApiClientProvider));
  }

  // Returns the memoized Application, the same object on every call.
  public Application getApplication() {
    return this.providesApplicationProvider.get();
  }

  // The first call builds the tracker and, through the member service, the AuthN and main HTTP
  // stacks; later calls return the same tracker.
  @Override
  public HLAnalyticsTracker getAnalyticsTracker() {
    return this.provideAnalyticsTrackerProvider.get();
  }

  // Returns the shared AB config service, built on the simple client stack the first time it is
  // asked for.
  @Override
  public HLABConfigService getHLBConfigService() {
    return this.provideABConfigServiceProvider.get();
  }

  // The first call also builds the AB config service, the relay and Gson if they do not exist yet.
  @Override
  public CouponMessageService getCouponMessageService() {
    return this.provideBeaconServiceProvider.get();
  }

  // Fills in only the PreferenceHelper field; the member child offers an equivalent overload.
  @Override
  public void inject(HLFirebaseMessagingService firebaseMessagingService) {
    injectHLFirebaseMessagingService(firebaseMessagingService);
  }

  // Sets only the prefs field. Subclasses such as HomeActivity or CatalogFilterActivity that go
  // through the view child get prefs from there together with their own fields.
  @Override
  public void inject(final BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  // Builds a new child on each call. The child keeps no memoized providers of its own, so creating
  // one is cheap, and whatever it injects is either a root singleton or a fresh object.
  @Override
  public ViewComponent viewComponent() {
    return new ViewComponentImpl();
  }

  // A null module throws NullPointerException here. Each call creates a child with new DoubleCheck
  // providers, so two children have different CheckoutService and address presenters while still
  // sharing the root's singletons.
  @Override
  public MemberComponent memberComponent(MemberModule memberModule) {
    Preconditions.checkNotNull(memberModule);
    return new MemberComponentImpl(memberModule);
  }

  // Returns the same instance it was given; the calling inject method ignores that return value.
  private HLFirebaseMessagingService injectHLFirebaseMessagingService(HLFirebaseMessagingService instance) {
    HLFirebaseMessagingService_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
    return instance;
  }

  // The field is named prefs but receives the shared PreferenceHelper, the same object given to
  // every other PreferenceHelper consumer in this component.
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
    return instance;
  }

  // Holds the four modules until build. Every setter can be called again, and the last value given
  // wins.
  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private DomainModule domainModule;

    private NetModule netModule;

    private Builder() {
    }

    /**
     * Rejects null with NullPointerException when the setter is called, not later in build.
     */
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      Preconditions.checkNotNull(domainModule);
      this.domainModule = domainModule;
      return this;
    }

    public Builder netModule(NetModule netModule) {
      Preconditions.checkNotNull(netModule);
      this.netModule = netModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      this.apiModule = apiModule;
      return this;
    }

    /**
     * AppModule is required: checkBuilderRequirement throws IllegalStateException if appModule was
     * never set. For example, builder().appModule(m).build() fills in new DomainModule, NetModule
     * and ApiModule instances through their no-arg constructors.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Defaults apply only while a field is still null, so a module passed to a setter earlier is
      // kept.
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(appModule, domainModule, netModule, apiModule);
    }
  }

  // A non-static inner class that reads the enclosing component's provider fields directly. Each
  // getter below builds a new presenter per call, so two fragments of one type get different
  // presenters that share the same root services.
  private final class ViewComponentImpl implements ViewComponent {
    private final ViewModule viewModule;

    private ViewComponentImpl() {
      // Each view child has its own ViewModule; here it is used only to produce
      // CatalogPresenterFactory objects.
      this.viewModule = new ViewModule();
    }

    private SearchCategoryWizardPresenter getSearchCategoryWizardPresenter() {
      // The arguments are read in order from memoized root providers, so the first call may build
      // the search, MMS and event stacks.
      return new SearchCategoryWizardPresenter(provideSearchClassificationServiceProvider.get(), provideMMSServiceProvider.get(), providePreferencesHelperProvider.get(), provideEventServiceProvider.get());
    }

    private RKMainPresenter getRKMainPresenter() {
      return new RKMainPresenter(provideMMSServiceProvider.get(), provideEventServiceProvider.get(), provideGeniusDealServiceProvider.get());
    }

    private ProductPresenter getProductPresenter() {
      // Each ProductPresenter gets its own new ReviewsManager rather than a shared one. Its prefs
      // field is set in injectProductPresenter after the constructor returns, so prefs is still
      // unset while that constructor runs.
      return injectProductPresenter(ProductPresenter_Factory.newInstance(provideRecommendationsServiceProvider.get(), provideProductServiceProvider.get(), provideCartServiceProvider.get(), provideFitPredictorServiceProvider.get(), provideFavoriteServiceProvider.get(), provideProductOfferServiceProvider.get(), new ReviewsManager()));
    }

    private EventListPresenter getEventListPresenter() {
      return new EventListPresenter(provideEventServiceProvider.get(), provideABConfigServiceProvider.get(), providePreferencesHelperProvider.get());
    }

    private LoginPresenter getLoginPresenter() {
      // The login presenter needs both the member and the cart service; both come from the root
      // and are shared with every other presenter that uses them.
      return new LoginPresenter(provideMemberServiceProvider.get(), provideCartServiceProvider.get());
    }

    private ForgotPasswordPresenter getForgotPasswordPresenter() {
      return new ForgotPasswordPresenter(provideMemberServiceProvider.get());
    }

    private RegPresenter getRegPresenter() {
      return new RegPresenter(provideMemberServiceProvider.get());
    }

    private NotificationPresenter getNotificationPresenter() {
      return new NotificationPresenter(provideMemberServiceProvider.get());
    }

    private CatalogFilterCategoryPresenter getCatalogFilterCategoryPresenter() {
      // The category filter presenter takes the classification service, the search catalog service
      // and PreferenceHelper, and receives no member injection afterwards.
      return new CatalogFilterCategoryPresenter(provideSearchClassificationServiceProvider.get(), provideSearchCatalogServiceProvider.get(), providePreferencesHelperProvider.get());
    }

    private CatalogFilterBrandPresenter getCatalogFilterBrandPresenter() {
      // Built through its factory, after which injectCatalogFilterBrandPresenter sets the tracker;
      // the tracker is therefore not available inside the constructor.
      return injectCatalogFilterBrandPresenter(CatalogFilterBrandPresenter_Factory.newInstance(provideSearchCatalogFilterServiceProvider.get(), provideEventCatalogFilterServiceProvider.get()));
    }

    private HomePresenter getHomePresenter() {
      // Four services go to the constructor and four more (connection state, nag, genius deal,
      // prefs) are set afterwards by injectHomePresenter.
      return injectHomePresenter(HomePresenter_Factory.newInstance(provideFavoriteServiceProvider.get(), provideMemberServiceProvider.get(), provideSearchSuggestionServiceProvider.get(), provideCartServiceProvider.get()));
    }

    private SingInPresenter getSingInPresenter() {
      // SingInPresenter receives only the shared connectivity Observable.
      return new SingInPresenter(provideObserveNetworkStateProvider.get());
    }

    private CartPresenter getCartPresenter() {
      return new CartPresenter(provideCartServiceProvider.get(), provideMemberServiceProvider.get(), provideFavoriteServiceProvider.get());
    }

    private CouponPresenter getCouponPresenter() {
      return injectCouponPresenter(CouponPresenter_Factory.newInstance(provideGeniusDealServiceProvider.get(), provideMemberServiceProvider.get()));
    }

    private ScanShopPresenter getScanShopPresenter() {
      // The scan-shop presenter combines the search catalog service, the product service and the
      // history task.
      return new ScanShopPresenter(provideSearchCatalogServiceProvider.get(), provideProductServiceProvider.get(), provideScanShopHistoryTaskProvider.get());
    }

    private ScanshopNoResultsPresenter getScanshopNoResultsPresenter() {
      return new ScanshopNoResultsPresenter(provideSearchCatalogServiceProvider.get(), provideProductServiceProvider.get(), providePreferencesHelperProvider.get(), provideFavoriteServiceProvider.get());
    }

    private ScanShopHistoryPresenter getScanShopHistoryPresenter() {
      return new ScanShopHistoryPresenter(provideScanShopHistoryTaskProvider.get(), provideProductServiceProvider.get());
    }

    private GuestService getGuestService() {
      // Creates a new GuestService on each call from the shared member task. MemberComponentImpl
      // uses a memoized guest service instead, so the two paths differ in sharing.
      return new GuestService(provideMemberApiTaskProvider.get());
    }

    private CheckoutGuestPresenter getCheckoutGuestPresenter() {
      // Each guest presenter from this child has its own GuestService but shares the root PayPal
      // helper and PreferenceHelper.
      return new CheckoutGuestPresenter(getGuestService(), providePaypalHelperProvider.get(), providePreferencesHelperProvider.get());
    }

    private LoyaltyService getLoyaltyService() {
      // A new LoyaltyService on each call, built on the root's shared loyalty task.
      return new LoyaltyService(provideLoyaltyApiTaskProvider.get());
    }

    private LoyaltyPresenter getLoyaltyPresenter() {
      return new LoyaltyPresenter(getLoyaltyService(), providePreferencesHelperProvider.get());
    }

    /**
     * Declared as Object, so the result is handed straight to the EditPasswordFragment injector
     * with no cast in this class.
     */
    private Object getEditPasswordPresenter() {
      return EditPasswordPresenter_Factory.newInstance(provideMemberServiceProvider.get(), providePreferencesHelperProvider.get());
    }

    private CatalogFilterItemTypePresenter getCatalogFilterItemTypePresenter() {
      return injectCatalogFilterItemTypePresenter(CatalogFilterItemTypePresenter_Factory.newInstance(provideEventCatalogFilterServiceProvider.get()));
    }

    /**
     * Also declared as Object; the favorites, product and cart services it receives are root
     * singletons.
     */
    private Object getFavoritePresenter() {
      return FavoritePresenter_Factory.newInstance(provideFavoriteServiceProvider.get(), provideProductServiceProvider.get(), provideCartServiceProvider.get());
    }

    private ProductReviewsPresenter getProductReviewsPresenter() {
      // The three review presenters below each wrap a newly constructed manager and use no
      // provider from the root.
      return new ProductReviewsPresenter(new ReviewsManager());
    }

    private SingleReviewPresenter getSingleReviewPresenter() {
      return new SingleReviewPresenter(new FeedbackSubmissionManager());
    }

    private WriteReviewPresenter getWriteReviewPresenter() {
      return new WriteReviewPresenter(new ReviewSubmissionManager());
    }

    private RatingAndFeedbackPresenter getRatingAndFeedbackPresenter() {
      // The feedback presenter sits on the generic Retrofit stack through the feedback service.
      return new RatingAndFeedbackPresenter(provideFeedbackServiceProvider.get());
    }

    private FindYourRackPresenter getFindYourRackPresenter() {
      // Built through its factory with no member-injection step after it.
      return FindYourRackPresenter_Factory.newInstance(provideFindYourRackServiceProvider.get());
    }

    private MorePresenter getMorePresenter() {
      // Prefs is set after construction by injectMorePresenter.
      return injectMorePresenter(MorePresenter_Factory.newInstance(provideMemberServiceProvider.get()));
    }

    /**
     * Each public inject overload in this class only forwards to a private injector with the same
     * parameter type, so changing what a screen receives means editing the private method further
     * down.
     */
    @Override
    public void inject(SearchCategoryWizardFragment searchCategoryWizardFragment) {
      injectSearchCategoryWizardFragment(searchCategoryWizardFragment);
    }

    @Override
    public void inject(RKMainFragment rkMainFragment) {
      injectRKMainFragment(rkMainFragment);
    }

    @Override
    public void inject(ProductFragment productFragment) {
      injectProductFragment(productFragment);
    }

    @Override
    public void inject(EventListFragment eventListFragment) {
      injectEventListFragment(eventListFragment);
    }

    @Override
    public void inject(EventListViewPagerFragment eventListViewPagerFragment) {
      injectEventListViewPagerFragment(eventListViewPagerFragment);
    }

    @Override
    public void inject(CatalogFragment catalogFragment) {
      injectCatalogFragment(catalogFragment);
    }

    @Override
    public void inject(CatalogFilterFragment catalogFilterFragment) {
      injectCatalogFilterFragment(catalogFilterFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment(forgotPasswordFragment);
    }

    @Override
    public void inject(LogInSignUpFragment logInSignUpFragment) {
      injectLogInSignUpFragment(logInSignUpFragment);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment(notificationsFragment);
    }

    @Override
    public void inject(CatalogFilterCategoryFragment catalogFilterCategoryFragment) {
      injectCatalogFilterCategoryFragment(catalogFilterCategoryFragment);
    }

    @Override
    public void inject(CatalogFilterBrandFragment catalogFilterBrandFragment) {
      injectCatalogFilterBrandFragment(catalogFilterBrandFragment);
    }

    /**
     * MainActivity is handled here in the view child, not through the root's inject(BaseActivity).
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(SignInActivity signInActivity) {
      injectSignInActivity(signInActivity);
    }

    @Override
    public void inject(CatalogFilterActivity catalogFilterActivity) {
      injectCatalogFilterActivity(catalogFilterActivity);
    }

    /**
     * Fills a CatalogPresenterFactory's service fields; a caller must invoke this before using the
     * factory's services.
     */
    @Override
    public void inject(CatalogPresenterFactory catalogFactory) {
      injectCatalogPresenterFactory(catalogFactory);
    }

    @Override
    public void inject(CartFragment cartFragment) {
      injectCartFragment(cartFragment);
    }

    @Override
    public void inject(CouponFragment couponFragment) {
      injectCouponFragment(couponFragment);
    }

    @Override
    public void inject(ScanShopFragment scanShopFragment) {
      injectScanShopFragment(scanShopFragment);
    }

    @Override
    public void inject(ScanShopNoResultsFragment scanShopNoResultsFragment) {
      injectScanShopNoResultsFragment(scanShopNoResultsFragment);
    }

    @Override
    public void inject(ScanShopHistoryFragment scanShopHistoryFragment) {
      injectScanShopHistoryFragment(scanShopHistoryFragment);
    }

    @Override
    public void inject(CheckoutGuestInfoFragment checkoutGuestInfoFragment) {
      injectCheckoutGuestInfoFragment(checkoutGuestInfoFragment);
    }

    @Override
    public void inject(CheckoutLoyaltyFragment checkoutLoyaltyFragment) {
      injectCheckoutLoyaltyFragment(checkoutLoyaltyFragment);
    }

    @Override
    public void inject(EditPasswordFragment fragmentEditPasswordFragment) {
      injectEditPasswordFragment(fragmentEditPasswordFragment);
    }

    @Override
    public void inject(CatalogFilterItemTypeFragment catalogFilterItemTypeFragment) {
      injectCatalogFilterItemTypeFragment(catalogFilterItemTypeFragment);
    }

    @Override
    public void inject(PrivacyTermsFragment privacyTermsFragment) {
      injectPrivacyTermsFragment(privacyTermsFragment);
    }

    @Override
    public void inject(ShippingAndReturnsFragment shippingAndReturnsFragment) {
      injectShippingAndReturnsFragment(shippingAndReturnsFragment);
    }

    @Override
    public void inject(FavoriteFragment favoriteFragment) {
      injectFavoriteFragment(favoriteFragment);
    }

    @Override
    public void inject(FavoriteDataFragment favoriteDataFragment) {
      injectFavoriteDataFragment(favoriteDataFragment);
    }

    @Override
    public void inject(WebContainerFragment webContainerFragment) {
      injectWebContainerFragment(webContainerFragment);
    }

    @Override
    public void inject(ProductReviewsFragment productReviewsFragment) {
      injectProductReviewsFragment(productReviewsFragment);
    }

    @Override
    public void inject(SingleReviewFragment singleReviewFragment) {
      injectSingleReviewFragment(singleReviewFragment);
    }

    @Override
    public void inject(ReviewViewPagerFragment reviewViewPagerFragment) {
      injectReviewViewPagerFragment(reviewViewPagerFragment);
    }

    @Override
    public void inject(WriteReviewFragment writeReviewFragment) {
      injectWriteReviewFragment(writeReviewFragment);
    }

    @Override
    public void inject(RatingAndFeedbackFragment ratingAndFeedbackFragment) {
      injectRatingAndFeedbackFragment(ratingAndFeedbackFragment);
    }

    @Override
    public void inject(FindYourRackFragment findYourRackFragment) {
      injectFindYourRackFragment(findYourRackFragment);
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    /**
     * Injection order: the base tracker is set, then the presenter is built (possibly triggering
     * first builds of root services), then the router is set.
     */
    private SearchCategoryWizardFragment injectSearchCategoryWizardFragment(
        SearchCategoryWizardFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      SearchCategoryWizardFragment_MembersInjector.injectPresenter(instance, getSearchCategoryWizardPresenter());
      SearchCategoryWizardFragment_MembersInjector.injectRouter(instance, provideDeeplinkRouterProvider.get());
      return instance;
    }

    private RKMainFragment injectRKMainFragment(RKMainFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      RKMainFragment_MembersInjector.injectRouter(instance, provideDeeplinkRouterProvider.get());
      RKMainFragment_MembersInjector.injectPresenter(instance, getRKMainPresenter());
      return instance;
    }

    private ProductPresenter injectProductPresenter(ProductPresenter instance) {
      ProductPresenter_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private ProductFragment injectProductFragment(ProductFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // A new ProductPresenter per fragment, already prefs-injected before it reaches the
      // fragment.
      ProductFragment_MembersInjector.injectPresenter(instance, getProductPresenter());
      ProductFragment_MembersInjector.injectPreferenceHelper(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private EventListFragment injectEventListFragment(EventListFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      EventListFragment_MembersInjector.injectPresenter(instance, getEventListPresenter());
      EventListFragment_MembersInjector.injectRouter(instance, provideDeeplinkRouterProvider.get());
      return instance;
    }

    private EventListViewPagerFragment injectEventListViewPagerFragment(
        EventListViewPagerFragment instance) {
      // Only the inherited tracker is set. The other tracker-only injectors below, such as those
      // for the catalog filter, privacy terms, shipping-and-returns and review pager fragments,
      // work the same way.
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // Each injection calls the ViewModule method again. This method does not itself run
      // injectCatalogPresenterFactory on the returned factory; that happens only through
      // inject(CatalogPresenterFactory).
      CatalogFragment_MembersInjector.injectPresenterFactory(instance, ViewModule_ProvidesCatalogPresenterFactoryFactory.providesCatalogPresenterFactory(viewModule));
      CatalogFragment_MembersInjector.injectPreferenceHelper(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private CatalogFilterFragment injectCatalogFilterFragment(CatalogFilterFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // The tracker is written twice, once into the base-class field and once into LoginFragment's
      // own field; both get() calls return the same memoized tracker.
      LoginFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      LoginFragment_MembersInjector.injectPresenter(instance, getLoginPresenter());
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      ForgotPasswordFragment_MembersInjector.injectPresenter(instance, getForgotPasswordPresenter());
      return instance;
    }

    private LogInSignUpFragment injectLogInSignUpFragment(LogInSignUpFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // LogInSignUpFragment receives PreferenceHelper and Gson but no presenter.
      LogInSignUpFragment_MembersInjector.injectPref(instance, providePreferencesHelperProvider.get());
      LogInSignUpFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // ProfileFragment's presenter is a RegPresenter, built from the member service.
      ProfileFragment_MembersInjector.injectPresenter(instance, getRegPresenter());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      NotificationsFragment_MembersInjector.injectPresenter(instance, getNotificationPresenter());
      return instance;
    }

    private CatalogFilterCategoryFragment injectCatalogFilterCategoryFragment(
        CatalogFilterCategoryFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      CatalogFilterCategoryFragment_MembersInjector.injectPresenter(instance, getCatalogFilterCategoryPresenter());
      return instance;
    }

    /**
     * Sets the tracker on a brand presenter that getCatalogFilterBrandPresenter has just
     * constructed.
     */
    private CatalogFilterBrandPresenter injectCatalogFilterBrandPresenter(CatalogFilterBrandPresenter instance) {
      CatalogFilterBrandPresenter_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    private CatalogFilterBrandFragment injectCatalogFilterBrandFragment(CatalogFilterBrandFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      CatalogFilterBrandFragment_MembersInjector.injectPresenter(instance, getCatalogFilterBrandPresenter());
      return instance;
    }

    /**
     * MainActivity gets five fields and no tracker; its connectivity Observable is the same one
     * HomePresenter and SingInPresenter receive.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectRkmmsService(instance, provideMMSServiceProvider.get());
      MainActivity_MembersInjector.injectEventService(instance, provideEventServiceProvider.get());
      MainActivity_MembersInjector.injectHlABConfigService(instance, provideABConfigServiceProvider.get());
      MainActivity_MembersInjector.injectNetworkObserver(instance, provideObserveNetworkStateProvider.get());
      MainActivity_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private HomePresenter injectHomePresenter(HomePresenter instance) {
      // The four fields set here complement the constructor arguments; MemberComponentImpl has an
      // identical injector reachable through inject(HomePresenter).
      HomePresenter_MembersInjector.injectConnectionState(instance, provideObserveNetworkStateProvider.get());
      HomePresenter_MembersInjector.injectNagService(instance, provideNagServiceProvider.get());
      HomePresenter_MembersInjector.injectGeniusDealService(instance, provideGeniusDealServiceProvider.get());
      HomePresenter_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // PreferenceHelper is written twice, once into BaseActivity's prefs and once into
      // HomeActivity's preferenceHelper, and both writes refer to one shared object.
      BaseActivity_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
      HomeActivity_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      HomeActivity_MembersInjector.injectPresenter(instance, getHomePresenter());
      HomeActivity_MembersInjector.injectRouter(instance, provideDeeplinkRouterProvider.get());
      HomeActivity_MembersInjector.injectPreferenceHelper(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    /**
     * Only the presenter is set; SignInActivity gets no prefs or tracker here.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      SignInActivity_MembersInjector.injectPresenter(instance, getSingInPresenter());
      return instance;
    }

    private CatalogFilterActivity injectCatalogFilterActivity(CatalogFilterActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
      // The activity gets a presenter factory from this child's ViewModule, and BaseActivity's
      // prefs are set first.
      CatalogFilterActivity_MembersInjector.injectPresenterFactory(instance, ViewModule_ProvidesCatalogPresenterFactoryFactory.providesCatalogPresenterFactory(viewModule));
      return instance;
    }

    private CatalogPresenterFactory injectCatalogPresenterFactory(CatalogPresenterFactory instance) {
      CatalogPresenterFactory_MembersInjector.injectProductService(instance, provideProductServiceProvider.get());
      CatalogPresenterFactory_MembersInjector.injectEventCatalogService(instance, provideEventCatalogServiceProvider.get());
      CatalogPresenterFactory_MembersInjector.injectSearchCatalogService(instance, provideSearchCatalogServiceProvider.get());
      CatalogPresenterFactory_MembersInjector.injectEventCatalogFilterService(instance, provideEventCatalogFilterServiceProvider.get());
      CatalogPresenterFactory_MembersInjector.injectSearchCatalogFilterService(instance, provideSearchCatalogFilterServiceProvider.get());
      CatalogPresenterFactory_MembersInjector.injectHlabConfigService(instance, provideABConfigServiceProvider.get());
      // Each injection gives the factory a new ReviewsManager, while the eight other fields are
      // root singletons.
      CatalogPresenterFactory_MembersInjector.injectReviewsManager(instance, new ReviewsManager());
      CatalogPresenterFactory_MembersInjector.injectFavoriteService(instance, provideFavoriteServiceProvider.get());
      CatalogPresenterFactory_MembersInjector.injectPreferenceHelper(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private CartFragment injectCartFragment(CartFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      CartFragment_MembersInjector.injectPresenter(instance, getCartPresenter());
      CartFragment_MembersInjector.injectPreferenceHelper(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private CouponPresenter injectCouponPresenter(CouponPresenter instance) {
      // PreferenceHelper is set after the CouponPresenter constructor has run with the genius deal
      // and member services.
      CouponPresenter_MembersInjector.injectPreferenceHelper(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private CouponFragment injectCouponFragment(CouponFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      CouponFragment_MembersInjector.injectPresenter(instance, getCouponPresenter());
      CouponFragment_MembersInjector.injectPreferenceHelper(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private ScanShopFragment injectScanShopFragment(ScanShopFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      ScanShopFragment_MembersInjector.injectPresenter(instance, getScanShopPresenter());
      return instance;
    }

    private ScanShopNoResultsFragment injectScanShopNoResultsFragment(
        ScanShopNoResultsFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      ScanShopNoResultsFragment_MembersInjector.injectPresenter(instance, getScanshopNoResultsPresenter());
      // The no-results fragment and its presenter receive the same PreferenceHelper object.
      ScanShopNoResultsFragment_MembersInjector.injectPreferenceHelper(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private ScanShopHistoryFragment injectScanShopHistoryFragment(ScanShopHistoryFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      ScanShopHistoryFragment_MembersInjector.injectPresenter(instance, getScanShopHistoryPresenter());
      return instance;
    }

    private CheckoutGuestInfoFragment injectCheckoutGuestInfoFragment(
        CheckoutGuestInfoFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // Through getCheckoutGuestPresenter, the presenter handed over here carries a GuestService
      // created only for it.
      CheckoutGuestInfoFragment_MembersInjector.injectPresenter(instance, getCheckoutGuestPresenter());
      return instance;
    }

    private CheckoutLoyaltyFragment injectCheckoutLoyaltyFragment(CheckoutLoyaltyFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      CheckoutLoyaltyFragment_MembersInjector.injectPresenter(instance, getLoyaltyPresenter());
      return instance;
    }

    private EditPasswordFragment injectEditPasswordFragment(EditPasswordFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // The Object returned by getEditPasswordPresenter is passed on unchanged.
      EditPasswordFragment_MembersInjector.injectPresenter(instance, getEditPasswordPresenter());
      return instance;
    }

    private CatalogFilterItemTypePresenter injectCatalogFilterItemTypePresenter(
        CatalogFilterItemTypePresenter instance) {
      // Sets the tracker on the item-type presenter after its factory has constructed it with the
      // event catalog filter service.
      CatalogFilterItemTypePresenter_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    private CatalogFilterItemTypeFragment injectCatalogFilterItemTypeFragment(
        CatalogFilterItemTypeFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      CatalogFilterItemTypeFragment_MembersInjector.injectPresenter(instance, getCatalogFilterItemTypePresenter());
      return instance;
    }

    private PrivacyTermsFragment injectPrivacyTermsFragment(PrivacyTermsFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    private ShippingAndReturnsFragment injectShippingAndReturnsFragment(
        ShippingAndReturnsFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    private FavoriteDataFragment injectFavoriteDataFragment(FavoriteDataFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // Each fragment gets a new favorite presenter.
      FavoriteDataFragment_MembersInjector.injectFavoritePresenter(instance, getFavoritePresenter());
      return instance;
    }

    private WebContainerFragment injectWebContainerFragment(WebContainerFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // Only the tracker and deeplink router are set; the router brings in the event, member and
      // search services on first use.
      WebContainerFragment_MembersInjector.injectRouter(instance, provideDeeplinkRouterProvider.get());
      return instance;
    }

    private ProductReviewsFragment injectProductReviewsFragment(ProductReviewsFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      ProductReviewsFragment_MembersInjector.injectPresenter(instance, getProductReviewsPresenter());
      return instance;
    }

    private SingleReviewFragment injectSingleReviewFragment(SingleReviewFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      SingleReviewFragment_MembersInjector.injectPresenter(instance, getSingleReviewPresenter());
      return instance;
    }

    private ReviewViewPagerFragment injectReviewViewPagerFragment(ReviewViewPagerFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    private WriteReviewFragment injectWriteReviewFragment(WriteReviewFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      WriteReviewFragment_MembersInjector.injectPresenter(instance, getWriteReviewPresenter());
      // WriteReviewFragment receives a presenter plus PreferenceHelper.
      WriteReviewFragment_MembersInjector.injectPref(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private RatingAndFeedbackFragment injectRatingAndFeedbackFragment(
        RatingAndFeedbackFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      RatingAndFeedbackFragment_MembersInjector.injectPresenter(instance, getRatingAndFeedbackPresenter());
      return instance;
    }

    private FindYourRackFragment injectFindYourRackFragment(FindYourRackFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      FindYourRackFragment_MembersInjector.injectPresenter(instance, getFindYourRackPresenter());
      return instance;
    }

    private MorePresenter injectMorePresenter(MorePresenter instance) {
      MorePresenter_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // The MorePresenter handed over has its prefs set already.
      MoreFragment_MembersInjector.injectPresenter(instance, getMorePresenter());
      return instance;
    }
  }

  // A non-static inner child holding its own memoized providers, built once in initialize from
  // MemberModule and the root's providers. Objects from these providers are shared within one
  // child but not across separate memberComponent calls.
  private final class MemberComponentImpl implements MemberComponent {
    /**
     * Shipping and billing each get separate list and detail presenter providers, even though the
     * two pairs share types.
     */
    private Provider<AddressListPresenter> provideBillingAddressListPresenterProvider;
    private Provider<AccountAddressPresenter> provideBillingAddressPresenterProvider;
    private Provider<CheckoutService> provideCheckoutServiceProvider;
    private Provider<GuestService> provideGuestServiceProvider;
    private Provider<OrderService> provideOrderServiceProvider;
    private Provider<AddressListPresenter> provideShippingAddressListPresenterProvider;
    private Provider<AccountAddressPresenter> provideShippingAddressPresenterProvider;
    private Provider<BillingService> providesBillingServiceProvider;
    private Provider<ShippingService> providesShippingServiceProvider;
    private Provider<ZipCodeService> providesZipCodeServiceProvider;

    /**
     * Builds every member-scoped provider at once; a failing MemberModule factory would only show
     * up later, on the first get().
     */
    private MemberComponentImpl(MemberModule memberModule) {
      initialize(memberModule);
    }

    private CheckoutNordRewardsPresenter getCheckoutNordRewardsPresenter() {
      // A new rewards presenter on each call, built from the root member service.
      return new CheckoutNordRewardsPresenter(provideMemberServiceProvider.get());
    }

    private CheckoutDiscountPresenter getCheckoutDiscountPresenter() {
      // Uses this child's memoized CheckoutService, then sets the genius deal service after
      // construction.
      return injectCheckoutDiscountPresenter(CheckoutDiscountPresenter_Factory.newInstance(provideCheckoutServiceProvider.get()));
    }

    private CartPresenter getCartPresenter() {
      // Same construction as the view child's getCartPresenter: a new presenter over root
      // services.
      return new CartPresenter(provideCartServiceProvider.get(), provideMemberServiceProvider.get(), provideFavoriteServiceProvider.get());
    }

    private OrderHistoryPresenter getOrderHistoryPresenter() {
      // Order history and order details presenters within one child share the same memoized
      // OrderService.
      return new OrderHistoryPresenter(provideOrderServiceProvider.get(), provideABConfigServiceProvider.get());
    }

    private OrderDetailsPresenter getOrderDetailsPresenter() {
      return new OrderDetailsPresenter(provideOrderServiceProvider.get());
    }

    private SingInPresenter getSingInPresenter() {
      return new SingInPresenter(provideObserveNetworkStateProvider.get());
    }

    private Object getFavoritePresenter() {
      return FavoritePresenter_Factory.newInstance(provideFavoriteServiceProvider.get(), provideProductServiceProvider.get(), provideCartServiceProvider.get());
    }

    private CheckoutGiftcardPresenter getCheckoutGiftcardPresenter() {
      return new CheckoutGiftcardPresenter(provideCheckoutServiceProvider.get());
    }

    private CheckoutPresenter getCheckoutPresenter() {
      // Six constructor inputs, of which checkout, billing and shipping come from this child and
      // the other three from the root. The discount, gift card and shipping-options presenters in
      // the same child share its CheckoutService.
      return injectCheckoutPresenter(CheckoutPresenter_Factory.newInstance(provideCheckoutServiceProvider.get(), providesBillingServiceProvider.get(), providesShippingServiceProvider.get(), provideMemberServiceProvider.get(), providePaypalHelperProvider.get(), providePreferencesHelperProvider.get()));
    }

    private CheckoutShippingOptionsPresenter getCheckoutShippingOptionsPresenter() {
      // The shipping-options presenter takes the analytics tracker as a constructor argument
      // rather than through field injection.
      return new CheckoutShippingOptionsPresenter(provideCheckoutServiceProvider.get(), provideAnalyticsTrackerProvider.get());
    }

    private CheckoutGuestPresenter getCheckoutGuestPresenter() {
      // Unlike the view child's version, all guest presenters from this child share one memoized
      // GuestService.
      return new CheckoutGuestPresenter(provideGuestServiceProvider.get(), providePaypalHelperProvider.get(), providePreferencesHelperProvider.get());
    }

    private LoyaltyService getLoyaltyService() {
      // Still a new LoyaltyService on each call here; no member-scoped provider holds one.
      return new LoyaltyService(provideLoyaltyApiTaskProvider.get());
    }

    private LoyaltyPresenter getLoyaltyPresenter() {
      return new LoyaltyPresenter(getLoyaltyService(), providePreferencesHelperProvider.get());
    }

    /**
     * The order matters: the shipping service must precede its list presenter, the billing service
     * and the shipping address presenter, and zip code must precede both address presenters.
     */
    private void initialize(MemberModule memberModule) {
      // The checkout service reads four root providers, all assigned in the outer initialize,
      // which runs before any child can exist.
      this.provideCheckoutServiceProvider = DoubleCheck.provider(MemberModule_ProvideCheckoutServiceFactory.create(memberModule, provideCheckoutApiTaskProvider, provideCartServiceProvider, provideABConfigServiceProvider, providePreferencesHelperProvider));
      this.provideOrderServiceProvider = DoubleCheck.provider(MemberModule_ProvideOrderServiceFactory.create(memberModule, provideOrderApiTaskProvider));
      this.providesShippingServiceProvider = DoubleCheck.provider(MemberModule_ProvidesShippingServiceFactory.create(memberModule, provideShippingApiTaskProvider, providePreferencesHelperProvider));
      this.provideShippingAddressListPresenterProvider = DoubleCheck.provider(MemberModule_ProvideShippingAddressListPresenterFactory.create(memberModule, providesShippingServiceProvider));
      // Billing takes both the billing and Vantiv tasks plus this child's shipping service, so it
      // has to follow providesShippingServiceProvider.
      this.providesBillingServiceProvider = DoubleCheck.provider(MemberModule_ProvidesBillingServiceFactory.create(memberModule, provideBillingApiTaskProvider, provideVantivApiTaskProvider, providesShippingServiceProvider, providePreferencesHelperProvider));
      this.provideBillingAddressListPresenterProvider = DoubleCheck.provider(MemberModule_ProvideBillingAddressListPresenterFactory.create(memberModule, providesBillingServiceProvider));
      // The zip code service depends only on the Application and is shared by the shipping and
      // billing address presenters of this child.
      this.providesZipCodeServiceProvider = DoubleCheck.provider(MemberModule_ProvidesZipCodeServiceFactory.create(memberModule, providesApplicationProvider));
      this.provideShippingAddressPresenterProvider = DoubleCheck.provider(MemberModule_ProvideShippingAddressPresenterFactory.create(memberModule, providesShippingServiceProvider, providesZipCodeServiceProvider, providePreferencesHelperProvider));
      this.provideBillingAddressPresenterProvider = DoubleCheck.provider(MemberModule_ProvideBillingAddressPresenterFactory.create(memberModule, providesBillingServiceProvider, providesZipCodeServiceProvider, providePreferencesHelperProvider));
      // The guest service wraps the root member task; getCheckoutGuestPresenter reads this
      // provider.
      this.provideGuestServiceProvider = DoubleCheck.provider(MemberModule_ProvideGuestServiceFactory.create(memberModule, provideMemberApiTaskProvider));
    }

    /**
     * As in the view child, each inject overload below only forwards to the matching private
     * injector.
     */
    @Override
    public void inject(CheckoutNordRewardsFragment checkoutNordRewardsFragment) {
      injectCheckoutNordRewardsFragment(checkoutNordRewardsFragment);
    }

    @Override
    public void inject(CheckoutDiscountFragment checkoutDiscountFragment) {
      injectCheckoutDiscountFragment(checkoutDiscountFragment);
    }

    @Override
    public void inject(CheckoutConfirmationFragment checkoutConfirmationFragment) {
      injectCheckoutConfirmationFragment(checkoutConfirmationFragment);
    }

    @Override
    public void inject(CartFragment cartFragment) {
      injectCartFragment(cartFragment);
    }

    @Override
    public void inject(OrderHistoryFragment orderHistoryFragment) {
      injectOrderHistoryFragment(orderHistoryFragment);
    }

    @Override
    public void inject(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetailsFragment(orderDetailsFragment);
    }

    @Override
    public void inject(AddressListFragment addressListFragment) {
      injectAddressListFragment(addressListFragment);
    }

    @Override
    public void inject(AccountAddressFragment accountAddressFragment) {
      injectAccountAddressFragment(accountAddressFragment);
    }

    /**
     * Duplicates the view child's SignInActivity injection with a new SingInPresenter.
     */
    public void inject(SignInActivity signInActivity) {
      injectSignInActivity(signInActivity);
    }

    @Override
    public void inject(FavoriteFragment fragment) {
      injectFavoriteFragment(fragment);
    }

    @Override
    public void inject(FavoriteDataFragment favoriteDataFragment) {
      injectFavoriteDataFragment(favoriteDataFragment);
    }

    /**
     * Sets only the four field-injected members of an already constructed HomePresenter;
     * constructor arguments are untouched.
     */
    public void inject(HomePresenter homePresenter) {
      injectHomePresenter(homePresenter);
    }

    public void inject(HLFirebaseMessagingService firebaseMessagingService) {
      injectHLFirebaseMessagingService(firebaseMessagingService);
    }

    /**
     * Memoized per child, so repeated calls on the same member component return the same presenter
     * object.
     */
    @Override
    public AddressListPresenter getShippingAddressListPresenter() {
      return provideShippingAddressListPresenterProvider.get();
    }

    @Override
    public AddressListPresenter getBillingAddressListPresenter() {
      return provideBillingAddressListPresenterProvider.get();
    }

    @Override
    public AccountAddressPresenter getShippingAddressPresenter() {
      return provideShippingAddressPresenterProvider.get();
    }

    @Override
    public AccountAddressPresenter getBillingAddressPresenter() {
      // The billing detail presenter shares this child's billing and zip code services with the
      // billing list presenter.
      return provideBillingAddressPresenterProvider.get();
    }

    @Override
    public void inject(CheckoutGiftcardFragment checkoutGiftcardFragment) {
      injectCheckoutGiftcardFragment(checkoutGiftcardFragment);
    }

    @Override
    public void inject(CheckoutFragment checkoutFragment) {
      injectCheckoutFragment(checkoutFragment);
    }

    @Override
    public void inject(CheckoutShippingOptionsFragment checkoutShippingOptionsFragment) {
      injectCheckoutShippingOptionsFragment(checkoutShippingOptionsFragment);
    }

    public void inject(CheckoutGuestInfoFragment checkoutGuestInfoFragment) {
      injectCheckoutGuestInfoFragment(checkoutGuestInfoFragment);
    }

    public void inject(CheckoutLoyaltyFragment checkoutLoyaltyFragment) {
      injectCheckoutLoyaltyFragment(checkoutLoyaltyFragment);
    }

    private CheckoutNordRewardsFragment injectCheckoutNordRewardsFragment(
        CheckoutNordRewardsFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      CheckoutNordRewardsFragment_MembersInjector.injectPresenter(instance, getCheckoutNordRewardsPresenter());
      return instance;
    }

    private CheckoutDiscountPresenter injectCheckoutDiscountPresenter(
        CheckoutDiscountPresenter instance) {
      CheckoutDiscountPresenter_MembersInjector.injectGeniusDealService(instance, provideGeniusDealServiceProvider.get());
      return instance;
    }

    private CheckoutDiscountFragment injectCheckoutDiscountFragment(
        CheckoutDiscountFragment instance) {
      // Only the presenter is set; this fragment's injector does not touch the base tracker.
      CheckoutDiscountFragment_MembersInjector.injectPresenter(instance, getCheckoutDiscountPresenter());
      return instance;
    }

    private CheckoutConfirmationFragment injectCheckoutConfirmationFragment(
        CheckoutConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // The confirmation fragment receives the OrderService directly, the same instance this
      // child's order presenters use.
      CheckoutConfirmationFragment_MembersInjector.injectService(instance, provideOrderServiceProvider.get());
      return instance;
    }

    private CartFragment injectCartFragment(CartFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      CartFragment_MembersInjector.injectPresenter(instance, getCartPresenter());
      CartFragment_MembersInjector.injectPreferenceHelper(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private OrderHistoryFragment injectOrderHistoryFragment(OrderHistoryFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      OrderHistoryFragment_MembersInjector.injectPresenter(instance, getOrderHistoryPresenter());
      return instance;
    }

    private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      OrderDetailsFragment_MembersInjector.injectPresenter(instance, getOrderDetailsPresenter());
      return instance;
    }

    private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // Only tracker and prefs are injected; the address presenters are exposed through this
      // child's getter methods instead.
      AddressListFragment_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private AccountAddressFragment injectAccountAddressFragment(AccountAddressFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      AccountAddressFragment_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private SignInActivity injectSignInActivity(SignInActivity instance) {
      SignInActivity_MembersInjector.injectPresenter(instance, getSingInPresenter());
      return instance;
    }

    private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      return instance;
    }

    private FavoriteDataFragment injectFavoriteDataFragment(FavoriteDataFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // A new favorite presenter per fragment over the root's shared favorite, product and cart
      // services.
      FavoriteDataFragment_MembersInjector.injectFavoritePresenter(instance, getFavoritePresenter());
      return instance;
    }

    private HomePresenter injectHomePresenter(HomePresenter instance) {
      // Identical to the view child's HomePresenter injector and reads the same root singletons.
      HomePresenter_MembersInjector.injectConnectionState(instance, provideObserveNetworkStateProvider.get());
      HomePresenter_MembersInjector.injectNagService(instance, provideNagServiceProvider.get());
      HomePresenter_MembersInjector.injectGeniusDealService(instance, provideGeniusDealServiceProvider.get());
      HomePresenter_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private HLFirebaseMessagingService injectHLFirebaseMessagingService(HLFirebaseMessagingService instance) {
      HLFirebaseMessagingService_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private CheckoutGiftcardFragment injectCheckoutGiftcardFragment(
        CheckoutGiftcardFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      CheckoutGiftcardFragment_MembersInjector.injectPresenter(instance, getCheckoutGiftcardPresenter());
      return instance;
    }

    private CheckoutPresenter injectCheckoutPresenter(CheckoutPresenter instance) {
      // Sets the genius deal service after the six-argument constructor has run.
      CheckoutPresenter_MembersInjector.injectGeniusDealService(instance, provideGeniusDealServiceProvider.get());
      return instance;
    }

    private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      CheckoutFragment_MembersInjector.injectPresenter(instance, getCheckoutPresenter());
      // The fragment gets its presenter first and then PreferenceHelper, the same instance already
      // passed to that presenter's constructor.
      CheckoutFragment_MembersInjector.injectPrefs(instance, providePreferencesHelperProvider.get());
      return instance;
    }

    private CheckoutShippingOptionsFragment injectCheckoutShippingOptionsFragment(
        CheckoutShippingOptionsFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // A new shipping-options presenter each time, sharing this child's CheckoutService.
      CheckoutShippingOptionsFragment_MembersInjector.injectPresenter(instance, getCheckoutShippingOptionsPresenter());
      return instance;
    }

    private CheckoutGuestInfoFragment injectCheckoutGuestInfoFragment(
        CheckoutGuestInfoFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      CheckoutGuestInfoFragment_MembersInjector.injectPresenter(instance, getCheckoutGuestPresenter());
      return instance;
    }

    private CheckoutLoyaltyFragment injectCheckoutLoyaltyFragment(
        CheckoutLoyaltyFragment instance) {
      BaseFragment_MembersInjector.injectTracker(instance, provideAnalyticsTrackerProvider.get());
      // The loyalty presenter handed over here has its own new LoyaltyService.
      CheckoutLoyaltyFragment_MembersInjector.injectPresenter(instance, getLoyaltyPresenter());
      return instance;
    }
  }
}
