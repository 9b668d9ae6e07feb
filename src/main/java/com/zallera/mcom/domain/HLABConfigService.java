/*
 * Holds the A/B test configuration and hands the latest copy to each subscriber through a
 * BehaviorSubject, which replays the most recent value. The constructor derives a per-device
 * bucket number and starts a load at once, so subscribers added later normally see a cached value.
 * Depending on the build flag DEBUG_AB_CONFIG, the config comes either from a bundled raw JSON
 * resource or from the API task. Each non-null loaded config is stamped with the bucket before it
 * is emitted.
 */
package com.zallera.mcom.domain;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.gson.Gson;
import com.zallera.mcom.BuildConfig;
import com.zallera.mcom.R;
import com.zallera.mcom.data.abconfig.HLABConfigApiTask;
import com.zallera.mcom.data.abconfig.model.HLABConfig;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLLog;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

@Instrumented
public class HLABConfigService {
    public static final String AB_CONFIG_SETTINGS = "AB_CONFIG_SETTINGS";

    /**
     * Reassigned by loadConfig's error path, so addSubscriber subscribes to whichever subject is
     * current at call time.
     */
    private BehaviorSubject<HLABConfig> abconfig = BehaviorSubject.create();

    private HLABConfigApiTask apiTask;

    private SharedPreferences preferences;

    private Context context;

    private long bucketId;

    private Gson gson;

    public HLABConfigService(HLABConfigApiTask abConfigApiTask, SharedPreferences preferences, Context context, Gson gson) {
        this.context = context;
        this.preferences = preferences;
        this.apiTask = abConfigApiTask;
        this.gson = gson;
        // The bucket must exist before loadConfig runs, because both load paths pass it to
        // updateBucketId.
        createBucketId();
        loadConfig();
    }

    private void createBucketId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Parses ANDROID_ID as a hexadecimal number; longValue keeps only the low 64 bits.
        BigInteger id = new BigInteger(androidId, 16);
        long longId = id.longValue();
        // Maps the id into 0..99: for example, a longId of -1234 gives abs 1234, and 1234 % 100 =
        // 34.
        bucketId = Math.abs(longId) % 100;
        HLLog.d("BucketId is set based on device Android Id: " + bucketId);
    }

    public void addSubscriber(DefaultSubscriber<HLABConfig> subscriber) {
        // If nothing has been emitted yet, for example because the first request is still pending
        // or has failed, another load is started before subscribing.
        if (!abconfig.hasValue()) {
            loadConfig();
        }
        abconfig.subscribe(subscriber);
    }

    public void loadConfig() {
        if (BuildConfig.DEBUG_AB_CONFIG) {
            HLABConfig config = loadFromLocal();
            abconfig.onNext(config);
        }
        else {
            // The network fetch runs on the io scheduler and emits on the main thread; a null
            // config is passed to the subject unchanged, without a bucket.
            apiTask.getAbConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(config -> {
                        if (config != null) {
                            config.updateBucketId(bucketId);
                        }
                        abconfig.onNext(config);
                    }, e -> {
                        HLLog.e(e, "ABCONFIG - LOAD");
                        // When no config was ever delivered, the old subject is swapped for a
                        // fresh one before it errors. Its subscribers get the error, while the
                        // next addSubscriber sees no value and calls loadConfig again. If a value
                        // already exists, the error is only logged.
                        if (!abconfig.hasValue()) {
                            BehaviorSubject<HLABConfig> pending = abconfig;
                            abconfig = BehaviorSubject.create();
                            pending.onError(e);
                        }
                    });
        }
    }

    private HLABConfig loadFromLocal() {
        HLABConfig config;
        // Keeps its initial value when the resource cannot be read; the parse step below then
        // either yields a config or falls back to a default.
        String response = "";

        try {
            InputStream is = context.getResources().openRawResource(R.raw.ab_to_client);

            if (is != null) {
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader reader = new BufferedReader(isr);
                String line;
                StringBuilder builder = new StringBuilder();

                while ((line = reader.readLine()) != null) {
                    // Lines are concatenated without newline characters.
                    builder.append(line);
                }
                is.close();
                response = builder.toString();
            }
        }
        catch (FileNotFoundException e) {
            HLLog.e(e, "ABCONFIG - LOCAL FILE");
        }
        catch (IOException e) {
            HLLog.e(e, "ABCONFIG - LOCAL FILE");
        }
        try {
            // Parses through GsonInstrumentation.fromJson when gson is a Gson instance, and
            // otherwise calls gson.fromJson directly.
            config = (gson instanceof Gson)
                    ? GsonInstrumentation.fromJson(gson, response, HLABConfig.class)
                    : gson.fromJson(response, HLABConfig.class);
            if (config != null) {
                config.updateBucketId(bucketId);
                return config;
            }
        }
        catch (Exception e) {
            // just fall through
            HLLog.e(e, "ABCONFIG - LOAD LOCAL PARSE");
        }
        // This is the fallback when parsing throws or yields null: a default HLABConfig, still
        // stamped with the bucket, so this method never returns null.
        config = new HLABConfig();
        config.updateBucketId(bucketId);
        return config;
    }
}
