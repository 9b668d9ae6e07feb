/*
 * Posts a reminder request that ties a member id and device token to one event id, sent as a JSON
 * body to the notification event endpoint. It returns the raw response, or null when building the
 * JSON or sending it fails.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationEventRequest extends BaseRequest{

    public String postEventReminder(int memberId, String deviceToken, String eventId)
    {
        // A local url is declared here, so the inherited url field assigned by the GET requests is
        // not updated.
        String url = new String("https://" + domain + "/v3/notification/event");
        HLLog.i("[postEventReminder][postNotification] calling url: " + url);
        
        JSONObject json = new JSONObject();
        String ret = null;
        
        try 
        {
            json.put("member_id", memberId);
            json.put("device_token", deviceToken);
            json.put("event_id", eventId);
           
            // The inner catch handles network failures, so they are logged apart from JSON
            // building errors; in either case ret stays null.
            try {
                ret = client.callPost(url, json.toString());
                setPostResponseHeaders();
            } catch (Exception e) {
                e.printStackTrace();
                HLLog.e("[postEventReminder][postNotification] Exception: " + e.getMessage());
            }
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();
            HLLog.e("[postEventReminder][postNotification] JSONException: " + e.getMessage());
        }
        
        HLLog.d("[postEventReminder][postNotification] api return: " + ret);

        return ret;
    }
}
