/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here. BVConversationsClient reads and writes product reviews over HTTP against
 * a reviews server given by its base URL (in this build, the app's replacement server). Each
 * prepareCall(request) returns a call whose loadAsync(callback) sends the request with OkHttp and
 * reports, on the main thread, the response object computed from the server's JSON, or an
 * exception carrying the server's error message.
 *
 * Endpoints ({base} = the base URL; all answers are JSON objects, UTF-8):
 *
 *   GET  {base}/reviews?productId=<id>&limit=<n>&offset=<n>[&include=products]
 *        One page of a product's published reviews, newest first.
 *        200 {"results": [review, ...]}
 *        review = {"id", "productId", "title", "reviewText", "rating": 1-5, "userNickname",
 *                  "lastModeratedDate": "2026-01-02T03:04:05Z",
 *                  "secondaryRatings": [{"label": "Quality", "value": 1-5}],
 *                  "contextDataValues": {"<id>": {"dimensionLabel", "valueLabel"}},
 *                  "additionalFields": {"<id>": {"Label", "Value"}},
 *                  "badges": {"<badge id>": "<label>"}}          (the last four may be left out)
 *
 *   GET  {base}/reviews/statistics?productIds=<id>,<id>,...      (the commas URL-encoded, %2C)
 *        Review statistics of each product named (bulk ratings of a catalog page, and the
 *        product page's histogram). Products with no reviews may be left out.
 *        200 {"results": [{"productId", "reviewStatistics": {
 *                 "totalReviewCount": n, "averageOverallRating": 0.0-5.0,
 *                 "ratingDistribution": {"1": n, "2": n, "3": n, "4": n, "5": n},
 *                 "secondaryRatingsAverages": {"Quality": {"averageOverallRating": 0.0-5.0}}}}]}
 *
 *   POST {base}/reviews            (application/x-www-form-urlencoded)
 *        A new review: action=submit, productId, userEmail, userNickname, rating (1-5),
 *        rating_<question>=1-5 for each secondary rating (e.g. rating_Quality), title, reviewText,
 *        agreedToTermsAndConditions=true|false, sendEmailAlertWhenPublished=true|false.
 *        Fields the app left empty (null) are not sent.
 *        200/201 {"id": "<new review id>"}
 *
 *   POST {base}/reviews/feedback   (application/x-www-form-urlencoded)
 *        Feedback on a review: reviewId, contentType=review,
 *        feedbackType=helpfulness|inappropriate, vote=positive|negative.
 *        200 {"reviewId": "<id>"}
 *
 * Any status other than 2xx is a failure; its body may be
 *        {"errors": [{"code": "ERROR_FORM_REQUIRED", "message": "..."}]}
 * and those messages become the exception's message.
 */
package com.bazaarvoice.bvandroidsdk;

import java.util.Locale;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class BVConversationsClient {

    private final HttpUrl baseUrl;
    private final OkHttpClient httpClient;

    /**
     * @param baseUrl the reviews server, e.g. "http://127.0.0.1:8080/bv"
     */
    public BVConversationsClient(String baseUrl) {
        this.baseUrl = HttpUrl.get(baseUrl);
        this.httpClient = new OkHttpClient();
    }

    public LoadCallDisplay<BulkRatingsResponse> prepareCall(BulkRatingsRequest request) {
        HttpUrl url = endpoint("reviews/statistics")
                .addQueryParameter("productIds", join(request.productIds))
                .build();
        return new LoadCallDisplay<>(httpClient, new Request.Builder().url(url).get().build(), BulkRatingsResponse::new);
    }

    public LoadCallDisplay<ProductDisplayPageResponse> prepareCall(ProductDisplayPageRequest request) {
        HttpUrl url = endpoint("reviews/statistics")
                .addQueryParameter("productIds", request.productId)
                .build();
        return new LoadCallDisplay<>(httpClient, new Request.Builder().url(url).get().build(), ProductDisplayPageResponse::new);
    }

    public LoadCallDisplay<ReviewResponse> prepareCall(ReviewsRequest request) {
        HttpUrl.Builder url = endpoint("reviews")
                .addQueryParameter("productId", request.productId)
                .addQueryParameter("limit", String.valueOf(request.limit))
                .addQueryParameter("offset", String.valueOf(request.offset));
        if (!request.includes.isEmpty()) {
            StringBuilder include = new StringBuilder();
            for (ReviewIncludeType type : request.includes) {
                if (include.length() > 0) {
                    include.append(',');
                }
                include.append(wireName(type));
            }
            url.addQueryParameter("include", include.toString());
        }
        return new LoadCallDisplay<>(httpClient, new Request.Builder().url(url.build()).get().build(), ReviewResponse::new);
    }

    public LoadCallSubmission<ReviewSubmissionResponse> prepareCall(ReviewSubmissionRequest request) {
        FormBody.Builder form = new FormBody.Builder();
        addField(form, "action", request.action != null ? wireName(request.action) : null);
        addField(form, "productId", request.productId);
        addField(form, "userEmail", request.userEmail);
        addField(form, "userNickname", request.userNickname);
        addField(form, "rating", request.rating != null ? String.valueOf(request.rating) : null);
        for (Map.Entry<String, Integer> question : request.ratingQuestions.entrySet()) {
            addField(form, "rating_" + question.getKey(), question.getValue() != null ? String.valueOf(question.getValue()) : null);
        }
        addField(form, "title", request.title);
        addField(form, "reviewText", request.reviewText);
        addField(form, "agreedToTermsAndConditions", String.valueOf(request.agreedToTermsAndConditions));
        addField(form, "sendEmailAlertWhenPublished", String.valueOf(request.sendEmailAlertWhenPublished));
        Request httpRequest = new Request.Builder().url(endpoint("reviews").build()).post(form.build()).build();
        return new LoadCallSubmission<>(httpClient, httpRequest, ReviewSubmissionResponse::new);
    }

    public LoadCallSubmission<FeedbackSubmissionResponse> prepareCall(FeedbackSubmissionRequest request) {
        FormBody.Builder form = new FormBody.Builder();
        addField(form, "reviewId", request.contentId);
        addField(form, "contentType", request.contentType != null ? wireName(request.contentType) : null);
        addField(form, "feedbackType", request.feedbackType != null ? wireName(request.feedbackType) : null);
        addField(form, "vote", request.vote != null ? wireName(request.vote) : null);
        Request httpRequest = new Request.Builder().url(endpoint("reviews/feedback").build()).post(form.build()).build();
        return new LoadCallSubmission<>(httpClient, httpRequest, FeedbackSubmissionResponse::new);
    }

    private HttpUrl.Builder endpoint(String path) {
        return baseUrl.newBuilder().addPathSegments(path);
    }

    private static void addField(FormBody.Builder form, String name, String value) {
        if (value != null) {
            form.add(name, value);
        }
    }

    private static String wireName(Enum<?> value) {
        return value.name().toLowerCase(Locale.US);
    }

    private static String join(Iterable<String> values) {
        StringBuilder joined = new StringBuilder();
        for (String value : values) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(value);
        }
        return joined.toString();
    }
}
