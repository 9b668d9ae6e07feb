/*
 * Receives Firebase Cloud Messaging token updates and incoming pushes. onNewToken saves a token
 * only when it differs from the stored one, then passes it to sendRegistrationToServer. That
 * method flags the token for update and gives it to the Marketing Cloud SDK unless the DNTM_CHOICE
 * preference is set. onMessageReceived passes only Marketing Cloud pushes to that SDK. prefs is
 * filled from the application component on the first token callback.
 */
package com.zallera.mcom.domain.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.di.component.AppComponent;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;

import javax.inject.Inject;

public class HLFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    PreferenceHelper prefs;

    @Override
    public void onNewToken(String token) {

        // prefs is injected here, on first use, from the application-wide component.
        if (prefs == null) {
            AppComponent appComponent = HLApplication.getAppComponent();
            if (appComponent != null) {
                appComponent.inject(this);
            }
        }

        String old = prefs.getStringValue(PreferenceHelper.DEVICE_TOKEN);
        // A null token or one equal to the stored value is ignored, so repeated deliveries of the
        // same token cause no work.
        if (token != null && (old == null || !token.equals(old))) {
            prefs.setValue(PreferenceHelper.DEVICE_TOKEN, token);
            sendRegistrationToServer(token);
        }
    }

    private void sendRegistrationToServer(String token) {
        if (token == null) return;
        prefs.setValue(PreferenceHelper.DEVICE_TOKEN, token);
        prefs.deviceTokenNeedsUpdate();
        // When DNTM_CHOICE is true the token is still stored and flagged, but it is not passed to
        // Marketing Cloud.
        if (!prefs.getBooleanValue(PreferenceHelper.DNTM_CHOICE)) {
            MarketingCloudSdk.requestSdk(sdk -> sdk.getPushMessageManager().setPushToken(token));
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Pushes that Marketing Cloud does not recognise as its own are dropped here.
        if (PushMessageManager.isMarketingCloudPush(message)) {
            MarketingCloudSdk.requestSdk(sdk -> sdk.getPushMessageManager().handleMessage(message));
        }
    }
}
