/*
 * Checked exception that web service provider calls throw; it carries only a message.
 */
package com.zallera.mcom.webservice;

public class WebServiceProviderException extends Exception {
	public static final String EXCEPTION_NO_API_KEY = "Required API KEY not set.";

	public WebServiceProviderException(String detailMessage) {
		super(detailMessage);
	}
}
