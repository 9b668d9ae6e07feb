package com.zallera.mcom.ui.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallera.mcom.R;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialog;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialogProgress;
import com.zallera.mcom.ui.web.WebContainerFragment;

import java.util.Map;

import javax.inject.Inject;

/**
 * Base of the app's screens. The host activity, through OnFragmentNavigationListener, opens and
 * closes screens and shows or hides the action bar and bottom bar. A screen injects itself in
 * initializeComponent (run in onCreate, before the subclass's own onCreate code) and sets the
 * bars it wants in updateNavigationStates (run on every resume).
 */
public abstract class BaseFragment extends Fragment {

    /**
     * What a screen may ask of its host. HomeActivity answers with its tabs; BaseActivity answers
     * for hosts without tabs.
     */
    public interface OnFragmentNavigationListener {

        /**
         * Opens the screen on top of the current one.
         */
        void open(Fragment fragment);

        /**
         * Opens the screen with a shared element transition from sharedElement, which the new
         * screen knows by name.
         */
        void open(Fragment fragment, View sharedElement, String name);

        /**
         * Opens the screen on the stack kept apart from the tabs (the fragment manager's back
         * stack), which back leaves first.
         */
        void openOnSeparateStack(Fragment fragment);

        void actionBarState(boolean show);

        void bottomBarState(boolean show);

        void showToolbarProgress(boolean show);

        /**
         * Leaves the current screen.
         */
        void goBack();

        /**
         * Selects the tab with this title ("rack", "hl", "Favorite", "cart", "more"); with
         * isRootView the tab is also taken back to its root screen.
         */
        void switchTab(String title, boolean isRootView);

        void goToPreviousTab();

        boolean isFromDrawerMenu();

        void showDialog(DialogFragment dialogFragment);

        /**
         * Leaves count screens at once.
         */
        void popMultipleFragments(int count);

        void showErrorDialog(String title, String message);

        /**
         * A short message at the bottom of the screen.
         */
        void showFeedback(String message);

        /**
         * Goes back to the root screen.
         */
        void clearStack();
    }

    @Inject
    protected HLAnalyticsTracker tracker;

    /**
     * The host activity, when it is a listener. Set in onAttach.
     */
    protected OnFragmentNavigationListener navigationListener;
    /**
     * The screen's one alert. Dismiss it before replacing it.
     */
    protected HLDialog alertDialog;
    /**
     * The screen's one progress overlay.
     */
    protected HLDialogProgress progressDialog;
    /**
     * The host's strip under the toolbar (main_tabs_container) for a screen's tabs or filter bar,
     * filled with addedSubmenuView and emptied with clearSubmenu. Null in hosts without it.
     */
    protected FrameLayout tabContainer;

    private Unbinder unbinder;

    public BaseFragment() {
        super();
    }

    /**
     * The layout is then inflated by Fragment itself, and the screen binds it in onViewCreated.
     */
    public BaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Injects the screen's dependencies, from HLApplication's components.
     */
    protected abstract void initializeComponent();

    /**
     * Shows the action bar and the bottom bar. Screens that want otherwise override it.
     */
    protected void updateNavigationStates() {
        if (navigationListener != null) {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentNavigationListener) {
            navigationListener = (OnFragmentNavigationListener) context;
        }
        findTabContainer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeComponent();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateNavigationStates();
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
     * Binds the screen's @BindView fields and @OnClick methods to view. They are unbound in
     * onDestroyView.
     */
    protected void butterKnifeBinding(View view) {
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * Shows title in the action bar, in place of any logo.
     */
    protected void initView(String title) {
        findTabContainer();
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(title);
        }
    }

    /**
     * Shows a logo in the action bar, in place of a title.
     */
    protected void initView(@DrawableRes int logo) {
        findTabContainer();
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setLogo(logo);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayUseLogoEnabled(true);
        }
    }

    private ActionBar getActionBar() {
        Activity activity = getActivity();
        return activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
    }

    /**
     * Looked up again when the view is built, since on a restore the fragment attaches before its
     * host has set its content.
     */
    private void findTabContainer() {
        if (tabContainer == null && getActivity() != null) {
            View container = getActivity().findViewById(R.id.main_tabs_container);
            if (container instanceof FrameLayout) {
                tabContainer = (FrameLayout) container;
            }
        }
    }

