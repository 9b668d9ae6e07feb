/*
 * Fetches the availability of one catalog, sending the ETag saved by the previous GET on this same
 * object and replacing it with the one returned.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class CatalogAvailabilitiesRequest extends BaseRequest {

	/**
	 * Get the availability of a catalog: v3/catalog/<catalog-id>/availability
	 * 
	 * @param catalogId
	 */
	public String getCatalogAvailability(int catalogId) {
		HLLog.i("[CatalogAvailabilitiesRequest][getCatalogAvailability] called.");
		url = new String("https://" + domain + "/v3/catalog/" + String.valueOf(catalogId) + "/availability");	
		
		String ret = null;
		try {
            HLLog.d("[CatalogAvailabilitiesRequest][getCatalogAvailability] etag: " + mEtag);
    		// mEtag is null on the first call unless setEtag was used; it is not tied to
    		// catalogId, so one object used for two catalogs sends the first catalog's ETag for
    		// the second.
    		ret = client.callGet(url, mEtag);
    		setGetResponseHeaders();
    		
		} catch (Exception e) {
			e.printStackTrace();
            HLLog.e("[CatalogAvailabilitiesRequest][getCatalogAvailability] Exception: "
                + e.getMessage());
		}
		
		HLLog.d("[CatalogAvailabilitiesRequest][getCatalogAvailability] api return: "
                + ret);
		return ret;
	
	}
	
}
