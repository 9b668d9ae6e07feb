/*
 * Holds the state shared by web service providers: the API domain, the last error message, and an
 * ETag with a not-modified flag for responses that report no change. Subclasses make the requests
 * and fill this state.
 */
package com.zallera.mcom.webservice;

public abstract class WebServiceProviderAbstract implements WebServiceProviderImpl {

	public static final int EVENT_TIMEFRAME_TODAY = 0x0001;
	public static final int EVENT_TIMEFRAME_YESTERDAY = 0x0002;
	public static final int EVENT_TIMEFRAME_UPCOMING = 0x0003;
	public static final int EVENT_TIMEFRAME_ALL_ACTIVE = 0x0004;

	protected String mApiDomain;

	protected String mErrorMessage;
	protected String mEtag;
	protected boolean mResponseNotModified = false;

	public WebServiceProviderAbstract() {
		super();
	}

	public String getApiDomain() {
		return mApiDomain;
	}

	@Override
	public void setApiDomain(String apiDomain) {
		mApiDomain = apiDomain;
	}

	/**
	 * Throws only when the domain is null; an empty string passes.
	 */
	public void validate() throws WebServiceProviderException {
		if (mApiDomain == null) {
			throw new WebServiceProviderException((WebServiceProviderException.EXCEPTION_NO_API_KEY));
		}
	}

	@Override
	public String getErrorMessage() throws WebServiceProviderException {
		return mErrorMessage;
	}

	@Override
	public void setEtag(String mEtag) {
		this.mEtag = mEtag;
	}

	@Override
	public String getEtag() {
		return mEtag;
	}

	@Override
	public void setResponseNotModified(boolean responseNotModified) {
		this.mResponseNotModified = responseNotModified;
	}

	@Override
	public boolean isResponseNotModified() {
		return mResponseNotModified;
	}

}
