/*
 * Fetches the remote notice list and emits, one by one, only the notices meant for this app build
 * that are due under their frequency rule. Frequency state lives in PreferenceHelper: a JSON list
 * of shown message ids and the timestamp of the last daily notice. A notice is recorded as shown
 * when it passes the filter, so the record is written when the notice is emitted, before any
 * subscriber displays it.
 */
package com.zallera.mcom.domain.nag;

import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallera.mcom.data.nag.NagApiTask;
import com.zallera.mcom.data.nag.model.HLNotice;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.DeviceUtils;
import com.zallera.mcom.helper.StringUtils;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Instrumented
public class NagService {
    private NagApiTask apiTask;
    private PreferenceHelper preferenceHelper;
    /**
     * Frequency and version values are compared without regard to case.
     */
    public static String NOTICE_FREQUENCY_ALWAY = "always";
    public static String NOTICE_VERSION_DEFAULT = "default";
    public static String NOTICE_FREQUENCY_ONCE_PER_CALENDAR_DAY = "1_per_calendar_day";
    public static String NOTICE_FREQUENCY_ONCE_EVER = "only_once_ever";
    private Gson gson;

    public NagService(NagApiTask apiTask, PreferenceHelper preferenceHelper) {
        this.apiTask = apiTask;
        this.preferenceHelper = preferenceHelper;
        gson = new Gson();
    }

    /**
     * Each call starts a new fetch; a failed fetch reaches the subscriber's onError and emits
     * nothing.
     */
    public Subscription addSubscriber(DefaultSubscriber<HLNotice> subscriber){
        return apiTask
            .fetchNagNoticeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(hlNagList -> Observable.from(hlNagList.notice))
            .filter(this::shouldDisplayNotice)
            .subscribe(subscriber);
    }

    private void readFromLocal(){
    }


    private boolean validNoticeForApp(HLNotice notice){
        // A notice applies when its version is "default" or equals "com.zallera.mcom-" followed by
        // the running app's version name.
        return (notice.version.equalsIgnoreCase(NOTICE_VERSION_DEFAULT)
            || notice.version.equalsIgnoreCase("com.zallera.mcom-" + DeviceUtils.getInstance().getVersionName()));
    }

    private boolean shouldDisplayNotice(HLNotice notice) {
        if (!validNoticeForApp(notice)){
            return false;
        }
        // Any frequency other than the three known values hides the notice.
        if (notice.frequency.equalsIgnoreCase(NOTICE_FREQUENCY_ALWAY)) {
            return true;
        } else if (notice.frequency.equalsIgnoreCase(NOTICE_FREQUENCY_ONCE_PER_CALENDAR_DAY)) {
            // Passes when no daily notice has been shown today, so at most one such notice passes
            // per calendar day across all notices.
            return hasShownNoticeToday();
        } else if (notice.frequency.equalsIgnoreCase(NOTICE_FREQUENCY_ONCE_EVER)) {
            return hasShownNotice(notice);
        } else {
            return false;
        }
    }

    // Returns true (and records the id) only when the notice has not been shown before
    private boolean hasShownNotice(HLNotice notice) {
        // A notice without a message id cannot be tracked, so it is never shown.
        if (notice.messageId == null || notice.messageId.length() < 1)
            return false;

        ArrayList<String> shownList = getShownMessageIds();

        for(String messageId : shownList){
            if(messageId.equalsIgnoreCase(notice.messageId)){
                return false;
            }
        }
        shownList.add(notice.messageId);
        preferenceHelper.setValue(PreferenceHelper.NOTICE_ALERT_MESSAGE_IDS,gson.toJson(shownList));
        return true;
    }

    private ArrayList<String> getShownMessageIds(){
        ArrayList<String> shownList = new ArrayList<>();
        String listString = preferenceHelper.getStringValue(PreferenceHelper.NOTICE_ALERT_MESSAGE_IDS);
        // With nothing stored, the list starts empty.
        if(!StringUtils.isNullOrEmpty(listString)){
            Type typeOfObjectsList = new TypeToken<ArrayList<String>>() {}.getType();
            shownList = gson.fromJson(listString, typeOfObjectsList);
        }

        return shownList;
    }

    // Returns true (and stores the timestamp) when no notice has been shown today
    private boolean hasShownNoticeToday() {
        // isToday compares against the device's current local calendar day, so the daily allowance
        // resets at local midnight.
        boolean isToday = DateUtils
            .isToday(preferenceHelper.getLongValue(PreferenceHelper.LAST_NOTICE_SHOWN_TIMESTAMP));
        if (!isToday) {
            preferenceHelper.setValue(PreferenceHelper.LAST_NOTICE_SHOWN_TIMESTAMP,System.currentTimeMillis());
        }
        return !isToday;
    }

}
