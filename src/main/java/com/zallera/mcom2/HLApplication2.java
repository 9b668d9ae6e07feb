/*
 * Boots the app process in a fixed order. Preferences come first, then crash reporting, which
 * reads the saved member from them, then the device, analytics and image helpers, the image
 * loader, the member and event service layers and the API client, and finally a screen on/off
 * receiver. Each helper's initialize throws if called twice, and its getInstance throws before
 * initialize. So DeviceUtils2 must be set up before the image loader and API client ask it for a
 * cache size. On low memory the loader's memory cache is emptied.
 */
package com.zallera.mcom2;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.volley.VolleyLog;
import com.crashlytics.android.Crashlytics;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.json.v3.data.Member;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom2.service_layer.EventServiceLayer;
import com.zallera.mcom2.service_layer.MemberServiceLayer;
import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class HLApplication2 extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before initCrashlytics, which reads the stored member through
        // PreferenceHelper2.getInstance().
        PreferenceHelper2.initialize(getSharedPreferences("ZalleRa_Preferences", Context.MODE_PRIVATE));

        initCrashlytics();

        L.i();

        VolleyLog.DEBUG = false;

        DeviceUtils2.initialize(getApplicationContext());
        AnalyticsHelper.initialize(this);
        ImageHelper.initialize(getApplicationContext());
        initUniversalImageLoader(getApplicationContext());

        MemberServiceLayer.initialize(getApplicationContext());
        // The API client gets the same byte budget as the image cache, a quarter of the memory
        // class; a memory class of 64 gives 1024*1024*64/4 = 16,777,216 bytes.
        HLApiClient.initialize(getApplicationContext(), DeviceUtils2.getInstance().getInMemoryCacheSizeForImage());
        EventServiceLayer.initialize(getApplicationContext());


        // Listen for screen on and off
        final IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        final BroadcastReceiver mReceiver = new ScreenReceiver();
        // Screen on/off broadcasts reach only receivers registered in code, so the filter is
        // registered here at runtime.
        registerReceiver(mReceiver, filter);
    }

    public void initCrashlytics() {
        Crashlytics.start(this);

        Member member = PreferenceHelper2.getInstance().getMember();
        // Skipped when no member is saved, so crash reports then carry no user details.
        if (member != null) {
            Crashlytics.setUserIdentifier(member.memberId);
            Crashlytics.setUserName(member.firstName + " " + member.lastName);
            Crashlytics.setUserEmail(member.email);
        }
    }

    public void initUniversalImageLoader(Context context) {
        // Create global configuration and initialize ImageLoader with this
        // configuration

        ImageLoaderConfiguration config;

        // Single-core devices get a fixed 5 MB memory cache and the loader's default thread count;
        // the others get five threads and the quarter-of-memory-class budget. Both keep disc
        // images for 3*24*60*60 = 259,200 seconds and serve the newest request first (LIFO).
        if(DeviceUtils2.getInstance().isSlowDevice()){
            config = new ImageLoaderConfiguration.Builder(context)
                    .threadPriority(Thread.MAX_PRIORITY)
                    .denyCacheImageMultipleSizesInMemory()
                    .memoryCache(new LruMemoryCache(5 * 1024 * 1024))
                    .memoryCacheSize(5 * 1024 * 1024)
                    .discCache(new LimitedAgeDiscCache(context.getCacheDir(), 3 * 24 * 60 * 60))
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .build();
        }
        else{
            config = new ImageLoaderConfiguration.Builder(context)
                    .threadPriority(Thread.MAX_PRIORITY)
                    .threadPoolSize(5)
                    .denyCacheImageMultipleSizesInMemory()
                    .memoryCache(new LruMemoryCache(DeviceUtils2.getInstance().getInMemoryCacheSizeForImage()))
                    .memoryCacheSize(DeviceUtils2.getInstance().getInMemoryCacheSizeForImage())
                    .discCache(new LimitedAgeDiscCache(context.getCacheDir(), 3 * 24 * 60 * 60))
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .build();

        }

        ImageLoader.getInstance().init(config);

    }

    @Override
    public void onLowMemory (){
        // Drops only the in-memory bitmaps; the disc cache stays.
        ImageLoader.getInstance().clearMemoryCache();
        super.onLowMemory();
    }
}
