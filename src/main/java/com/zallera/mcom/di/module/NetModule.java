package com.zallera.mcom.di.module;

import android.app.Application;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.di.HLAppScope;
import com.zallera.mcom.domain.authn.HLAuthNRefreshTokenService;
import com.zallera.mcom.helper.StringUtils;

import com.zallera.mcom.data.api.ApiException;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.ProtocolException;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * Builds every HTTP client, Gson and Retrofit of the app. The Retrofit names match the client
 * names of {@link ApiModule}.
 *
 * Where the app talks to is set in one place: the Java system property {@value #SERVER_URL_PROPERTY}
 * (e.g. http://127.0.0.1:8089/). When it is set, every Retrofit uses it as base URL and every client
 * sends absolute URLs on other hosts (the CDN nag list and A/B config, links from the API) to the
 * same server, keeping path and query; web views load their pages through {@link #webUrl}. When
 * it is unset the hosts below are used.
 */
@Module
public class NetModule {

    public static final String SERVER_URL_PROPERTY = "mcom.server.url";

    /**
     * The app's own API, the host the legacy request code also names. The tree names no other
     * host for the AuthN, offer, loyalty, fit predictor, pay, card and feedback services, so they
     * go here too.
     */
    private static final String API_BASE_URL = "https://www.shop.example/";

    /**
     * The simple client only fetches the CDN text files, which are requested by absolute URL.
     */
    private static final String CDN_BASE_URL = "https://cdn.example/";

    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static final String HL_API_CLIENT = "hlApiClient";
    private static final String NORD_API_CLIENT = "nordApiClient";
    private static final String HL_SIMPLE_API_CLIENT = "hlSimpleApiClient";
    private static final String VT_API_CLIENT = "vtApiClient";
    private static final String FP_API_CLIENT = "fpApiClient";
    private static final String LOYALTY_API_CLIENT = "lytApiClient";
    private static final String NORD_PAY_API_CLIENT = "nordPayApiClient";
    private static final String HL_AUTH_N_API_CLIENT = "hlAuthNApiClient";
    private static final String HL_AUTH_OCP_N_API_CLIENT = "authNOcpOkHttpClient";
    private static final String HL_AUTH_N_REFRESH_TOKEN_API_CLIENT = "hlAuthNRefreshTokenApiClient";
    private static final String FEEDBACK_API_CLIENT = "feedbackApiClient";
    private static final String OFFER_API_CLIENT = "offerApiClient";

    /**
     * The replacement server, or null when none is set. Read once, when the module is made.
     */
    private final HttpUrl serverUrl;

    public NetModule() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        serverUrl = StringUtils.isNullOrEmpty(url) ? null : HttpUrl.get(url.endsWith("/") ? url : url + "/");
    }

    /**
     * Base URL for clients built outside this module, such as the reviews client.
     */
    public static String apiBaseUrl() {
        return new NetModule().baseUrl(API_BASE_URL);
    }

    /**
     * The address a web view loads url from: on the replacement server, keeping path and query,
     * when one is set, as the HTTP clients map theirs; url itself otherwise, or when it is no
     * http(s) address (tel:, mailto:).
     */
    public static String webUrl(String url) {
        HttpUrl serverUrl = new NetModule().serverUrl;
        HttpUrl parsed = url != null ? HttpUrl.parse(url) : null;
        if (serverUrl == null || parsed == null) {
            return url;
        }
        return parsed.newBuilder()
                .scheme(serverUrl.scheme())
                .host(serverUrl.host())
                .port(serverUrl.port())
                .build()
                .toString();
    }

    private String baseUrl(String defaultUrl) {
        return serverUrl != null ? serverUrl.toString() : defaultUrl;
    }

    /**
     * Every client is built from here, so the server mapping is added in this one place.
     */
    private OkHttpClient.Builder clientBuilder(Interceptor loggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (serverUrl != null) {
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url();
                if (url.host().equals(serverUrl.host()) && url.port() == serverUrl.port()) {
                    return chain.proceed(request);
                }
                HttpUrl mapped = url.newBuilder()
                        .scheme(serverUrl.scheme())
                        .host(serverUrl.host())
                        .port(serverUrl.port())
                        .build();
                return chain.proceed(request.newBuilder().url(mapped).build());
            });
        }
        return builder.addInterceptor(loggingInterceptor);
    }

    private Retrofit retrofit(String defaultUrl, Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(defaultUrl))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new ApiErrorCallAdapterFactory())
                .build();
    }

    @Provides
    @HLAppScope
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @HLAppScope
    Cache provideOkHttpCache(Application application) {
        return new Cache(new File(application.getCacheDir(), "http"), CACHE_SIZE);
    }

    /**
     * Cookies are kept in shared preferences, so a session survives a restart.
     */
    @Provides
    @HLAppScope
    PersistentCookieJar provideCookieJar(Application application) {
        return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(application));
    }

    /**
     * Logs method, URL, status and time only. Bodies carry passwords and card data, so they are
     * not logged.
     */
    @Provides
    Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Provides
    @HLAppScope
    Authenticator provideAuthenticator(HLAuthNRefreshTokenService refreshTokenService) {
        return new Authenticator(refreshTokenService);
    }

    @Provides
    @HLAppScope
    OkHttpClient provideOkHttpClient(Cache cache, PersistentCookieJar cookieJar, Interceptor loggingInterceptor) {
        return clientBuilder(loggingInterceptor).cache(cache).cookieJar(cookieJar).build();
    }

    @Provides
    @HLAppScope
    @Named(OFFER_API_CLIENT)
    OkHttpClient provideOfferOkHttpClient(Cache cache, PersistentCookieJar cookieJar, Interceptor loggingInterceptor) {
        return clientBuilder(loggingInterceptor).cache(cache).cookieJar(cookieJar).build();
    }

    @Provides
    @HLAppScope
    @Named(LOYALTY_API_CLIENT)
    OkHttpClient provideLytOkHttpClient(Cache cache, PersistentCookieJar cookieJar, Interceptor loggingInterceptor) {
        return clientBuilder(loggingInterceptor).cache(cache).cookieJar(cookieJar).build();
    }

    @Provides
    @HLAppScope
    @Named(HL_SIMPLE_API_CLIENT)
    OkHttpClient provideSimpleOkHttpClient(Interceptor loggingInterceptor) {
        return clientBuilder(loggingInterceptor).build();
    }

    @Provides
    @HLAppScope
    @Named(VT_API_CLIENT)
    OkHttpClient provideVantivOkHttpClient(Interceptor loggingInterceptor) {
        return clientBuilder(loggingInterceptor).build();
    }

    /**
     * The AuthN calls send their own headers. A call that sends no Authorization header gets the
     * stored access token, and a 401 goes to the authenticator, which retries once refreshed.
     */
    @Provides
    @HLAppScope
    @Named(HL_AUTH_N_API_CLIENT)
    OkHttpClient provideAuthNOkHttpClient(Authenticator authenticator, PersistentCookieJar cookieJar,
                                          Interceptor loggingInterceptor, final PreferenceHelper prefs) {
        return clientBuilder(loggingInterceptor)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String accessToken = prefs.getStringValue(PreferenceHelper.ACCESS_TOKEN);
                    if (request.header(NRHLHeaders.AUTHORIZATION) == null && !StringUtils.isNullOrEmpty(accessToken)) {
                        request = request.newBuilder()
                                .header(NRHLHeaders.AUTHORIZATION, "Bearer " + accessToken)
                                .build();
                    }
                    return chain.proceed(request);
                })
                .authenticator(authenticator)
                .cookieJar(cookieJar)
                .build();
    }

    @Provides
    @HLAppScope
    @Named(HL_API_CLIENT)
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return retrofit(API_BASE_URL, gson, okHttpClient);
    }

    @Provides
    @HLAppScope
    @Named(NORD_API_CLIENT)
    Retrofit provideNordRetrofit(Gson gson, @Named(OFFER_API_CLIENT) OkHttpClient okHttpClient) {
        return retrofit(API_BASE_URL, gson, okHttpClient);
    }

    @Provides
    @HLAppScope
    @Named(HL_SIMPLE_API_CLIENT)
    Retrofit provideSimpleRetrofit(Gson gson, @Named(HL_SIMPLE_API_CLIENT) OkHttpClient okHttpClient) {
        return retrofit(CDN_BASE_URL, gson, okHttpClient);
    }

    @Provides
    @HLAppScope
    @Named(FP_API_CLIENT)
    Retrofit provideFitPredictorRetrofit(Gson gson, @Named(HL_SIMPLE_API_CLIENT) OkHttpClient okHttpClient) {
        return retrofit(API_BASE_URL, gson, okHttpClient);
    }

    @Provides
    @HLAppScope
    @Named(LOYALTY_API_CLIENT)
    Retrofit provideLoyaltyRetrofit(Gson gson, @Named(LOYALTY_API_CLIENT) OkHttpClient okHttpClient) {
        return retrofit(API_BASE_URL, gson, okHttpClient);
    }

    @Provides
    @HLAppScope
    @Named(NORD_PAY_API_CLIENT)
    Retrofit provideNordPayRetrofit(Gson gson, @Named(HL_SIMPLE_API_CLIENT) OkHttpClient okHttpClient) {
        return retrofit(API_BASE_URL, gson, okHttpClient);
    }

    @Provides
    @HLAppScope
    @Named(FEEDBACK_API_CLIENT)
    Retrofit provideGenericRetrofit(Gson gson, @Named(HL_SIMPLE_API_CLIENT) OkHttpClient okHttpClient) {
        return retrofit(API_BASE_URL, gson, okHttpClient);
    }

    @Provides
    @HLAppScope
    @Named(HL_AUTH_N_API_CLIENT)
    Retrofit provideAuthNRetrofit(Gson gson, @Named(HL_AUTH_N_API_CLIENT) OkHttpClient okHttpClient) {
        return retrofit(API_BASE_URL, gson, okHttpClient);
    }

    @Provides
    @HLAppScope
    @Named(HL_AUTH_OCP_N_API_CLIENT)
    Retrofit provideAuthNOCPRetrofit(Gson gson, @Named(HL_AUTH_N_API_CLIENT) OkHttpClient okHttpClient) {
        return retrofit(API_BASE_URL, gson, okHttpClient);
    }

    /**
     * Its own client without the authenticator, so a refresh that fails can't start another.
     */
    @Provides
    @HLAppScope
    @Named(HL_AUTH_N_REFRESH_TOKEN_API_CLIENT)
    Retrofit provideAuthNRefreshTokenRetrofit(Gson gson, Interceptor loggingInterceptor) {
        return retrofit(API_BASE_URL, gson, clientBuilder(loggingInterceptor).build());
    }

    /**
     * The card tokeniser answers are read by VantivApiTask itself, so no Gson converter is added.
     */
    @Provides
    @HLAppScope
    @Named(VT_API_CLIENT)
    Retrofit provideVantivRetrofit(@Named(VT_API_CLIENT) OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(API_BASE_URL))
                .client(okHttpClient)
                .addCallAdapterFactory(new ApiErrorCallAdapterFactory())
                .build();
    }

    /**
     * The RxJava adapter, with a failed call handed on as the {@link ApiException} the services
     * read (an HTTP error status with its response, or the network, end-of-stream or protocol
     * failure). Calls that return the whole Response see error statuses as answers, not failures.
     */
    static final class ApiErrorCallAdapterFactory extends CallAdapter.Factory {

        private final RxJavaCallAdapterFactory rxJava = RxJavaCallAdapterFactory.create();

        @SuppressWarnings("unchecked")
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            final CallAdapter<Object, Object> adapter =
                    (CallAdapter<Object, Object>) rxJava.get(returnType, annotations, retrofit);
            if (adapter == null) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    Object adapted = adapter.adapt(call);
                    if (adapted instanceof Observable) {
                        return ((Observable<?>) adapted).onErrorResumeNext(
                                e -> Observable.error(asApiException(e, retrofit)));
                    }
                    return adapted;
                }
            };
        }

        private static Throwable asApiException(Throwable e, Retrofit retrofit) {
            if (e instanceof HttpException) {
                retrofit2.Response<?> response = ((HttpException) e).response();
                return ApiException.httpError(response.raw().request().url().toString(), response, retrofit);
            } else if (e instanceof EOFException) {
                return ApiException.eofError((EOFException) e);
            } else if (e instanceof ProtocolException) {
                return ApiException.protocolError((ProtocolException) e);
            } else if (e instanceof IOException) {
                return ApiException.networkError((IOException) e);
            }
            return e;
        }
    }
}
