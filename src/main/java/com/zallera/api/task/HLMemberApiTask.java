/*
 * Builds and enqueues HTTP requests for a shop's member account, cart, address, payment and
 * checkout endpoints, handing each one to the shared Volley queue from HLApiClient. Most public
 * methods follow one pattern: they form the URL from their arguments, build a JSON body where
 * needed, and wrap it in a GsonRequest (given a response class) or an HLJsonRequest. They then
 * attach the inherited requestHeader() and, in most cases, the TAG_MEMBERS_API tag, and add the
 * request to the queue. Results arrive later on the caller's listeners. Saving a card is the one
 * two-stage path: postBilling first sends the card to an external payment gateway through
 * silentPostThreeDelta, whose XML reply is read by XMLfromString and parseXMLResponse, and only a
 * returned token is then posted to the shop's billing endpoint. No method returns a value or waits
 * for a response.
 */
package com.zallera.api.task;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zallera.mcom.helper.ISO8601DateParser;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.data.HLCreditCard;
import com.zallera.api.data.TDResponse;
import com.zallera.api.json.v3.data.CheckoutCouponData;
import com.zallera.api.json.v3.data.CheckoutCreditData;
import com.zallera.api.json.v3.data.CheckoutData;
import com.zallera.api.json.v3.data.CheckoutGiftcardData;
import com.zallera.api.json.v3.data.ForgotPasswordData;
import com.zallera.api.json.v3.data.MemberBillingsData;
import com.zallera.api.json.v3.data.MemberCartData;
import com.zallera.api.json.v3.data.MemberData;
import com.zallera.api.json.v3.data.MemberOrdersData;
import com.zallera.api.json.v3.data.MemberShippingsData;
import com.zallera.api.json.v3.data.OrderData;
import com.zallera.api.json.v3.data.ShippingData;
import com.zallera.api.request.GsonRequest;
import com.zallera.api.request.HLError;
import com.zallera.api.request.HLJsonRequest;
import com.zallera.api.response.BillingResponseData;
import com.zallera.api.response.CartDeleteRequest;
import com.zallera.api.response.CartPostResponse;
import com.zallera.api.response.CredentialResponse;
import com.zallera.api.response.LedgerResponse;
import com.zallera.api.response.ShippingResponseData;
import com.zallera.mcom.L;
import com.zallera.mcom2.DeviceUtils2;
import com.zallera.mcom2.data.HLAddress;

import java.io.IOException;
import java.io.StringReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Relies on requestHeader(), cacheBuster() and TAG_MEMBERS_API inherited from HLApiTask and
 * declares no fields of its own, so one instance can issue any number of overlapping requests.
 */
public class HLMemberApiTask extends HLApiTask {

