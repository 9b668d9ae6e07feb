/*
 * Fetches a member's summary with a GET and returns the raw response body, or null when the call
 * throws; the response headers are recorded only after a successful call.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class MemberSummaryRequest extends BaseRequest {

	public String getMemberSummary(int member_id){
		HLLog.i("[MemberSummaryRequest][getMemberSummary] called.");
		
		url = new String ("https://" + domain + "/v3/member/" + String.valueOf(member_id) + "/summary");
		
		String ret = null;
		try {
			ret = client.callGet(url);
			setGetResponseHeaders();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			HLLog.e("[MemberSummaryRequest][getMemberSummary] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberSummaryRequest][getMemberSummary] api return: " + ret);
		
		return ret;
	}
}
