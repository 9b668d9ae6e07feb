/*
 * Pairs the notification settings presenter with its view: the view shows two notification toggles
 * and a loading indicator with a message, while attach and detach come from the shared Presenter
 * type.
 */
package com.zallera.mcom.ui.account.notifications;

import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

public class NotificationContract {

    interface Mediator extends Presenter<View> {
    }

    interface View extends PresenterView {
        void showZalleraNotificationSetting(boolean isEnabled);
        void showRackNotificationSetting(boolean isEnabled);
        void showLoading(String message);
        void hideLoading();
    }
}
