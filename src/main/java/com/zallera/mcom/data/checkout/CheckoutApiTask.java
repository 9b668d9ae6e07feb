/*
 * Wraps two Retrofit services built from separate HTTP clients: one for checkout endpoints and one
 * for gift card tokenization. Most methods pack their arguments into a string map body or a URL
 * and return the service's Observable unchanged, so nothing is sent until a caller subscribes.
 * Checkout cart item calls derive per-item URLs from a cart URL. Gift card application adds a
 * signature header computed from the request body. Gift card tokenization assembles a nested
 * request with fresh identifiers and a timestamp.
 */
package com.zallera.mcom.data.checkout;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.checkout.model.CheckoutCart;
import com.zallera.mcom.data.checkout.model.CheckoutCouponResponse;
import com.zallera.mcom.data.checkout.model.CheckoutGiftCardResponse;
import com.zallera.mcom.data.checkout.model.CheckoutPlaceOrder;
import com.zallera.mcom.data.checkout.model.CheckoutResponse;
import com.zallera.mcom.data.checkout.model.GiftcardRequest;
import com.zallera.mcom.data.checkout.model.GiftcardResponse;
import com.zallera.mcom.helper.DateUtil;
import com.zallera.mcom.helper.EncoderHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;

@Instrumented
public class CheckoutApiTask extends HLApiTask {
    private HLCheckoutApiService apiService;
    private NordstromPaymentApiService nordApiService;

    /**
     * The second client serves only the tokenization call; every other method goes through the
     * first.
     */
    public CheckoutApiTask(HttpApiClient apiClient, HttpApiClient nordStromClient) {
        apiService = apiClient.buildService(HLCheckoutApiService.class);
        nordApiService = nordStromClient.buildService(NordstromPaymentApiService.class);
    }

    public Observable<CheckoutResponse> getCheckoutSummary() {
        return apiService.getCheckout();
    }

    public Observable<CheckoutCart> getCheckoutSummary(String shippingId, String id, boolean include_expedited_info) {
        return apiService.getCheckout(shippingId, id, include_expedited_info);
    }

    /**
     * The service expects the device id first, as a header, then the member id as a query
     * parameter.
     */
    public Observable<CheckoutPlaceOrder> placeOrder(String id, String deviceId) {
        return apiService.placeOrder(deviceId, id);
    }

    public Observable<CheckoutCart> getCheckoutCart(String checkoutCartUrl) {
        return apiService.getCheckoutCart(checkoutCartUrl);
    }

    public Observable<CheckoutCart> removeCheckoutCartItem(String checkoutCartUrl, String skuId, String id) {
        // The DELETE goes to the item URL derived from the cart URL, not to the cart URL itself.
        return apiService.removeCheckoutCartItem(getCartItemUrl(checkoutCartUrl, skuId, id));
    }

    public Observable<CheckoutCart> updateCheckoutShippingOption(String itemUrl, String shipping_service_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("shipping_service_id", shipping_service_id);
        return apiService.updateCheckoutShippingOption(itemUrl, params);
    }

    public Observable<CheckoutCart> updateCheckoutCartItem(String checkoutCartItemUrl, String skuId, String sku_qty, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("quantity", sku_qty);
        return apiService.updateCheckoutCartItem(getCartItemUrl(checkoutCartItemUrl, skuId, id), params);
    }

    private String getCartItemUrl(String checkoutCartUrl, String skuId, String id) {
        // String.replace swaps every question mark, so the SKU lands just before the query. For
        // cart?memberId=5 and SKU 12 this gives cart/12?memberId=5, and id goes unused.
        if (checkoutCartUrl.contains("?")) {
            return checkoutCartUrl.replace("?", "/" + skuId + "?");
        }
        // Without a query, the member id is appended: cart with SKU 12 and id 5 gives
        // cart/12?memberId=5. A null URL throws NullPointerException at contains.
        return checkoutCartUrl + "/" + skuId + "?memberId=" + id;
    }

    public Observable<CheckoutCouponResponse> applyPromo(String promo, String employee_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", promo);
        params.put("employee_id", employee_id);
        return apiService.applyEmployeeDiscount(params);
    }

    public Observable<CheckoutCouponResponse> removePromo(String promo_code) {
        // removePromo and removeGeniusPromo target the same promo path; this one goes through
        // removeEmployeeDiscount.
        return apiService.removeEmployeeDiscount(promo_code);
    }

    public Observable<CheckoutCouponResponse> removeGeniusPromo(String promo_code) {
        return apiService.removeDiscount(promo_code);
    }

    public Observable<CheckoutCouponResponse> applyCoupon(String promo_code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", promo_code);
        return apiService.addCoupon(params);
    }

    /**
     * The raw Response is returned, so the caller judges success from the status code.
     */
    public Observable<Response<Object>> removeRewards() {
        return apiService.removeRewards();
    }

    public Observable<CheckoutGiftCardResponse> applyGiftCard(HashMap<String, String> params) {
        // The encoded payload serves only to compute the signature; the request body is the
        // original params map.
        String payload = EncoderHelper.encodePayload(new JSONObject(params).toString());
        // The signature depends on both the payload and the value DateUtil.getDate returns at call
        // time.
        String signature = EncoderHelper.encode(payload, DateUtil.getDate());
        return apiService.addGiftCard(params, signature);
    }

    public Observable<Response<Object>> applyCredit(String amount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        return apiService.addCredit(params);
    }

    public Observable<Response<Object>> removeGiftCard(String giftcard) {
        HashMap<String, String> params = new HashMap<>();
        params.put("giftcard", giftcard);
        return apiService.removeGiftcard(params);
    }

    public Observable<GiftcardResponse> getGiftCardToken(String cardNumber, String userId) {
        GiftcardRequest giftcardRequest = new GiftcardRequest();
        giftcardRequest.ProtectValuesRequest.ProtectionElementType = "CT";
        giftcardRequest.ProtectValuesRequest.ProtectionRequestor = "HL";
        // Formatted in the device's default time zone to whole seconds, with no offset suffix;
        // Locale.US keeps the digits ASCII.
        String timeStamp =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        giftcardRequest.ProtectValuesRequest.RequestContext.ActivityTimestamp = timeStamp;
        // Each of the three identifiers gets its own random UUID, so none is reused across
        // requests or within one.
        giftcardRequest.ProtectValuesRequest.ServiceContext.BusinessTransactionId =
                UUID.randomUUID().toString();
        giftcardRequest.ProtectValuesRequest.UnprotectedElements
                .UnprotectedElement.ElementCorrelation = UUID.randomUUID().toString();
        // The raw card number goes into the request body.
        giftcardRequest.ProtectValuesRequest.UnprotectedElements
                .UnprotectedElement.ElementValue = cardNumber;
        giftcardRequest.ProtectValuesRequest.UserData.Identifier = userId;
        giftcardRequest.ProtectValuesRequest.UserData.SessionIdentifier =
                UUID.randomUUID().toString();
        // The key is passed as the apikey query parameter on the second client's endpoint.
        return nordApiService.tokenizeGiftCard
                ("YOUR_NORDSTROM_PAY_API_KEY", giftcardRequest);
    }
}
