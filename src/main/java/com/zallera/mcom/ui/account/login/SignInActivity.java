package com.zallera.mcom.ui.account.login;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialog;

/**
 * Sign-in screen started on its own over the tabs. It hosts LoginFragment, which holds the
 * login/sign-up form, and gives the fragments it opens (forgot password, sign up, reset password,
 * web pages) one plain back stack. The "email", "view_type" and "login_with_coupon" extras go to
 * LoginFragment; callers that start it for a result get RESULT_OK from a successful login or
 * sign-up.
 */
public class SignInActivity extends AppCompatActivity
    implements SignInContract.SignInView, BaseFragment.OnFragmentNavigationListener {

    SingInPresenter presenter;

    private CoordinatorLayout coordinatorLayout;
    private Snackbar connectionSnackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_detail);
        coordinatorLayout = findViewById(R.id.catalog_filter_coordinator);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
        HLApplication.getViewComponent().inject(this);

        // After a recreation the fragment manager restores the form itself.
        if (savedInstanceState == null) {
            String email = null;
            int viewType = 0;
            boolean loginWithCoupon = false;
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                email = extras.getString("email", null);
                viewType = extras.getInt("view_type", 0);
                loginWithCoupon = extras.getBoolean("login_with_coupon", false);
            }
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.pop_over_content, LoginFragment.newInstance(email, viewType, loginWithCoupon))
                .commit();
        }
    }

    /**
     * Pairs with detachView in onPause; the presenter reports connectivity while the screen shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showConnectionSnackBar(boolean isConnected) {
        if (isConnected) {
            if (connectionSnackbar != null) {
                connectionSnackbar.dismiss();
                connectionSnackbar = null;
            }
        } else if (connectionSnackbar == null || !connectionSnackbar.isShown()) {
            connectionSnackbar = Snackbar.make(coordinatorLayout,
                "Please check the network connection on your device and try again.", Snackbar.LENGTH_INDEFINITE);
            connectionSnackbar.show();
        }
    }

    /**
     * OnFragmentNavigationListener: every screen opened from here goes on the one back stack of the
     * content frame.
     */
    @Override
    public void open(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.pop_over_content, fragment)
            .addToBackStack(null)
            .commit();
    }

    @Override
    public void open(Fragment fragment, View sharedElement, String name) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (sharedElement != null) {
            transaction.addSharedElement(sharedElement, name);
        }
        transaction.replace(R.id.pop_over_content, fragment)
            .addToBackStack(null)
            .commit();
    }

    /**
     * This screen has a single stack, so a separate stack is the same one.
     */
    @Override
    public void openOnSeparateStack(Fragment fragment) {
        open(fragment);
    }

    @Override
    public void actionBarState(boolean show) {
        if (getSupportActionBar() != null) {
            if (show) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }
    }

    @Override
    public void bottomBarState(boolean show) {
        // The bottom bar belongs to the home screen under this one; there is none to show or hide.
    }

    @Override
    public void showToolbarProgress(boolean show) {
        // This toolbar carries no progress bar; the fragments here show their own progress.
    }

    /**
     * Back pops the last opened screen. At the login form it closes the activity.
     */
    @Override
    public void goBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * The tabs are on the home screen under this one, so closing this screen returns to them.
     */
    @Override
    public void switchTab(String title, boolean isRootView) {
        finish();
    }

    @Override
    public void goToPreviousTab() {
        finish();
    }

    @Override
    public boolean isFromDrawerMenu() {
        return false;
    }

    @Override
    public void showDialog(DialogFragment dialogFragment) {
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void popMultipleFragments(int count) {
        // Pops no further than the login form.
        FragmentManager fragmentManager = getSupportFragmentManager();
        int pops = Math.min(count, fragmentManager.getBackStackEntryCount());
        for (int i = 0; i < pops; i++) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void showErrorDialog(String title, String message) {
        new HLDialog(this).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }

    @Override
    public void showFeedback(String message) {
        Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Back to the login form, the root of this screen.
     */
    @Override
    public void clearStack() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
