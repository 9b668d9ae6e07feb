/*
 * Builds the network layer for injection in two steps. The HttpApiClient providers each wrap a
 * Retrofit chosen by a string qualifier and publish the client under that same qualifier. The task
 * providers then take those clients by qualifier and pass them to task constructors. Every method
 * is @HLAppScope, so a component of that scope creates each object once and reuses it, and tasks
 * asking for the same qualifier share one client. The Retrofit instances, PersistentCookieJar,
 * Application and MemberService come from bindings outside this module, and if one is missing the
 * component does not compile.
 */
package com.zallera.mcom.di.module;

import android.app.Application;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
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
import com.zallera.mcom.data.db.HLDBHelper;
import com.zallera.mcom.data.favorites.HLFavoritesApiTask;
import com.zallera.mcom.data.feedback.FeedbackApiTask;
import com.zallera.mcom.data.findyourrack.HLFindYourRackApiTask;
import com.zallera.mcom.data.geniusdeal.HLGeniusDealApiServiceTask;
import com.zallera.mcom.data.hlevent.HLEventsApiTask;
import com.zallera.mcom.data.mms.RKMMSApiTask;
import com.zallera.mcom.data.nag.NagApiTask;
import com.zallera.mcom.data.order.OrderApiTask;
import com.zallera.mcom.data.product.FitPredictorApiTask;
import com.zallera.mcom.data.product.HLProductApiTask;
import com.zallera.mcom.data.product.HLProductOfferApiTask;
import com.zallera.mcom.data.scanshop.ScanShopHistoryTask;
import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.data.vantiv.VantivApiTask;
import com.zallera.mcom.di.HLAppScope;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.helper.PaypalHelper;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class ApiModule {

  /**
   * Each qualifier string is used twice: on the Retrofit parameter and on the HttpApiClient made
   * from it. So it must equal the string on the Retrofit binding exactly, and two client providers
   * given the same string would clash as duplicate bindings.
   */
  private static final String HL_API_CLIENT = "hlApiClient";
  private static final String NORD_API_CLIENT = "nordApiClient";
  private static final String HL_SIMPLE_API_CLIENT = "hlSimpleApiClient";
  private static final String VT_API_CLIENT = "vtApiClient";
  private static final String FP_API_CLIENT = "fpApiClient";
  private static final String LOYALTY_API_CLIENT = "lytApiClient";
  private static final String NORD_PAY_API_CLIENT = "nordPayApiClient";
  private final static String HL_AUTH_N_API_CLIENT = "hlAuthNApiClient";
  /**
   * Dagger only matches on the string value, never on the constant's name. Renaming the constant
   * is harmless, but editing this value means the Retrofit binding must change to the same text.
   */
  private final static String HL_AUTH_OCP_N_API_CLIENT = "authNOcpOkHttpClient";
  private final static String HL_AUTH_N_REFRESH_TOKEN_API_CLIENT = "hlAuthNRefreshTokenApiClient";
  private final static String FEEDBACK_API_CLIENT = "feedbackApiClient";

  /**
   * Wraps the Retrofit tagged HL_API_CLIENT. All eleven client providers in this class have this
   * shape and differ only in the qualifier on the parameter and the result.
   */
  @HLAppScope
  @Provides
  @Named(HL_API_CLIENT)
  HttpApiClient provideHLApiClient(@Named(HL_API_CLIENT) Retrofit retrofit) {
    return new HttpApiClient(retrofit);
  }

  @HLAppScope
  @Provides
  @Named(NORD_API_CLIENT)
  HttpApiClient provideNordApiClient(@Named(NORD_API_CLIENT) Retrofit retrofit) {
    return new HttpApiClient(retrofit);
  }

  @HLAppScope
  @Provides
  @Named(HL_SIMPLE_API_CLIENT)
  HttpApiClient provideSimpleHLApiClient(@Named(HL_SIMPLE_API_CLIENT) Retrofit retrofit) {
    return new HttpApiClient(retrofit);
  }

  @HLAppScope
  @Provides
  @Named(VT_API_CLIENT)
  HttpApiClient provideVantivApiClient(@Named(VT_API_CLIENT) Retrofit retrofit) {
    return new HttpApiClient(retrofit);
  }

  @HLAppScope
  @Provides
  @Named(FP_API_CLIENT)
  HttpApiClient provideFPApiClient(@Named(FP_API_CLIENT) Retrofit retrofit) {
    return new HttpApiClient(retrofit);
  }

  @HLAppScope
  @Provides
  @Named(LOYALTY_API_CLIENT)
  HttpApiClient provideLytApiClient(@Named(LOYALTY_API_CLIENT) Retrofit retrofit) {
    return new HttpApiClient(retrofit);
  }

  @HLAppScope
  @Provides
  @Named(NORD_PAY_API_CLIENT)
  HttpApiClient provideNordPayApiClient(@Named(NORD_PAY_API_CLIENT) Retrofit retrofit) {
    return new HttpApiClient(retrofit);
  }

  @HLAppScope
  @Provides
  @Named(HL_AUTH_N_API_CLIENT)
  HttpApiClient provideAuthNApiClient(@Named(HL_AUTH_N_API_CLIENT) Retrofit retrofit) {
    return new HttpApiClient(retrofit);
  }

  @HLAppScope
  @Provides
  @Named(HL_AUTH_OCP_N_API_CLIENT)
  HttpApiClient provideAuthNOCPApiClient(@Named(HL_AUTH_OCP_N_API_CLIENT) Retrofit retrofit) {
    return new HttpApiClient(retrofit);
  }

  @HLAppScope
  @Provides
  @Named(HL_AUTH_N_REFRESH_TOKEN_API_CLIENT)
  HttpApiClient provideAuthNRefreshTokenApiClient(@Named(HL_AUTH_N_REFRESH_TOKEN_API_CLIENT) Retrofit retrofit) {
    return new HttpApiClient(retrofit);
  }

  @HLAppScope
  @Provides
  FitPredictorApiTask provideFitPredictorApiTask(
      @Named(FP_API_CLIENT) HttpApiClient apiClient) {
    return new FitPredictorApiTask(apiClient);
  }

  /**
   * This is the only task here that also receives the PersistentCookieJar, alongside the HL
   * client.
   */
  @HLAppScope
  @Provides
  HLMemberApiTask provideMemberApiTask(
      @Named(HL_API_CLIENT) HttpApiClient apiClient,
      PersistentCookieJar cookieJar) {
    return new HLMemberApiTask(apiClient, cookieJar);
  }

  /**
   * Both arguments have the same type, so only the qualifiers tell them apart: the
   * LOYALTY_API_CLIENT client goes first and the NORD_PAY_API_CLIENT client second. Swapping the
   * qualifiers still compiles but hands each constructor slot the other client.
   */
  @HLAppScope
  @Provides
  HLLoyaltyApiTask provideLoyaltyApiTask(
      @Named(LOYALTY_API_CLIENT) HttpApiClient hlApiClient,
      @Named(NORD_PAY_API_CLIENT) HttpApiClient npyApiClient
      ) {
    return new HLLoyaltyApiTask(hlApiClient, npyApiClient);
  }

  /**
   * This NORD_API_CLIENT instance is the same one given to the cart, order, product offer, nag and
   * AB config tasks and to checkout's second argument.
   */
  @HLAppScope
  @Provides
  HLFavoritesApiTask provideFavoriteApiTask(
      @Named(NORD_API_CLIENT) HttpApiClient apiClient) {
    return new HLFavoritesApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  HLBillingApiTask provideBillingApiTask(
      @Named(HL_API_CLIENT) HttpApiClient apiClient) {
    return new HLBillingApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  HLShippingApiTask provideShippingApiTask(
      @Named(HL_API_CLIENT) HttpApiClient apiClient) {
    return new HLShippingApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  HLCartApiTask provideCartApiTask(@Named(NORD_API_CLIENT) HttpApiClient apiClient) {
    return new HLCartApiTask(apiClient);
  }

  /**
   * The HL client is the first argument and the NORD client the second, and the compiler cannot
   * catch a swap because both are HttpApiClient.
   */
  @HLAppScope
  @Provides
  CheckoutApiTask provideCheckoutApiTask(@Named(HL_API_CLIENT) HttpApiClient apiClient,
      @Named(NORD_API_CLIENT) HttpApiClient nordApiClient) {
    return new CheckoutApiTask(apiClient, nordApiClient);
  }

  @HLAppScope
  @Provides
  HLEventsApiTask provideEventsApiTask(
      @Named(HL_API_CLIENT) HttpApiClient apiClient) {
    return new HLEventsApiTask(apiClient);
  }

  /**
   * This is the only task that asks for HL_SIMPLE_API_CLIENT.
   */
  @HLAppScope
  @Provides
  RKMMSApiTask provideMMSApiTask(@Named(HL_SIMPLE_API_CLIENT) HttpApiClient apiClient) {
    return new RKMMSApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  OrderApiTask provideOrderApiTask(
      @Named(NORD_API_CLIENT) HttpApiClient apiClient) {
    return new OrderApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  HLProductApiTask provideProductApiTask(@Named(HL_API_CLIENT) HttpApiClient apiClient) {
    return new HLProductApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  HLProductOfferApiTask provideProductOfferApiTask(@Named(NORD_API_CLIENT) HttpApiClient apiClient) {
    return new HLProductOfferApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  HLRecommendationsApiTask provideRecommendationsApiTask(
      @Named(HL_API_CLIENT) HttpApiClient apiClient) {
    return new HLRecommendationsApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  SearchApiTask provideSearchApiTask(@Named(HL_API_CLIENT) HttpApiClient apiClient) {
    return new SearchApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  VantivApiTask provideVantivApiTask(@Named(VT_API_CLIENT) HttpApiClient apiClient) {
    return new VantivApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  NagApiTask provideNagApiTask(@Named(NORD_API_CLIENT) HttpApiClient apiClient) {
    return new NagApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  HLABConfigApiTask provideHLABConfigApiTask(@Named(NORD_API_CLIENT) HttpApiClient apiClient) {
    return new HLABConfigApiTask(apiClient);
  }

  /**
   * This task gets no HTTP client; instead it gets a database helper built here from the
   * Application. Because the helper is created inline rather than provided, no other binding can
   * share it, and the scope still keeps it to one per component.
   */
  @HLAppScope
  @Provides
  ScanShopHistoryTask provideScanShopHistoryTask(Application context) {
    return new ScanShopHistoryTask(new HLDBHelper(context));
  }

  /**
   * Takes the domain-level MemberService rather than any HttpApiClient, so this helper depends on
   * whatever MemberService binding the graph holds.
   */
  @HLAppScope
  @Provides
  PaypalHelper providePaypalHelper(MemberService memberService) {
    return new PaypalHelper(memberService);
  }

  /**
   * Placement in the class has no effect, because Dagger matches providers by type and qualifier
   * only.
   */
  @HLAppScope
  @Provides
  @Named(FEEDBACK_API_CLIENT)
  HttpApiClient provideFeedbackApiClient(@Named(FEEDBACK_API_CLIENT) Retrofit retrofit) {
    return new HttpApiClient(retrofit);
  }

  @HLAppScope
  @Provides
  FeedbackApiTask provideFeedbackApiTask(@Named(FEEDBACK_API_CLIENT) HttpApiClient apiClient) {
    return new FeedbackApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  HLFindYourRackApiTask provideFindYourRackApiTask(
      @Named(FP_API_CLIENT) HttpApiClient apiClient) {
    // Reuses FP_API_CLIENT, so this task and FitPredictorApiTask send requests through one
    // HttpApiClient instance.
    return new HLFindYourRackApiTask(apiClient);
  }

  @HLAppScope
  @Provides
  HLGeniusDealApiServiceTask provideGeniusDealApiTask(@Named(HL_API_CLIENT) HttpApiClient apiClient) {
    return new HLGeniusDealApiServiceTask(apiClient);
  }

  /**
   * The HL_AUTH_N_API_CLIENT client is the first argument and the HL_AUTH_OCP_N_API_CLIENT client
   * the second. Only the qualifiers keep the two apart.
   */
  @HLAppScope
  @Provides
  HlAuthNApiServiceTask provideHLAuthNApiServiceTAsk(@Named(HL_AUTH_N_API_CLIENT) HttpApiClient apiClient,
                                                     @Named(HL_AUTH_OCP_N_API_CLIENT) HttpApiClient ocpApiClient) {
    return new HlAuthNApiServiceTask(apiClient, ocpApiClient);
  }

  /**
   * This task has its own qualifier and provider, so it never shares an HttpApiClient instance
   * with HlAuthNApiServiceTask.
   */
  @HLAppScope
  @Provides
  HLAuthNRefreshTokenServiceTask provideHLAuthNRefreshTokenApiServiceTAsk(@Named(HL_AUTH_N_REFRESH_TOKEN_API_CLIENT) HttpApiClient apiClient) {
    return new HLAuthNRefreshTokenServiceTask(apiClient);
  }
}
