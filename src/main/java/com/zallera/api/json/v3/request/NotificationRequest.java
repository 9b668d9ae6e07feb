/*
 * Registers a device for push notifications by posting a JSON body with the member, the device
 * token, the device type and four opt-in flags. It returns the raw response, or null if building
 * or sending fails.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationRequest extends BaseRequest{

    /**
     * These are values meant for the deviceType argument; postRegistration sends whatever string
     * it is given without checking it against them.
     */
    public static final String DEVICE_ANDROID_PHONE = "ANDROID_PHONE";
    public static final String DEVICE_ANDROID_TABLET = "ANDROID_TABLET";
    public static final String DEVICE_ANDROID_TV = "ANDROID_TV";
    
    public String postRegistration(int memberId, String deviceToken, String deviceType,
        Boolean notifyEventStart, Boolean notifyShipment, Boolean notifyCredit, Boolean notifyPromo)
    {
        String url = new String("https://" + domain + "/v3/notification");
        HLLog.i("[postRegistration][postNotification] calling url: " + url);
        
        JSONObject json = new JSONObject();
        String ret = null;
        
        try 
        {
            json.put("member_id", memberId);
            json.put("device_token", deviceToken);
            json.put("device_type", deviceType);
            // Each Boolean flag is sent as 1 or 0, so notifyShipment=true gives
            // "notify_shipment":1. A null flag throws a NullPointerException on unboxing, which
            // neither catch handles, so it leaves the method.
            json.put("notify_event_start", notifyEventStart ? 1 : 0);
            json.put("notify_shipment", notifyShipment ? 1 : 0);
            // Some keys differ from the parameter names: notifyCredit and notifyPromo go out as
            // notify_new_credit and notify_new_promo.
            json.put("notify_new_credit", notifyCredit ? 1 : 0);
            json.put("notify_new_promo", notifyPromo ? 1 : 0);
           
            try {
                ret = client.callPost(url, json.toString());
                setPostResponseHeaders();
            } catch (Exception e) {
                e.printStackTrace();
                HLLog.e("[postRegistration][postNotification] Exception: " + e.getMessage());
            }
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();
            HLLog.e("[postRegistration][postNotification] JSONException: " + e.getMessage());
        }
        
        HLLog.d("[postRegistration][postNotification] api return: " + ret);

        return ret;
    }
}
