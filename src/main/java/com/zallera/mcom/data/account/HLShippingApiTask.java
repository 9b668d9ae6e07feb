/*
 * Adapts shipping-address operations to an HLShippingApiService proxy. Listing chains the
 * inherited HLApiTask operators for 304 handling, body unwrapping and retry, just as the billing
 * task does. Create and update share getFormHashMap, which flattens an HLAddressForm into the body
 * and splits the phone number into parts. They also derive headers from the same caller data map
 * that is merged into that body.
 */
package com.zallera.mcom.data.account;

import com.zallera.mcom.data.account.model.MemberShipping;
import com.zallera.mcom.data.account.model.MemberShippingResponse;
import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.domain.account.model.HLAddressForm;
import com.zallera.mcom.domain.authn.AuthNUtils;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;

public class HLShippingApiTask extends HLApiTask {
    HLShippingApiService apiService;

    public HLShippingApiTask(HttpApiClient client) {
        apiService = client.buildService(HLShippingApiService.class);
    }

    public Observable<MemberShipping> getMemberShipping(String memberId, String billingAddressId) {
        // The raw Response passes the 304 filter first. mapResponseBody() then yields
        // MemberShipping, and retryWhen reissues the GET under the retries(3) policy.
        return apiService.getMemberShippings(memberId, billingAddressId)
                .filter(forceUpdateOn304(true))
                .compose(mapResponseBody())
                .retryWhen(retries(3));
    }

    public Observable<Response<Object>> updateDefaultShipping(String memberId, String shippingId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("shipping_id", shippingId);
        return apiService.updateMemberDefaultShipping(memberId, body);
    }

    public Observable<Response<Object>> removeShipping(String shippingId, HashMap<String, String> data) {
        // The caller's data is used twice: once to derive headers and once unchanged as the body.
        return apiService.deleteShipping(shippingId, AuthNUtils.getHeaderForDataSync(data), data);
    }

    public Observable<MemberShippingResponse> submitShipping(HLAddressForm form, HashMap<String, String> data) {
        return apiService.postShipping(AuthNUtils.getHeaderForDataSync(data), getFormHashMap(form, data));
    }

    public Observable<Response<Object>> addressLookup(HLAddressForm form) {
        HashMap<String, String> data = new HashMap<>();
        // The lookup uses its own key names (address1, zipCode, country) rather than the address,
        // zipcode and country_iso keys used when saving.
        data.put("address1", form.address);
        data.put("address2", form.address2);
        data.put("city", form.city);
        data.put("state", form.state);
        data.put("zipCode", form.zipcode);
        data.put("country", form.countryIso);
        return apiService.addressLookup(data);
    }

    public Observable<MemberShippingResponse> updateAddress(HLAddressForm form, HashMap<String, String> data) {
        // The form's id is turned into text with String.valueOf to fill the {shipping_id} path
        // segment.
        return apiService.putShipping(String.valueOf(form.id), AuthNUtils.getHeaderForDataSync(data), getFormHashMap(form, data));
    }

    private HashMap<String, String> getFormHashMap(HLAddressForm form, HashMap<String, String> data) {
        HashMap<String, String> shippingData = new HashMap<>();
        // A null form returns the empty map before data is merged, so the request then carries
        // neither data nor label.
        if (form == null) {
            return shippingData;
        }
        shippingData.put("first_name", form.firstName);
        shippingData.put("last_name", form.lastName);
        shippingData.put("company", "");
        shippingData.put("address", form.address);
        shippingData.put("address2", form.address2);
        shippingData.put("city", form.city);
        shippingData.put("state", form.state);
        shippingData.put("zipcode", form.zipcode);
        shippingData.put("country_iso", form.countryIso);
        shippingData.put("icon_address_id", form.iconAddressId);
        // verified is included only when its value is exactly "0"; any other value, including
        // null, leaves the key out.
        if ("0".equals(form.verified)) {
            shippingData.put("verified", form.verified);
        }

        String strippedPhoneNumber = "";
        if (form.phone != null) {
            // "[\\D]" removes every non-digit character, so "(555) 123-4567" becomes "5551234567".
            strippedPhoneNumber = form.phone.replaceAll("[\\D]", "");
        }

        // Split a 10-digit phone number into area code, prefix and suffix
        if (strippedPhoneNumber.length() == 10) {
            // Any other digit count, such as 11 digits with a leading country code, sends no phone
            // keys at all; for "5551234567" the parts are 555, 123 and 4567.
            shippingData.put("phone_areacode", strippedPhoneNumber.substring(0, 3));
            shippingData.put("phone_prefix", strippedPhoneNumber.substring(3, 6));
            shippingData.put("phone_suffix", strippedPhoneNumber.substring(6));
        }

        // Merged after the form fields, so keys in data override them.
        shippingData.putAll(data);
        // Set after the merge, so label is always sent empty even if data contains one.
        shippingData.put("label", "");

        return shippingData;
    }
}
