/*
 * Creates and deletes shipping addresses on the server. postShipping builds a JSON object from
 * twelve address and phone fields and posts it, and deleteShipping removes one address by its id.
 * Both return the raw response body, or null when the request throws. They record the outcome
 * through different inherited setters: headers after the post, and the HTTP status after the
 * delete.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ShippingRequest extends BaseRequest{

    public String postShipping(
        String firstName,
        String lastName,
        String address,
        String address2,
        String city,
        String state,
        String zipCode,
        String countryIso,
        String phoneAreaCode,
        String phonePrefix,
        String phoneSuffix,
        String label)
    {
        String url = new String("https://" + domain + "/v3/shipping");
        HLLog.i("[ShippingRequest][postShipping] calling url: " + url);
        
        JSONObject json = new JSONObject();
        String ret = null;
        
        try 
        {
            // Keys are in snake_case and some are shortened, such as zipCode becoming zipcode.
            // With org.json a null value removes the key, so a null address2 is left out of the
            // body.
            json.put("first_name", firstName);
            json.put("last_name", lastName);
            json.put("address", address);
            json.put("address2", address2);
            json.put("city", city);
            json.put("state", state);
            json.put("zipcode", zipCode);
            json.put("country_iso", countryIso);
            // The phone number is sent as three separate strings (area code, prefix and suffix)
            // rather than as one string.
            json.put("phone_areacode", phoneAreaCode);
            json.put("phone_prefix", phonePrefix);
            json.put("phone_suffix", phoneSuffix);
            json.put("label", label);
           
            try {
                ret = client.callPost(url, json.toString());
                setPostResponseHeaders();
            } catch (Exception e) {
                e.printStackTrace();
                HLLog.e("[ShippingRequest][postShipping] Exception: " + e.getMessage());
            }
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();
            HLLog.e("[ShippingRequest][postShipping] JSONException: " + e.getMessage());
        }
        
        HLLog.d("[ShippingRequest][postShipping] api return: " + ret);

        return ret;
    }

    public String deleteShipping(int shipping_id)
    {
        String ret = null;
        
        String url = new String("https://" + domain + "/v3/shipping/" + String.valueOf(shipping_id));
        
        HLLog.i("[ShippingRequest][deleteShipping] calling url: " + url);
        
        try {
            ret = client.callDelete(url);
            // Only the status code is recorded here, not the headers as for GET and POST; this
            // step is skipped if callDelete throws.
            setHttpResponseStatus(client.getHttpStatus());
        } catch (Exception e) {
            e.printStackTrace();
            HLLog.e("[ShippingRequest][deleteShipping] Exception: " + e.getMessage());
        }
        
        HLLog.d("[ShippingRequest][deleteShipping] api return: " + ret);
        
        return ret;
    }
}