    /**
     * Puts view in the strip under the toolbar, in place of what was there.
     */
    protected void addedSubmenuView(View view) {
        if (tabContainer == null) {
            return;
        }
        tabContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        tabContainer.addView(view);
        ViewGroup.LayoutParams layoutParams = tabContainer.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tabContainer.setLayoutParams(layoutParams);
    }

    /**
     * Empties the strip under the toolbar and closes it.
     */
    public void clearSubmenu() {
        if (tabContainer == null) {
            return;
        }
        tabContainer.removeAllViews();
        ViewGroup.LayoutParams layoutParams = tabContainer.getLayoutParams();
        layoutParams.height = 0;
        tabContainer.setLayoutParams(layoutParams);
    }

    /**
     * Hides the host's search and scan actions, for screens where they do not apply.
     */
    protected void hideSearchNScanAction(Menu menu) {
        MenuItem search = menu.findItem(R.id.action_search);
        if (search != null) {
            search.setVisible(false);
        }
        MenuItem scan = menu.findItem(R.id.action_scan);
        if (scan != null) {
            scan.setVisible(false);
        }
    }

    public void viewTracking(String pageName, HLAnalyticsTracker.PageType pageType, Map<String, String> params) {
        if (tracker != null) {
            tracker.sendView(pageName, pageType, params);
        }
    }

    /**
     * Sends the click with the enum names in lower case, as the other click events are sent.
     */
    public void sendClickEvent(HLAnalyticsTracker.EventCategory category, HLAnalyticsTracker.EventLabel label,
                               HLAnalyticsTracker.EventAction action, Map<String, String> params) {
        if (tracker != null) {
            tracker.sendClickEvent(category.name().toLowerCase(), label.name().toLowerCase(),
                    action.name().toLowerCase(), params);
        }
    }

    /**
     * Opens url in the browser, or in the app that handles it.
     */
    protected void openBrowser(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            HLLog.e("No activity to open " + url);
        }
    }

    /**
     * Opens url in the app's own web screen, with title in the action bar.
     */
    protected void openWebView(String url, String title) {
        if (navigationListener != null) {
            navigationListener.open(WebContainerFragment.newInstance(url, title));
        }
    }

    /**
     * Starts sign-in over the current screen.
     */
    public void showLogin() {
        startActivity(new Intent(getActivity(), SignInActivity.class));
    }

    /**
     * Lays the progress overlay with message over the host's screens (or over this screen when
     * the host is not a BaseActivity).
     */
    public void showLoading(String message) {
        if (getActivity() == null) {
            return;
        }
        if (progressDialog != null && progressDialog.isVisible()) {
            progressDialog.dismiss();
        }
        ViewGroup parent = getActivity() instanceof BaseActivity
                ? (ViewGroup) getActivity().findViewById(((BaseActivity) getActivity()).contentResourceId())
                : (ViewGroup) getView();
        if (parent != null) {
            progressDialog = new HLDialogProgress(getActivity()).setMessage(message);
            progressDialog.showIn(parent);
        }
    }

    public void showLoading() {
        showLoading("Loading...");
    }

    /**
     * Removes the progress overlay and the toolbar's progress.
     */
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (navigationListener != null) {
            navigationListener.showToolbarProgress(false);
        }
    }

    /**
     * An alert with an OK button; a null title shows the message alone.
     */
    public void showAlertMessage(String title, String message) {
        if (getActivity() == null) {
            return;
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = new HLDialog(getActivity()).setTitle(title).setMessage(message).setPositiveButton("OK", null);
        alertDialog.show();
    }

    public void showErrorMessage(String message) {
        showAlertMessage("Error", message);
    }

    /**
     * An alert whose OK button runs listener before closing.
     */
    public void showDialogWithListener(String title, String message, View.OnClickListener listener) {
        showDialogWithListener(title, message, listener, "OK");
    }

    /**
     * An alert whose one button, labelled buttonText, runs listener before closing. A null or
     * empty title shows the message alone.
     */
    public void showDialogWithListener(String title, String message, View.OnClickListener listener, String buttonText) {
        if (getActivity() == null) {
            return;
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = new HLDialog(getActivity())
                .setTitle(title == null || title.isEmpty() ? null : title)
                .setMessage(message)
                .setPositiveButton(buttonText, listener);
        alertDialog.show();
    }

    /**
     * A short message from the host, at the bottom of the screen.
     */
    public void showInfo(String message) {
        if (navigationListener != null) {
            navigationListener.showFeedback(message);
        }
    }
}