    /**
     * GET with no body; CredentialResponse is handed to GsonRequest as the reply type, and
     * outcomes go to the two listeners.
     */
    public void getCredential(Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = "https://www.shop.example/v4/credential";
        final GsonRequest<CredentialResponse> gsonRequest = new GsonRequest<>(url, CredentialResponse.class,
                requestHeader(), responseListener, errorListener);

        // The tag lets all pending member requests be dropped together with the queue's
        // cancelAll(TAG_MEMBERS_API).
        gsonRequest.setTag(TAG_MEMBERS_API);
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * Sends the email and password as a JSON body in a POST to the same credential endpoint that
     * getCredential reads.
     */
    public void postCredential(String email, String password, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = "https://www.shop.example/v4/credential";
        final JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("email", email);
            jsonParams.put("password", password);
        } catch (JSONException e) {
            // With string values, put only fails on a null key, which these literal keys rule out;
            // any failure would be logged and the request still sent with the keys added so far.
            e.printStackTrace();
        }
        final GsonRequest<CredentialResponse> gsonRequest = new GsonRequest<>(Request.Method.POST, url,
                CredentialResponse.class, requestHeader(), jsonParams, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * The member id is concatenated into the path without escaping, so it must already be
     * URL-safe; the query fixes limit at 1.
     */
    public void getCredits(String member, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = "https://www.shop.example/api/members/" + member + "/ledger?limit=1";
        final GsonRequest<LedgerResponse> gsonRequest = new GsonRequest<>(url, LedgerResponse.class,
                requestHeader(), responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    public void postForgotPassword(String email, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/forgot-password");
        final JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final GsonRequest<ForgotPasswordData> gsonRequest = new GsonRequest<>(Request.Method.POST, url,
                ForgotPasswordData.class, requestHeader(), jsonParams, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);

        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * Registers a push device token with the member's notification choices; each boolean becomes 1
     * or 0, e.g. notifyShipment true and notifyPromo false send notify_shipment 1 and
     * notify_new_promo 0.
     */
    public void postDeviceRegistration(String member,
                                       String registrationId,
                                       boolean notifyEventStart,
                                       boolean notifyShipment,
                                       boolean notifyCredit,
                                       boolean notifyPromo,
                                       Response.Listener responseListener,
                                       Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/notification");
        final JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("member_id", member);
            jsonParams.put("device_token", registrationId);
            // The device type is read from the DeviceUtils2 singleton at call time, not passed in.
            jsonParams.put("device_type", DeviceUtils2.getInstance().getDeviceType());
            jsonParams.put("notify_event_start", notifyEventStart ? 1 : 0);
            jsonParams.put("notify_shipment", notifyShipment ? 1 : 0);
            jsonParams.put("notify_new_credit", notifyCredit ? 1 : 0);
            jsonParams.put("notify_new_promo", notifyPromo ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply type reuses ForgotPasswordData rather than a class of its own.
        final GsonRequest<ForgotPasswordData> gsonRequest = new GsonRequest<>(Request.Method.POST, url,
                ForgotPasswordData.class, requestHeader(), jsonParams, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);

        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * New-member POST; besides the caller's fields, the body always carries fixed values for
     * referral_code, terms and the five id keys sid, mid, cid, aid and tid.
     */
    public void postMemberRegister(String first_name, String last_name, String email, String password, String gender, String zipcode, String countryIso, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/member");
        final JSONObject jsonParams = new JSONObject();
        try {
            // A null argument makes JSONObject.put remove that key instead of storing null, so the
            // body simply lacks the field.
            jsonParams.put("first_name", first_name);
            jsonParams.put("last_name", last_name);
            jsonParams.put("email", email);
            jsonParams.put("password", password);
            jsonParams.put("gender", gender);
            jsonParams.put("zipcode", zipcode);
            jsonParams.put("country_iso", countryIso);
            jsonParams.put("referral_code", "");
            jsonParams.put("terms", "true");
            jsonParams.put("sid", "0");
            jsonParams.put("mid", "0");
            jsonParams.put("cid", "0");
            jsonParams.put("aid", "0");
            jsonParams.put("tid", "0");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        final GsonRequest<MemberData> gsonRequest = new GsonRequest<>(Request.Method.POST, url,
                MemberData.class, requestHeader(), jsonParams, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);

        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * Partial profile update: only non-empty arguments are put, so null or "" leaves a field out,
     * e.g. only zipcode "12345" gives the body {"zipcode":"12345"}. The password goes under
     * new_password, not registration's password key.
     */
    public void postProfile(String member, String first_name, String last_name, String email, String password, String gender, String zipcode, String countryIso, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/member/" + member);
        final JSONObject jsonParams = new JSONObject();
        try {
            if (!TextUtils.isEmpty(first_name)) {
                jsonParams.put("first_name", first_name);
            }
            if (!TextUtils.isEmpty(last_name)) {
                jsonParams.put("last_name", last_name);
            }
            if (!TextUtils.isEmpty(email)) {
                jsonParams.put("email", email);
            }
            if (!TextUtils.isEmpty(password)) {
                jsonParams.put("new_password", password);
            }
            if (!TextUtils.isEmpty(gender)) {
                jsonParams.put("gender", gender);
            }
            if (!TextUtils.isEmpty(zipcode)) {
                jsonParams.put("zipcode", zipcode);
            }
            if (!TextUtils.isEmpty(countryIso)) {
                jsonParams.put("country_iso", countryIso);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final GsonRequest<MemberData> gsonRequest = new GsonRequest<>(Request.Method.POST, url,
                MemberData.class, requestHeader(), jsonParams, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);

        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * The inherited cacheBuster() value is appended as the cache query parameter.
     */
    public void getMemberCart(String member, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = "https://www.shop.example//v3/member/" + member + "/cart/items?cache=" + cacheBuster();
        final GsonRequest<MemberCartData> gsonRequest = new GsonRequest<>(url, MemberCartData.class,
                requestHeader(), responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * Adds inventory item itemId to a cart; cartId 0 means no cart_id key is sent, while any other
     * value names the cart to add to.
     */
    public void postMemberCart(String member, int quantity, int cartId, int itemId, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/cart/item");
        final JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("quantity", quantity);
            // viewed carries the moment of the call, formatted by ISO8601DateParser.
            jsonParams.put("viewed", ISO8601DateParser.toString(new Date()));
            jsonParams.put("member_id", member);
            jsonParams.put("inventory_id", itemId);
            if (cartId != 0) {
                jsonParams.put("cart_id", cartId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final GsonRequest<CartPostResponse> gsonRequest = new GsonRequest<>(Request.Method.POST, url,
                CartPostResponse.class, requestHeader(), jsonParams, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * DELETE addressed only by the cart item id, with a null body; the reply type is
     * CartDeleteRequest.
     */
    public void deleteMemberCart(String member, int cartId, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/cart/item/" + cartId);

        final GsonRequest<CartDeleteRequest> gsonRequest = new GsonRequest<>(Request.Method.DELETE, url,
                CartDeleteRequest.class, requestHeader(), null, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    public void getCheckout(String memberId, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/checkout");
        final GsonRequest<CheckoutData> gsonRequest = new GsonRequest<>(url, CheckoutData.class,
                requestHeader(), responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * Unlike the other methods, this request gets no tag, so cancelAll(TAG_MEMBERS_API) does not
     * cancel it.
     */
    public void getShipping(int shippingId, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/shipping/" + shippingId);
        final GsonRequest<ShippingResponseData> gsonRequest = new GsonRequest<>(url, ShippingResponseData.class, requestHeader(), responseListener, errorListener);

        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }


    public void getShippings(String memberId, Response.Listener responseListener, Response.ErrorListener errorListener) {
        // The cache-buster value forms the whole query string, with no parameter name.
        final String url = new String("https://www.shop.example/v3/member/" + memberId + "/shippings?" + cacheBuster());
        final GsonRequest<MemberShippingsData> gsonRequest = new GsonRequest<>(url, MemberShippingsData.class, requestHeader(), responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    public void getBilling(int billingId, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/billing/" + billingId);
        final GsonRequest<BillingResponseData> gsonRequest = new GsonRequest<>(url, BillingResponseData.class, requestHeader(), responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        // DefaultRetryPolicy adds timeout times multiplier after each failure, so a multiplier of
        // 1 doubles it: attempts wait 3 s, 6 s, 12 s and so on, up to 11 attempts (the first plus
        // 10 retries).
        gsonRequest.setRetryPolicy(new DefaultRetryPolicy(3000, 10, 1f));
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }


    public void getBillings(String memberId, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/member/" + memberId + "/billings?" + cacheBuster());
        final GsonRequest<MemberBillingsData> gsonRequest = new GsonRequest<>(url, MemberBillingsData.class, requestHeader(), responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * Marks an existing shipping address as the member's default by posting its id.
     */
    public void postShippingDefault(String member, int shippingId, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/member/" + member + "/shipping");
        final JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("shipping_id", shippingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // HLJsonRequest takes the body as a JSON string rather than a JSONObject, hence
        // toString().
        final HLJsonRequest<JSONObject> gsonRequest = new HLJsonRequest<>(Request.Method.POST, url,
                requestHeader(), jsonParams.toString(), responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);

        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * Same as postShippingDefault for a billing record, with the id under billing_id.
     */
    public void postBillingDefault(String member, int billingId, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/member/" + member + "/billing");
        final JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("billing_id", billingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final HLJsonRequest<JSONObject> gsonRequest = new HLJsonRequest<>(Request.Method.POST, url,
                requestHeader(), jsonParams.toString(), responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);

        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * DELETE of a shipping record by id, with a null body.
     */
    public void deleteShipping(int id, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/shipping/" + String.valueOf(id));
        final HLJsonRequest<JSONObject> gsonRequest = new HLJsonRequest<>(Request.Method.DELETE, url,
                requestHeader(), null, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    public void deleteBilling(int id, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/billing/" + String.valueOf(id));
        final HLJsonRequest<JSONObject> gsonRequest = new HLJsonRequest<>(Request.Method.DELETE, url,
                requestHeader(), null, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * Mutates the given HLAddress before sending: countryIso and the three phone parts are
     * overwritten on the caller's object.
     */
    public void postShipping(HLAddress shipping, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/shipping");

        // Any country other than "USA" (ignoring case) maps to "CA", e.g. "usa" gives "US" and
        // "Canada" gives "CA".
        shipping.countryIso = shipping.country.equalsIgnoreCase("USA") ? "US" : "CA";

        // The phone is split by position: characters 0–2 become the area code, 3–5 the prefix and
        // the rest the suffix, e.g. "5551234567" gives 555, 123 and 4567. An empty phone leaves
        // the previous parts as they were.
        if (shipping.phone.length() != 0) {
            shipping.phoneAreaCode = shipping.phone.substring(0, 3);
            shipping.phonePrefix = shipping.phone.substring(3, 6);
            shipping.phoneSuffix = shipping.phone.substring(6, shipping.phone.length());
        }

        final JSONObject jsonParams = new JSONObject();
        try {
            // Null fields are dropped by JSONObject.put rather than sent as JSON null.
            jsonParams.put("first_name", shipping.firstName);
            jsonParams.put("last_name", shipping.lastName);
            jsonParams.put("company", shipping.company);
            jsonParams.put("address", shipping.address);
            jsonParams.put("address2", shipping.address2);
            jsonParams.put("city", shipping.city);
            jsonParams.put("state", shipping.state);
            jsonParams.put("zipcode", shipping.zipcode);
            jsonParams.put("country_iso", shipping.countryIso);
            jsonParams.put("phone_areacode", shipping.phoneAreaCode);
            jsonParams.put("phone_prefix", shipping.phonePrefix);
            jsonParams.put("phone_suffix", shipping.phoneSuffix);
            jsonParams.put("label", shipping.label);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final GsonRequest<ShippingData> gsonRequest = new GsonRequest<>(Request.Method.POST, url,
                ShippingData.class, requestHeader(), jsonParams, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);

        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * Stores a card in two steps: the raw card number goes only to the payment gateway via
     * silentPostThreeDelta, and on success the shop's billing endpoint receives the gateway token
     * plus the address and card metadata.
     */
    public void postBilling(final String memberId,
                            final HLCreditCard cc,
                            final HLAddress billing,
                            final Response.Listener responseListener,
                            final Response.ErrorListener errorListener) {

        // Normalized before the gateway call so silentPostThreeDelta sees the ISO code and split
        // phone; this uses the same mapping as postShipping.
        billing.countryIso = billing.country.equalsIgnoreCase("USA") ? "US" : "CA";

        if (billing.phone.length() != 0) {
            billing.phoneAreaCode = billing.phone.substring(0, 3);
            billing.phonePrefix = billing.phone.substring(3, 6);
            billing.phoneSuffix = billing.phone.substring(6, billing.phone.length());
        }

        // This callback runs only when the gateway's reply held a non-empty token, so a failed
        // tokenization never reaches the billing endpoint.
        silentPostThreeDelta(memberId, cc, billing, new OnTaskSuccessListener<TDResponse>() {
            @Override
            public void onComplete(TDResponse value) {
                // cacheBuster() is evaluated when the gateway replies, not when postBilling was
                // called.
                final String url = new String("https://www.shop.example/v3/billing?" + cacheBuster());

                final JSONObject billingInfo = new JSONObject();
                final JSONObject creditCardInfo = new JSONObject();
                final JSONObject json = new JSONObject();

                try {
                    billingInfo.put("first_name", billing.firstName);
                    billingInfo.put("last_name", billing.lastName);
                    billingInfo.put("company", billing.company);
                    billingInfo.put("address", billing.address);
                    billingInfo.put("address2", billing.address2);
                    billingInfo.put("city", billing.city);
                    billingInfo.put("state", billing.state);
                    billingInfo.put("zipcode", billing.zipcode);
                    billingInfo.put("country_iso", billing.countryIso);
                    billingInfo.put("label", billing.label);
                    billingInfo.put("member_id", memberId);
                    // Unlike postShipping, the phone is sent whole here, although the split fields
                    // were filled above.
                    billingInfo.put("phone", billing.phone);

                    creditCardInfo.put("processor", "3Delta");
                    // pass the token in place of the actual number
                    creditCardInfo.put("card_number", value.token);
                    creditCardInfo.put("card_exp_year", cc.cardExpYear);
                    creditCardInfo.put("card_exp_month", cc.cardExpMonth);
                    creditCardInfo.put("card_secure_code", cc.secureCode);
                    // Only the last four characters leave as card_last_four, e.g.
                    // "1234567890123456" gives "3456"; a number of four or fewer characters is
                    // sent whole.
                    int ccLength = cc.cardNumber.length();
                    if (ccLength > 4) {
                        creditCardInfo.put("card_last_four", cc.cardNumber.substring(ccLength - 4, ccLength));
                    } else {
                        creditCardInfo.put("card_last_four", cc.cardNumber);
                    }
                    creditCardInfo.put("card_type", cc.getCardType());

                    // billing_info and creditcard_info are nested objects in one body, serialized
                    // to a string for HLJsonRequest.
                    json.put("billing_info", billingInfo);
                    json.put("creditcard_info", creditCardInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                final HLJsonRequest<JSONObject> gsonRequest = new HLJsonRequest<>(Request.Method.POST, url,
                        requestHeader(), json.toString(), responseListener, errorListener);

                gsonRequest.setTag(TAG_MEMBERS_API);

                HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
            }
        }, new OnTaskErrorListener() {
            @Override
            public void onError(HLError error) {
                // The gateway message is only logged; the VolleyError handed on carries the
                // HLError's stack trace but no message or network response.
                L.e("3DELTA SILENT POST ERROR: " + error.getHLErrorMessage());
                VolleyError err = new VolleyError();
                err.setStackTrace(error.getStackTrace());
                errorListener.onErrorResponse(err);
            }
        });
    }

    /**
     * Posts the card and cardholder data as form fields to the external gateway and turns its XML
     * reply into a TDResponse. It reports through onSuccess or onError rather than Volley
     * listeners, and the merchant and location codes are fixed literals.
     */
    public void silentPostThreeDelta(final String memberId,
                                     final HLCreditCard creditCard,
                                     final HLAddress billing,
                                     final OnTaskSuccessListener<TDResponse> onSuccess,
                                     final OnTaskErrorListener onError) {
        L.v();
        String url = "https://silentpost.paymentworksuite.com/SilentPostService.svc/SilentPostAddCard";
        String locationCode = "ExampleStore";

        final Map<String, String> params = new HashMap<>();
        params.put("ResultURL", "https://www.shop.example/three-delta/result");
        params.put("ResponseType", "Return");
        // Joins the member id with the current Unix time in whole seconds, e.g. member "42" at
        // 1234567 ms gives "42-1234".
        params.put("SubmissionID", memberId + "-" + (System.currentTimeMillis() / 1000));
        params.put("APCount", "0");
        params.put("PTCount", "0");
        params.put("CustomerIdentifier_MerchantCode", "ExampleStore");
        params.put("CustomerIdentifier_LocationCode", locationCode);
        params.put("CustomerIdentifier_CustomerCode", memberId);
        params.put("CreditCard_CardAccountNumber", creditCard.cardNumber);
        params.put("CreditCard_ExpirationMonth", creditCard.cardExpMonth);
        // need the last two digits of year -- 2017 -> 17

        if (!TextUtils.isEmpty(creditCard.cardExpYear) && creditCard.cardExpYear.length() > 2) {
            // Takes the final two characters of any longer string, so a three-character year also
            // yields two.
            int ccYearLength = creditCard.cardExpYear.length();
            params.put("CreditCard_ExpirationYear", creditCard.cardExpYear.substring(ccYearLength - 2, ccYearLength));
        } else {
            // Years of two or fewer characters, and empty ones, pass through unchanged; a null is
            // turned into "" by the loop below.
            params.put("CreditCard_ExpirationYear", creditCard.cardExpYear);
        }
        params.put("CreditCard_CardHolder_FirstName", billing.firstName);
        params.put("CreditCard_CardHolder_LastName", billing.lastName);
        params.put("CreditCard_NameOnCard", billing.firstName + " " + billing.lastName);
        params.put("CreditCard_CardHolder_Phone", billing.phone);

        // Address fields are added only when this comparison holds; otherwise the gateway receives
        // the name and phone with the card but no address.
        if (billing.countryIso == "USA") {
            params.put("CreditCard_BillingAddress_AddressLine1", billing.address);
            params.put("CreditCard_BillingAddress_AddressLine2", billing.address2);
            params.put("CreditCard_BillingAddress_City", billing.city);
            params.put("CreditCard_BillingAddress_PostalCode", billing.zipcode);
            params.put("CreditCard_BillingAddress_CountryCode", billing.countryIso);
            params.put("CreditCard_BillingAddress_StateProvinceCode", billing.state);
        }

        // replace null values with empty strings
        for (String p : params.keySet()) {
            // Replacing the value of an existing key is not a structural change to a HashMap, so
            // put inside the keySet loop does not raise ConcurrentModificationException. Every
            // form field then has a string value when Volley encodes the body.
            if (params.get(p) == null) {
                params.put(p, "");
            }
        }

        StringRequest request = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A reply that fails to parse yields a null document; every lookup then
                        // returns null and the call takes the error branch with a null message.
                        Document xmlDoc = XMLfromString(response);

                        String approved = parseXMLResponse(xmlDoc, "Approved");
                        String token = parseXMLResponse(xmlDoc, "Token");
                        String statusMsg = parseXMLResponse(xmlDoc, "SubmissionStatusMessage");
                        String cardStored = parseXMLResponse(xmlDoc, "CardStored");

                        // A non-empty token is the only test for success; Approved and CardStored
                        // are copied through without being checked.
                        if (TextUtils.isEmpty(token)) {
                            // this is an error
                            HLError error = new HLError();
                            error.hlErrorMessage = statusMsg;
                            onError.onError(error);
                        } else {
                            TDResponse resp = new TDResponse();
                            resp.message = statusMsg;
                            resp.token = token;
                            resp.approved = approved;
                            resp.cardStored = cardStored;
                            resp.submissionStatusMessage = statusMsg;
                            onSuccess.onComplete(resp);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        HLError hlError;
                        String message;
                        // When the gateway answered with an error status, its body bytes, decoded
                        // with the platform default charset, become the message; otherwise
                        // Volley's own message is used.
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            hlError = new HLError(error.networkResponse);
                            message = new String(error.networkResponse.data);
                        } else {
                            hlError = new HLError();
                            message = error.getLocalizedMessage();
                        }

                        L.e(message);
                        hlError.hlErrorMessage = "3Delta silent post failed with error: " + message;
                        onError.onError(hlError);
                    }
                }) {
            // Volley calls getParams to build a form-encoded body for this POST, so the map built
            // above becomes the request body.
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        request.setTag(TAG_MEMBERS_API);
        // With caching off and a 60 s first timeout, the doubling backoff gives four attempts of
        // 60, 120, 240 and 480 s. Each retry resends the same params, including the same
        // SubmissionID.
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 3, 1));

        HLApiClient.getInstance().getRequestQueue().add(request);
    }

    /**
     * Returns the trimmed text of the first child of the last element named key anywhere in the
     * document, e.g. <Token>a</Token><Token> b </Token> gives "b". Matches without children keep
     * an earlier match's value; no match or a null document gives null.
     */
    private String parseXMLResponse(Document doc, String key) {
        String value = null;

        // the response could not be parsed
        if (doc == null) {
            return null;
        }

        NodeList nl = doc.getElementsByTagName(key);

        // getElementsByTagName lists matches in document order, so each later match overwrites
        // value.
        for (int i = 0; i < nl.getLength(); i++) {
            if (nl.item(i).getNodeType() == Node.ELEMENT_NODE) {
                Element name = (Element) nl.item(i);
                if (name.getFirstChild() != null) {
                    value = name.getFirstChild().getNodeValue().trim();
                }
            }
        }

        return value;
    }

    /**
     * Parses a string into a DOM Document, logging and returning null on any configuration,
     * structure or read failure, which callers treat as an absent reply.
     */
    private Document XMLfromString(String xml) {
        Document doc = null;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

        // refuse DOCTYPE declarations so external entities are never resolved
        try {
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // If the factory rejects the feature, this fallback only stops entity references from
            // being expanded; DOCTYPE declarations are then still accepted.
            dbf.setExpandEntityReferences(false);
        }

        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
            // Reading through a StringReader passes characters, so an encoding named in the XML
            // prolog does not change how the text is decoded.
            is.setCharacterStream(new StringReader(xml));
            doc = db.parse(is);
        } catch (ParserConfigurationException e) {
            L.e(e.getMessage());
            return null;
        } catch (SAXException e) {
            L.e("Wrong XML file structure: " + e.getMessage());
            return null;
        } catch (IOException e) {
            L.e(e.getMessage());
            return null;
        }
        return doc;
    }

    /**
     * Submits the checkout; the body's only field is a timestamp taken from cacheBuster().
     */
    public void postCheckout(Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/checkout");

        final JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("timestamp", cacheBuster());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final HLJsonRequest<JSONObject> gsonRequest = new HLJsonRequest<>(Request.Method.POST, url,
                requestHeader(), jsonParams.toString(), responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);

        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    public void postCredits(double amount, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/checkout/credit");

        final JSONObject jsonParams = new JSONObject();
        try {
            // JSONObject.put rejects a NaN or infinite amount with a JSONException, which is
            // logged, and the request then goes out with an empty body.
            jsonParams.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final GsonRequest<CheckoutCreditData> gsonRequest = new GsonRequest<>(Request.Method.POST, url,
                CheckoutCreditData.class, requestHeader(), jsonParams, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);

        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * The coupon code goes under "code"; the reply type is CheckoutCouponData.
     */
    public void postCoupon(String couponCode, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/checkout/coupon");

        final JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("code", couponCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final GsonRequest<CheckoutCouponData> gsonRequest = new GsonRequest<>(Request.Method.POST, url,
                CheckoutCouponData.class, requestHeader(), jsonParams, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);

        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * The gift card number goes under "number"; the reply type is CheckoutGiftcardData.
     */
    public void postGiftcard(String cardNumber, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/checkout/giftcard");

        final JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("number", cardNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final GsonRequest<CheckoutGiftcardData> gsonRequest = new GsonRequest<>(Request.Method.POST, url,
                CheckoutGiftcardData.class, requestHeader(), jsonParams, responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);

        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * Logs the URL before sending and uses the same doubling 3 s retry policy as getBilling.
     */
    public void getOrder(int orderId, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/order/" + String.valueOf(orderId));
        L.d(url);
        final GsonRequest<OrderData> gsonRequest = new GsonRequest<>(url, OrderData.class,
                requestHeader(), responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        gsonRequest.setRetryPolicy(new DefaultRetryPolicy(3000, 10, 1f));
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }

    /**
     * Same retry policy as getOrder; unlike the shippings and billings lists, this URL carries no
     * cache-buster value.
     */
    public void getOrders(String memberId, Response.Listener responseListener, Response.ErrorListener errorListener) {
        final String url = new String("https://www.shop.example/v3/member/" + memberId + "/orders");
        final GsonRequest<MemberOrdersData> gsonRequest = new GsonRequest<>(url, MemberOrdersData.class,
                requestHeader(), responseListener, errorListener);

        gsonRequest.setTag(TAG_MEMBERS_API);
        gsonRequest.setRetryPolicy(new DefaultRetryPolicy(3000, 10, 1f));
        HLApiClient.getInstance().getRequestQueue().add(gsonRequest);
    }
}
