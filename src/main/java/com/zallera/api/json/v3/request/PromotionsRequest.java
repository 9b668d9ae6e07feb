/*
 * Fetches the promotions list with a GET and returns the raw body; any exception is logged and
 * leaves the result null.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class PromotionsRequest extends BaseRequest {

    public String getPromotions() 
    {
        HLLog.i("[PromotionsRequest][getPromotions] called.");
        
        url = new String ("https://" + domain + "/v3/promotions");
        
        String ret = null;
        try {
            ret = client.callGet(url);
            // This runs only after callGet returns, so a failed call records no headers.
            setGetResponseHeaders();
        } catch (Exception e) {
            e.printStackTrace();
            HLLog.e("[PromotionsRequest][getPromotions] Exception: " + e.getMessage());
        }
        
        HLLog.d("[PromotionsRequest][getPromotions] api return: " + ret);
        
        return ret;
    }
}
