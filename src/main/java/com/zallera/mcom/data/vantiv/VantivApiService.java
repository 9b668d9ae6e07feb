package com.zallera.mcom.data.vantiv;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Card tokeniser. The vtApiClient Retrofit has no converter, so the answer comes back as the raw
 * body and {@link VantivApiTask} reads it.
 */
public interface VantivApiService {

    @FormUrlEncoded
    @POST("eProtect/paypage")
    Observable<ResponseBody> registerCard(@FieldMap Map<String, String> fields);
}
