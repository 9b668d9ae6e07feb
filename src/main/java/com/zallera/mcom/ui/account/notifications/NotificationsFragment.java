/*
 * Fragment screen with two switches for notification preferences, backed by NotificationPresenter.
 * The presenter is injected through the application's view component and the switches are bound
 * from the inflated layout. On resume the presenter is attached and asked to load settings; on
 * pause it is detached. A click on either switch sends the checked state of both switches to the
 * presenter.
 */
package com.zallera.mcom.ui.account.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.BaseFragment;

import javax.inject.Inject;

public class NotificationsFragment extends BaseFragment implements NotificationContract.View {

    @Inject
    NotificationPresenter presenter;

    @BindView(R.id.notifications_rack_toggle) SwitchCompat notificationsRackToggle;
    @BindView(R.id.notifications_hl_toggle) SwitchCompat notificationsHlToggle;

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    public NotificationsFragment() {}

    @Override
    protected void initializeComponent() {
        // Fills the presenter field; the lifecycle and click methods below still guard against it
        // being null.
        HLApplication.getViewComponent().inject(this);
    }

    //Fragment Life Cycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        // Binds the switch fields; the show methods and the click handler dereference them, so
        // binding must happen before the presenter is attached.
        butterKnifeBinding(rootView);

        //Init Components
        initView("Notifications");

        return rootView;
    }

    @Override
    protected void updateNavigationStates() {
        if (navigationListener != null) {
            // This screen shows the action bar and hides the bottom bar.
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }

    @Override
    public void showZalleraNotificationSetting(boolean isEnabled) {
        notificationsHlToggle.setChecked(isEnabled);
    }

    @Override
    public void showRackNotificationSetting(boolean isEnabled) {
        notificationsRackToggle.setChecked(isEnabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Attaching must come before loadSettings, which returns early when no view is
            // attached.
            presenter.attachView(this);
            presenter.loadSettings();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // Once detached, a settings update that finishes while paused no longer hides the
            // loading indicator on this fragment.
            presenter.detachView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.notifications_rack_toggle, R.id.notifications_hl_toggle})
    public void onClick(View view) {
        if (presenter != null) {
            // SwitchCompat toggles before its click listener runs, so the clicked switch already
            // reports its new state when both are read here.
            presenter.updateSetting(notificationsHlToggle.isChecked(), notificationsRackToggle.isChecked());
        }
    }
}
