package com.zallera.mcom.ui.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialog;
import com.ncapdevi.fragnav.FragNavController;

import javax.inject.Inject;

/**
 * Base of the activities that host BaseFragments. It shows their screens in the view named by
 * contentResourceId and answers their navigation requests.
 *
 * Screens live on two stacks. A host with tabs (HomeActivity) sets fragNavController, whose
 * current tab's stack takes the screens opened with open. A screen opened with
 * openOnSeparateStack goes on the fragment manager's back stack instead, on top of the tabs; while
 * any such screen is shown, open puts the next screen there too. Going back always leaves the
 * separate stack first, as onBackPressed in HomeActivity does. A host without tabs has only the
 * fragment manager's back stack.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseFragment.OnFragmentNavigationListener {

    /**
     * Back stack name of the screens opened as a pseudo root (in place of the tabs' screens).
     */
    protected static final String TAG_PSEUDO_FRAGMENT = "pseudo_fragment";
    /**
     * Fragment tag of the screen shown on the separate stack.
     */
    protected static final String TAG_CURRENT_VIEW = "current_view";

    @Inject
    PreferenceHelper prefs;

    /**
     * True when the first tab is the Rack tab. Set by hosts with tabs.
     */
    protected boolean isRack;
    /**
     * The tabs' stacks; null in a host without tabs.
     */
    protected FragNavController fragNavController;
    /**
     * The one alert shown by the activity. Dismiss it before replacing it.
     */
    protected HLDialog dialog;

    /**
     * @return the id of the view that holds the screens
     */
    protected abstract int contentResourceId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (HLApplication.getAppComponent() != null) {
            HLApplication.getAppComponent().inject(this);
        }
    }

    @Override
    public void open(Fragment fragment) {
        if (fragNavController != null && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            fragNavController.pushFragment(fragment);
        } else {
            openOnSeparateStack(fragment);
        }
    }

    /**
     * Opens the screen as open(Fragment) does; sharedElement gets the transition name that the
     * new screen's matching view carries.
     */
    @Override
    public void open(Fragment fragment, View sharedElement, String name) {
        if (sharedElement != null && ViewCompat.getTransitionName(sharedElement) == null) {
            ViewCompat.setTransitionName(sharedElement, name);
        }
        open(fragment);
    }

    @Override
    public void openOnSeparateStack(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(contentResourceId(), fragment, TAG_CURRENT_VIEW)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void actionBarState(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (show) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    /**
     * Shows or hides the layout's bottom_navigation view, if it has one.
     */
    @Override
    public void bottomBarState(boolean show) {
        View bottomBar = findViewById(R.id.bottom_navigation);
        if (bottomBar != null) {
            bottomBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows or hides the layout's toolbar_progress view, if it has one.
     */
    @Override
    public void showToolbarProgress(boolean show) {
        View progress = findViewById(R.id.toolbar_progress);
        if (progress != null) {
            progress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Leaves the current screen: the top of the separate stack, else the top of the current tab.
     * A host without tabs that has no screen left to go back to closes.
     */
    @Override
    public void goBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        } else if (fragNavController != null) {
            if (!fragNavController.isRootFragment()) {
                fragNavController.popFragment();
            }
        } else {
            finish();
        }
    }

    /**
     * Leaves count screens, separate stack first, then the current tab down to its root.
     */
    @Override
    public void popMultipleFragments(int count) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int left = count;
        while (left > 0 && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
            left--;
        }
        while (left > 0 && fragNavController != null && !fragNavController.isRootFragment()) {
            fragNavController.popFragment();
            left--;
        }
    }

    /**
     * Closes every screen of the separate stack and takes the current tab back to its root.
     */
    @Override
    public void clearStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (fragNavController != null) {
            fragNavController.clearStack();
        }
    }

    /**
     * A host without tabs has a single stack: "switching" to a tab's root takes it back to its
     * first screen. HomeActivity switches its real tabs.
     */
    @Override
    public void switchTab(String title, boolean isRootView) {
        if (isRootView) {
            clearStack();
        }
    }

    /**
     * A host without tabs returns to its previous screen.
     */
    @Override
    public void goToPreviousTab() {
        goBack();
    }

    /**
     * True when the current screens were opened as a pseudo root, from the drawer menu.
     */
    @Override
    public boolean isFromDrawerMenu() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (TAG_PSEUDO_FRAGMENT.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showDialog(DialogFragment dialogFragment) {
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
    }

    @Override
    public void showErrorDialog(String title, String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new HLDialog(this).setTitle(title).setMessage(message).setPositiveButton("OK", null);
        dialog.show();
    }

    @Override
    public void showFeedback(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Opens url in the browser, or in the app that handles it.
     */
    public void openBrowser(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            HLLog.e("No activity to open " + url);
        }
    }

    /**
     * Opens a store page, e.g. "market://details?id=...". Without the Play Store app the same
     * page opens on the Play Store web site.
     */
    public void openPlayStore(String storeUrl) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
        } catch (ActivityNotFoundException e) {
            if (storeUrl.startsWith("market://")) {
                openBrowser("https://play.google.com/store/apps/" + storeUrl.substring("market://".length()));
            } else {
                HLLog.e("No activity to open " + storeUrl);
            }
        }
    }

    /**
     * Shows the soft keyboard for the focused view, or hides it.
     */
    public void showOrHideKeyboard(boolean show) {
        if (!show) {
            hideKeyboard();
            return;
        }
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
