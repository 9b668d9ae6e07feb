/*
 * Reads, creates and deletes billing records on the v3 API, one HTTP method per call, each
 * returning the raw response body or null on failure. After a successful call the matching
 * BaseRequest header reader records the status code, plus the ETag for GET or the location for
 * POST. Callers therefore check getHttpResponseStatus() rather than the return value for errors.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingRequest extends BaseRequest {

	/**
	 *  Return v3/billing/<billing-id>
	 *  
	 *  @param billingId
	 */
	public String getBilling(int billingId) {
		HLLog.i("[BillingRequest][getBilling] called.");
		url = new String("https://" + domain + "/v3/billing/" + String.valueOf(billingId));

		String ret = null;
		try {
    		ret = client.callGet(url);
    		// Skipped when callGet throws, so status and ETag then keep the values from the
    		// previous call on this object.
    		setGetResponseHeaders();
    		
		} catch (Exception e) {
			e.printStackTrace();
            HLLog.e("[BillingRequest][getBilling] Exception: " + e.getMessage());
		}
		
        HLLog.d("[BillingRequest][getBilling] api return: " + ret);
		return ret;
	}
	
	/**
	 * Posts new billing and credit card information: v3/billing
	 * 
	 * @param firstName
	 * @param lastName
	 * @param company
	 * @param address
	 * @param address2
	 * @param city
	 * @param state
	 * @param zipCode
	 * @param countryIso
	 * @param label
	 * @param memberId
	 * @param phone
	 * @param email
	 * @param cardNumber
	 * @param cardExpYear
	 * @param cardExpMonth
	 * @param cardSecureCode
	 * @param cardNumberLastFour
	 * @param cardType
	 */
	public String postNewBilling( String 	firstName, 
						          String 	lastName,
						          String 	company,
						          String 	address,
						          String 	address2,
						          String 	city,
						          String 	state,
						          String 	zipCode,
						          String 	countryIso,
						          String 	label,
						          int 		memberId,
						          String 	phone,
						          String 	email,
						          String 	cardNumber,
						          String 	cardExpYear,
						          String 	cardExpMonth,
						          String 	cardSecureCode,
						          String 	cardNumberLastFour,
						          String 	cardType ) {
		// A local variable, so unlike getBilling this leaves the inherited url field and getUrl()
		// unchanged.
		String url = new String("https://" + domain + "/v3/billing");
        HLLog.i("[BillingRequest][postNewBilling] calling url: " + url);
		
		JSONObject billingInfo = new JSONObject();
		JSONObject creditCardInfo = new JSONObject();
		JSONObject json = new JSONObject();
		String ret = null;

		try {
			// org.json drops a key when put is given a null value, so a null argument leaves that
			// field out of the body.
			billingInfo.put("first_name", firstName);
			billingInfo.put("last_name", lastName);
			billingInfo.put("company", company);
			billingInfo.put("address", address);
			billingInfo.put("address2", address2);
			billingInfo.put("city", city);
			billingInfo.put("state", state);
			billingInfo.put("zipcode", zipCode);
			billingInfo.put("country_iso", countryIso);
			billingInfo.put("label", label);
			billingInfo.put("member_id", memberId);
			billingInfo.put("phone", phone);
			billingInfo.put("email", email);

			// The processor name is fixed here rather than taken from a parameter.
			creditCardInfo.put("processor", "3Delta");
			creditCardInfo.put("card_number", cardNumber);
			creditCardInfo.put("card_exp_year", cardExpYear);
			creditCardInfo.put("card_exp_month", cardExpMonth);
			creditCardInfo.put("card_secure_code", cardSecureCode);
			creditCardInfo.put("card_last_four", cardNumberLastFour);
			creditCardInfo.put("card_type", cardType);
			
			// Body shape: {billing_info: {...}, creditcard_info: {...}}; the two nested objects
			// are built first and attached here.
			json.put("billing_info", billingInfo);
			json.put("creditcard_info", creditCardInfo);

            try {
                // Only reached if every put succeeded; a JSONException above skips the network
                // call and returns null.
                ret = client.callPost(url, json.toString());
                // Records the status code and location header; the ETag is not touched.
                setPostResponseHeaders();
            } catch (Exception e) {
                e.printStackTrace();
                HLLog.e("[BillingRequest][postNewBilling] Exception: " + e.getMessage());
            }
		} catch (JSONException e) {
			e.printStackTrace();
            HLLog.e("[BillingRequest][postNewBilling] JSONException: " + e.getMessage());
		}

        HLLog.d("[BillingRequest][postNewBilling] api return: " + ret);
        return ret;
	}
	
	/**
	 * Delete our billing information: v3/billing/<billing-id>
	 */
	public String deleteExistingBilling(int billingId) {
		String url = new String("https://" + domain + "/v3/billing/" + String.valueOf(billingId));		

        HLLog.i("[BillingRequest][deleteExistingBilling] calling url: " + url);
		
		String ret = null;
		try {
    		ret = client.callDelete(url);
    		// Only the status code is recorded for a delete; location and ETag keep earlier
    		// values.
    		setDeleteResponseHeaders();
    		
		} catch (Exception e) {
			e.printStackTrace();
            HLLog.e("[BillingRequest][deleteExistingBilling] Exception: " + e.getMessage());
		}

        HLLog.d("[BillingRequest][deleteExistingBilling] api return: " + ret);
		return ret;
	}
	
}
