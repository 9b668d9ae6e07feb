/*
 * Shows and changes the member's two notification preferences. loadSettings reads both flags from
 * the member service and pushes them into the view. updateSetting shows a loading message and
 * passes both flags, with a subscriber, to the service; that subscriber hides the loading
 * indicator on a value or an error. Both calls do nothing while no view is attached.
 */
package com.zallera.mcom.ui.account.notifications;

import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Subscription;

public class NotificationPresenter implements NotificationContract.Mediator {

    Subscription subscription;

    NotificationContract.View view;

    MemberService service;

    @Inject
    public NotificationPresenter(MemberService service) {
        this.service = service;
    }

    public void loadSettings() {
        if (view == null) {
            return;
        }
        view.showZalleraNotificationSetting(service.subscribesToHLNotifications());
        view.showRackNotificationSetting(service.subscribesToRackNotifications());
    }

    public void updateSetting(boolean isHLEnabled, boolean isRackEnabled) {
        if (view == null){
            return;
        }
        view.showLoading("Updating Settings ...");
        // Both flags are sent together, so changing one toggle resends the other's current value.
        service.registerNotificationPreferences(isHLEnabled, isRackEnabled, new DeviceRegistrationSubscriber());
    }

    @Override
    public void attachView(NotificationContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    final class DeviceRegistrationSubscriber extends DefaultSubscriber<Void> {

        DeviceRegistrationSubscriber(){}

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        /**
         * An error only hides the loading indicator; no message is shown and the switches are left
         * as they are.
         */
        @Override
        public void onError(Throwable e) {
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onNext(Void aVoid) {
            if (view != null) {
                view.hideLoading();
            }
        }
    }
}
