package com.zallera.mcom.background.service;

import android.os.Binder;

/**
 * Binder handed to clients that bind to a service in this process, so they can reach the service
 * object itself through getService().
 */
public class LocalBinder<S> extends Binder {

	private final S mService;

	public LocalBinder(S service) {
		mService = service;
	}

	public S getService() {
		return mService;
	}
}
