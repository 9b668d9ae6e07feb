/*
 * Declares the form-encoded POST that submits feedback fields.
 */
package com.zallera.mcom.data.feedback;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FeedbackApiService
{
    /**
     * The relative path is resolved against the client's base URL, and each map entry becomes one
     * form field.
     */
    @POST("formResponse")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> submitFeedback(@FieldMap Map<String, String> params);
}
