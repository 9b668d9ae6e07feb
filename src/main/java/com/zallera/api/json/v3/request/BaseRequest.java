/*
 * Holds the state shared by every v3 request subclass: the domain used to build URLs, the REST
 * client, the last URL, and the status code, ETag and location read from the client after a call.
 * Subclasses build a URL, call the client, then call the matching set...ResponseHeaders method so
 * callers can read the outcome through the getters. Nothing is reset between calls, so values from
 * an earlier request stay until a later one overwrites them.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.connectivity.HLRestClientImpl;
import com.zallera.android.lib.logger.HLLog;

public class BaseRequest implements BaseRequestImpl {

	protected String domain;
	protected String url;
	protected HLRestClientImpl client;
	protected int mStatusCode;
	
	protected String mEtag;
	protected String mLocation;

	/**
	 * Header names looked up on the client after a call; shared by every instance.
	 */
	public static String HEADER_ETAG = "ETag";
	public static String HEADER_LOCATION = "location";

	public void setClient(HLRestClientImpl client) {
		this.client = client;
	}
	
	public HLRestClientImpl getClient() {
		return client;
	}
	
	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getDomain() {
		return domain;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getHttpResponseStatus() {
		return mStatusCode;
	}

	public void setHttpResponseStatus(int httpResponseStatus) {
		this.mStatusCode = httpResponseStatus;
	}
	
	public void setLocation(String location) {
		mLocation = location;
	}

	public String getLocation() {
		return mLocation;
	}

	public String getEtag() {
		return mEtag;
	}
	
	public void setEtag(String etag) {
		this.mEtag = etag;
	}
	
	public void setPostResponseHeaders() {
		// A non-null client already has the declared type, so the null test decides the branch;
		// with no client the stored values are left unchanged.
		if ( (client != null) && (client instanceof HLRestClientImpl) ) {
            mStatusCode = this.client.getHttpStatus();
			mLocation = this.client.getLastHeader(HEADER_LOCATION);
		} else {
            HLLog.e("[setPostResponseHeaders] http client is inavalid.");
		}
	}

    public void setGetResponseHeaders() {
        if ( (client != null) && (client instanceof HLRestClientImpl) ) {
            mStatusCode = this.client.getHttpStatus();
            mEtag = this.client.getLastHeader(HEADER_ETAG);
            HLLog.d("[BaseRequest][setGetResponseHeaders] status code: " + mStatusCode);
            HLLog.d("[BaseRequest][setGetResponseHeaders] etag:" + mEtag);
        } else {
            HLLog.e("[setGetResponseHeaders] http client is inavalid.");
        }
    }

    public void setDeleteResponseHeaders() {
        if ( (client != null) && (client instanceof HLRestClientImpl) ) {
            mStatusCode = this.client.getHttpStatus();
        } else {
            HLLog.e("[setDeleteResponseHeaders] http client is inavalid.");
        }
    }
}
