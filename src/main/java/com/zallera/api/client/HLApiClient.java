/*
 * Process-wide holder for Volley request queues and an image loader. initialize must be called
 * exactly once before any getInstance call; it builds one queue for general requests and a second
 * that feeds an ImageLoader cached by a BitmapLruCache of the given size. It also installs a fresh
 * CookieManager as the default cookie handler.
 */
package com.zallera.api.client;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.net.CookieHandler;
import java.net.CookieManager;

public class HLApiClient {

    private RequestQueue mRequestQueue;
    private RequestQueue mImageQueue;
    private ImageLoader mImageLoader;
    private BitmapLruCache mCache;

    private static HLApiClient mInstance;
    static private Context mContext;

    private HLApiClient(final Context context, int maxSize) {
        mRequestQueue = Volley.newRequestQueue(context);
        mImageQueue = Volley.newRequestQueue(context);

        this.mCache = new BitmapLruCache(maxSize);

        mImageLoader = new ImageLoader(this.mImageQueue, mCache);

        CookieManager mCookieManager = new CookieManager();
        // This default applies to every HttpURLConnection in the process, so cookies are kept in
        // memory for all of them, not just this client's.
        CookieHandler.setDefault(mCookieManager);
    }

    public static HLApiClient getInstance() {
        if (mInstance == null) {
            throw new IllegalStateException("Did you call HLApiClient.initialize()?");
        }
        return mInstance;
    }

    public static void initialize(Context context, int maxSize) {
        if (mInstance != null) {
            throw new IllegalStateException("You already called HLApiClient.initialize()!");
        }
        mContext = context;
        mInstance = new HLApiClient(context, maxSize);
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }

    public RequestQueue getImageQueue() {
        return mImageQueue;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
