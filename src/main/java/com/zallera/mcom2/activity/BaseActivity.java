/*
 * Shared base for the app's screens. It locks small screens to portrait, reports a page view every
 * time a screen becomes visible and clears the static screen-off flag on every pause. It also
 * offers helpers for the title bar, centred toasts and dialogs. setupTitleMenu looks views up by
 * id, so subclasses call it after setting their layout. Every dialog is built non-cancelable, so
 * only its buttons close it.
 */
package com.zallera.mcom2.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.ScreenReceiver;

public class BaseActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Resources res = getResources();
        // When the small_screen resource boolean is true, portrait is requested before
        // super.onCreate, so the activity is already locked to portrait as it is created.
        if (res.getBoolean(R.bool.small_screen)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * Called when the activity is becoming visible to the user.
     */
    @Override
    public void onStart() {
        super.onStart();

        // This runs on each transition to visible, so coming back to a screen from one above it
        // records another page view.
        AnalyticsHelper.getInstance().trackPageView(this);
    }

    /**
     * Called when the activity is no longer visible to the user, because another activity has been resumed and is covering this one.
     * This may happen if the user leaves the intent and goes to another activity completely, or they return back to the relaunched
     * intent, which opens on top of the original navigation activity.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Called when the system is about to start resuming a previous activity. This is commonly used to commit unsaved changes to
     * persistent data, stop animations and other things that may be consuming CPU, and so on. It should do whatever it really
     * needs to do quickly, because the next activity will not be resumed until it returns.
     */
    @Override
    public void onPause() {
        super.onPause();

        //reset boolean
        L.d("Base set wasScreenOff false", "SCREENONOFF");
        // wasScreenOff is a static field on ScreenReceiver, shared by every activity. Each pause
        // resets it to false, whichever screen is pausing.
        ScreenReceiver.wasScreenOff = false;
    }

    /**
     * Each title-bar view is found by id in the current content view and null-checked, so layouts
     * lacking some of them are fine. A false flag hides its view with GONE. A true flag only
     * attaches a listener and leaves the view's visibility as the layout sets it.
     */
    public void setupTitleMenu(boolean showLogo, boolean showAccount, boolean showCart, boolean showBack, String title) {
        // setup title, logo and navigation buttons
        TextView titleText = (TextView) findViewById(R.id.menu_title);
        // A null or empty title leaves whatever text the layout already has.
        if (!TextUtils.isEmpty(title) && titleText !=null) {
            titleText.setText(title);
        }

        ImageView logoImage = (ImageView) findViewById(R.id.logo_icon);

        // When showLogo is true nothing happens, so the logo keeps its layout visibility; this
        // method never makes it visible.
        if (showLogo == false && logoImage != null) {
            logoImage.setVisibility(View.GONE);
        }

        Button backButton = (Button) findViewById(R.id.back_button);
        if (showBack) {
            if (backButton != null) {
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        L.i("clicked on nav back button.");
                        AnalyticsHelper.getInstance().trackEvent("MEMBER", "CLICKED", "TOP_MENU_BACK_BUTTON");
                        finish(); // close activity, return to the previous one
                    }
                });
            }
        } else {
            if (backButton != null) {
                backButton.setVisibility(View.GONE);
            }
        }

        ImageButton accountView = (ImageButton) findViewById(R.id.account_icon);
        if (showAccount) {
            if (accountView !=null) {
                accountView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        L.i("clicked on nav account button.");
                        // A new Account2Activity is started on every tap, even if one is already
                        // on the stack. Account2Activity itself passes showAccount false, so its
                        // own icon is hidden.
                        final Intent intent = new Intent (getApplicationContext(), Account2Activity.class);
                        startActivity(intent);
                        AnalyticsHelper.getInstance().trackEvent("MEMBER", "CLICKED", "TOP_MENU_ACCOUNT_BUTTON");
                    }
                });
            }
        } else {
            if (accountView != null) {
                accountView.setVisibility(View.GONE);
            }
        }

        ImageButton cartView = (ImageButton) findViewById(R.id.cart_icon);
        if (showCart) {
            if (cartView != null) {
                cartView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        L.i("clicked on nav cart button.");
                        final Intent intent = new Intent(getApplicationContext(), Cart2Activity.class);
                        startActivity(intent);
                        AnalyticsHelper.getInstance().trackEvent("MEMBER", "CLICKED", "TOP_MENU_CART_BUTTON");
                    }
                });
            }
        } else {
            if (cartView != null) {
                cartView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * CENTER_VERTICAL with zero offsets places the toast in the middle of the screen height. The
     * duration is passed straight to Toast, for example Toast.LENGTH_LONG as used by the sign-out
     * error.
     */
    public void popAlert(String s, int duration) {
        Toast toast = Toast.makeText(this, s, duration);
        toast.setGravity(android.view.Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    public void showErrorDialog(String errorMsg) {
        showErrorDialog(errorMsg, null);
    }

    /**
     * A null title is turned into "Error" by the three-argument overload. The default Ok listener
     * only dismisses the dialog and leaves the activity open.
     */
    public void showErrorDialog(String errorMsg, String title) {
        showErrorDialog(errorMsg, title, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Because the dialog is non-cancelable, back presses and taps outside do nothing, and the Ok
     * button is the only way to close it.
     */
    public void showErrorDialog(String errorMsg, String title, DialogInterface.OnClickListener positiveButtonOnClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle((title == null) ? "Error" : title)
                .setMessage(errorMsg)
                .setCancelable(false)
                .setPositiveButton("Ok", positiveButtonOnClick);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Retry closes the dialog and, when retryIntent is non-null, starts it, leaving this activity
     * open beneath the new one; with a null retryIntent, Retry only closes the dialog. Cancel
     * closes it and finishes this activity.
     */
    public void showErrorDialog(String errorMsg, String title, final Intent retryIntent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle((title == null) ? "Error" : title);
        builder.setMessage(errorMsg)
                .setCancelable(false)
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        if (retryIntent != null)
                            startActivity(retryIntent);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void showSuccessDialog(String successMsg) {
        showSuccessDialog(successMsg, null);
    }

    public void showSuccessDialog(String successMsg, String title) {
        showSuccessDialog(successMsg, title, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
    }

    /**
     * This has the same shape as the error dialog but with a "Success" default title. For example,
     * showSuccessDialog("Saved") shows the title Success, the message Saved and an Ok button that
     * only dismisses.
     */
    public void showSuccessDialog(String successMsg, String title, DialogInterface.OnClickListener positiveButtonOnClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle((title == null) ? "Success" : title)
                .setMessage(successMsg)
                .setCancelable(false)
                .setPositiveButton("Ok", positiveButtonOnClick);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Start shopping brings EventActivity forward with CLEAR_TOP and then finishes this activity.
     * The finish also closes this screen when no EventActivity sits below it and CLEAR_TOP has
     * nothing to remove.
     */
    public void showExpiredEventDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("We're Sorry!")
                .setMessage("This limited time sale event is no longer availabile.  Be sure to check out the other great sale events going on now at StyleShop.")
                .setCancelable(false)
                .setPositiveButton("Start shopping", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        startActivity(new Intent(getApplicationContext(), EventActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }



}
