/*
 * Fetches one catalog by id, passing this object's previous ETag to callGet and storing the new
 * ETag and status.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class CatalogRequest extends BaseRequest {

	/**
	 * Retrieve the given catalog: v3/catalog/<catalog-id>
	 * 
	 * @param catalogId
	 */
	public String getCatalog(int catalogId) {
		HLLog.i("[CatalogRequest][getCatalog] called.");
		url = new String("https://" + domain + "/v3/catalog/" + String.valueOf(catalogId));	
		
		String ret = null;
		try {
            HLLog.d("[CatalogRequest][getCatalog] etag: " + mEtag);
			// For catalogId 5 the URL ends in /v3/catalog/5; mEtag is null on the first call
			// unless setEtag was used.
			ret = client.callGet(url, mEtag);
    		setGetResponseHeaders();
    		
		} catch (Exception e) {
			e.printStackTrace();
            HLLog.e("[CatalogRequest][getCatalog] Exception: " + e.getMessage());
		}

        HLLog.d("[CatalogRequest][getCatalog] api return: " + ret);
        return ret;
	}
	
	
}
