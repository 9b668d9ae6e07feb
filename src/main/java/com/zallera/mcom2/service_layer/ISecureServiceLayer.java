/*
 * Declares checks for whether a valid credential and session exist.
 */
package com.zallera.mcom2.service_layer;

public interface ISecureServiceLayer {
	public boolean hasValidCredential();
	public boolean hasValidSession();
}
