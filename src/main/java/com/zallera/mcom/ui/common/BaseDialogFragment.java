package com.zallera.mcom.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialog;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialogProgress;

import java.util.Map;

/**
 * Base of the screens shown as dialogs over another screen. The screen that opens one (shown with
 * its child fragment manager) can implement DialogCallbackFragment to hear when the dialog's
 * work changed its data.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Implemented by a screen that opens a dialog screen and must reload after it.
     */
    public interface DialogCallbackFragment {
        void refreshData();
    }

    /**
     * The screen that opened this dialog, when it asks for callbacks. Set in onAttach.
     */
    protected DialogCallbackFragment callbackFragment;
    protected HLDialog alertDialog;
    protected HLDialogProgress progressDialog;

    private Unbinder unbinder;

    /**
     * Injects the dialog's dependencies, from HLApplication's components.
     */
    protected abstract void initializeComponent();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent instanceof DialogCallbackFragment) {
            callbackFragment = (DialogCallbackFragment) parent;
        } else if (getTargetFragment() instanceof DialogCallbackFragment) {
            callbackFragment = (DialogCallbackFragment) getTargetFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeComponent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Binds the dialog's @BindView fields and @OnClick methods to view. They are unbound in
     * onDestroyView.
     */
    protected void butterKnifeBinding(View view) {
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * Sends the click with the enum names in lower case, through the app's tracker.
     */
    public void sendClickEvent(HLAnalyticsTracker.EventCategory category, HLAnalyticsTracker.EventLabel label,
                               HLAnalyticsTracker.EventAction action, Map<String, String> params) {
        if (HLApplication.getAppComponent() != null) {
            HLApplication.getAppComponent().getAnalyticsTracker().sendClickEvent(category.name().toLowerCase(),
                    label.name().toLowerCase(), action.name().toLowerCase(), params);
        }
    }

    /**
     * Lays the progress overlay with message over the dialog's view.
     */
    public void showLoading(String message) {
        if (getActivity() == null || !(getView() instanceof ViewGroup)) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new HLDialogProgress(getActivity()).setMessage(message);
        progressDialog.showIn((ViewGroup) getView());
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showErrorMessage(String message) {
        if (getActivity() == null) {
            return;
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = new HLDialog(getActivity()).setTitle("Error").setMessage(message).setPositiveButton("OK", null);
        alertDialog.show();
    }
}
