/*
 * Turns app-level billing requests into calls on an HLBillingApiService proxy built from the given
 * client, and builds the JSON maps those endpoints expect. Reading the billing list chains the
 * inherited HLApiTask operators for 304 handling, body unwrapping and retry. Writes return the
 * service Observable unchanged. Saving a card nests address fields and card fields under separate
 * keys, and the same caller-supplied data map is merged into the address part and used to derive
 * the request headers.
 */
package com.zallera.mcom.data.account;

import com.zallera.mcom.data.account.model.MemberBilling;
import com.zallera.mcom.data.account.model.MemberBillingResponse;
import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.domain.account.model.HLAddressForm;
import com.zallera.mcom.domain.authn.AuthNUtils;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;

public class HLBillingApiTask extends HLApiTask {

    HLBillingApiService apiService;

    public HLBillingApiTask(HttpApiClient client) {
        apiService = client.buildService(HLBillingApiService.class);
    }

    /**
     * The filter sees the raw Response. Then mapResponseBody() turns the stream into MemberBilling
     * bodies, and retryWhen resubscribes to the whole chain, which reissues the GET, under the
     * policy from retries(3).
     */
    public Observable<MemberBilling> getMemberBilling(String memberId){
        return apiService.getBillingAddresses(memberId)
                .filter(forceUpdateOn304(true))
                .compose(mapResponseBody())
                .retryWhen(retries(3));
    }

    public Observable<Response<Object>> updateDefaultBilling(String memberId, String billingId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("billing_id", billingId);
        return apiService.updateDefaultBilling(memberId, body);
    }

    public Observable<Response<Object>> removeBilling(String memberId, HashMap<String, String> data) {
        return apiService.deleteBilling(memberId, AuthNUtils.getHeaderForDataSync(data), data);
    }

    public Observable<MemberBillingResponse> submitBilling(String memberId, HLAddressForm form, Integer shippingId,
                                                           HashMap<String, String> data) {
        HashMap<String, Object> postData = new HashMap<>();
        HashMap<String, String> billingInfo = new HashMap<>();
        HashMap<String, String> creditcardInfo = new HashMap<>();

        billingInfo.put("first_name", form.firstName);
        billingInfo.put("last_name", form.lastName);
        billingInfo.put("address", form.address);
        billingInfo.put("address2", form.address2);
        billingInfo.put("city", form.city);
        billingInfo.put("state", form.state);
        billingInfo.put("zipcode", form.zipcode);
        billingInfo.put("country_iso", form.countryIso);
        billingInfo.put("icon_address_id", form.iconAddressId);
        billingInfo.put("icon_payment_account_id", form.iconPaymentAccountId);
        billingInfo.put("member_id", memberId);
        billingInfo.put("phone", form.phone);
        // Merged after the form fields, so any key in data replaces the form-derived value of the
        // same key.
        billingInfo.putAll(data);

        creditcardInfo.put("processor", "Litle");
        creditcardInfo.put("card_number", form.token);
        // substring(0, 6) throws StringIndexOutOfBoundsException when cardNumber has fewer than
        // six characters; for example "1234567890123456" gives the bin "123456".
        creditcardInfo.put("card_bin", form.cardNumber.substring(0, 6));
        creditcardInfo.put("card_exp_year", form.expirationYear);
        creditcardInfo.put("card_exp_month", form.expirationMonth);
        int cardLength = form.cardNumber.length();
        // A number longer than four characters sends only its tail: length 16 gives substring(12,
        // 16), for example "3456". Shorter values are sent whole.
        if (cardLength > 4) {
            creditcardInfo.put("card_last_four", form.cardNumber.substring(cardLength - 4, cardLength));
        } else {
            creditcardInfo.put("card_last_four", form.cardNumber);
        }

        postData.put("billing_info", billingInfo);
        postData.put("creditcard_info", creditcardInfo);

        // A null shippingId leaves the key out of the body; any other value is sent as its decimal
        // text.
        if (shippingId != null) {
            postData.put("shipping_id", String.valueOf(shippingId));
        }

        return apiService.postBilling(AuthNUtils.getHeaderForDataSync(data), postData);
    }

    public Observable<Response<Object>> verifyShipping(HLAddressForm form, Integer shippingId) {
        HashMap<String, String> data = new HashMap<>();
        // String.valueOf on a null Integer yields the text "null", so this key is always present
        // in the body.
        data.put("billing_id", String.valueOf(form.id));
        data.put("shipping_id", String.valueOf(shippingId));
        data.put("token", form.token);
        return apiService.verifyShippingAndBillingWithToken(data);
    }
}
