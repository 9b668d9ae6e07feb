/*
 * A started service whose onCreate starts a background HandlerThread and keeps its looper. For
 * each start request, onStartCommand posts a message carrying the start id to the cart status
 * handler, if one exists. The handler sets the cart count to 1, sleeps in 5-second steps until the
 * count is zero, and then asks to stop for that start id. Binding returns a LocalBinder that wraps
 * this service, and onDestroy quits the looper.
 */
package com.zallera.mcom.background.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.zallera.mcom.L;

public class HLCartStatusService extends Service {

	private final class HLCartStatusHandler extends Handler {

		/**
		 * Despite the name, this is the sleep length in seconds for each loop pass; times 1000L it
		 * gives 5000 ms.
		 */
		public static final int CYCLE_PER_SECONDS = 5;

		private int mMemberId;
		private int mCartCount;

		private Context mContext;

		public HLCartStatusHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {

			mCartCount = 1;

			L.i("mCartCount: " + mCartCount, "ZalleRaCartServiceStatus");

			while (mCartCount != 0) {

				synchronized (this) {

					try {
						Thread.sleep(CYCLE_PER_SECONDS * 1000L);

					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			// stopSelfResult stops the service only when msg.arg1 equals the most recent start id,
			// so a message from an older start leaves the service running.
			boolean stopResult = stopSelfResult(msg.arg1);

			L.d("stopResult: " + stopResult, "ZalleRaCartServiceStatus");
		}

		public void setMemberId(int memberId) {
			mMemberId = memberId;
		}

		public void setContext(Context context) {
			this.mContext = context;
		}

		public Context getContext() {
			return mContext;
		}
	}

	private HandlerThread mThread;

	private HLCartStatusHandler mCartStatusHandler;

	private Message mMsg;

	private Looper mServiceLooper;

	@Override
	public void onCreate() {

		L.v();

		super.onCreate();

		mThread = new HandlerThread("Cart Status Service", Process.THREAD_PRIORITY_BACKGROUND);
		mThread.start();

		mServiceLooper = mThread.getLooper();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		L.v();

		super.onStartCommand(intent, flags, startId);

		// When there is no handler, the start id goes nowhere and no stop request is made for it.
		if (mCartStatusHandler != null) {
			mMsg = mCartStatusHandler.obtainMessage();
			mMsg.arg1 = startId;

			mCartStatusHandler.sendMessage(mMsg);
		}

		// START_STICKY asks the system to recreate the service after it is killed.
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {

		L.v();
		return new LocalBinder<HLCartStatusService>(this);
	}

	@Override
	public void onDestroy() {

		L.v();

		// Quitting the looper ends the HandlerThread's message loop.
		if (mServiceLooper != null) {
			mServiceLooper.quit();
		}

		super.onDestroy();
	}
}
