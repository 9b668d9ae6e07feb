/*
 * Shows the signed-in member's account menu once a session check passes, and routes taps to other
 * screens. onCreate asks MemberServiceLayer for a valid session, and only its success callback
 * inflates the layout, looks the views up into the fields and registers this activity as their
 * click and touch listener. onClick picks a branch first by the clicked view's class and then by
 * its id, starting the matching activity or, for the sign-out button, logging out. onTouch opens a
 * web page for each of the three legal links when the finger is lifted.
 */
package com.zallera.mcom2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zallera.api.json.v3.data.Member;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

public class Account2Activity extends SecureActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * These views are looked up from R.layout.account only inside the session success callback, so
     * each field is null until that callback has run. The listeners are attached in the same
     * place, which is why onClick and onTouch are only wired to them after the fields are set.
     */
    LinearLayout shippingAddressesHolder;
    LinearLayout paymentMethodsHolder;
    LinearLayout ordersHolder;
    LinearLayout profileHolder;
    LinearLayout memberCareHolder;
    LinearLayout rateOurAppHolder;
    LinearLayout debugHolder;
    Button signoutButton;
    TextView vSignedInAs;
    TextView vTerms;
    TextView vPrivacy;
    TextView vInterestAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before any content view is added.
        // setContentView only runs later, inside the session callback, so this request always
        // comes first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // if the session check fails, the user is sent to login with this activity as the target
        MemberServiceLayer.getInstance().hasValidSession(new HLApiTask.OnTaskSuccessListener<Member>() {
            @Override
            public void onComplete(Member response) {

                // The layout is set only on success, so while the check is pending, or after it
                // fails, the window shows no account content.
                setContentView(R.layout.account);

                // With the flag order showLogo, showAccount, showCart, showBack, this keeps the
                // logo, hides the account and cart icons, makes back finish this screen and sets
                // the title to ACCOUNT.
                setupTitleMenu(true, false, false, true, "ACCOUNT");

                shippingAddressesHolder = (LinearLayout) findViewById(R.id.account_shipping_addresses_holder);
                paymentMethodsHolder = (LinearLayout) findViewById(R.id.account_payment_methods_holder);
                ordersHolder = (LinearLayout) findViewById(R.id.account_orders_holder);
                profileHolder = (LinearLayout) findViewById(R.id.account_profile_holder);
                memberCareHolder = (LinearLayout) findViewById(R.id.more_member_care_holder);
                rateOurAppHolder = (LinearLayout) findViewById(R.id.more_rate_our_app_holder);
                debugHolder = (LinearLayout) findViewById(R.id.more_debug_holder);

                signoutButton = (Button) findViewById(R.id.signout_button);
                vSignedInAs = (TextView) findViewById(R.id.signedinas_value);
                vTerms = (TextView) findViewById(R.id.pci_terms);
                vPrivacy = (TextView) findViewById(R.id.pci_privacy);
                vInterestAds = (TextView) findViewById(R.id.pci_interest_based_ads);

                signoutButton.setOnClickListener(Account2Activity.this);
                shippingAddressesHolder.setOnClickListener(Account2Activity.this);
                paymentMethodsHolder.setOnClickListener(Account2Activity.this);
                ordersHolder.setOnClickListener(Account2Activity.this);
                profileHolder.setOnClickListener(Account2Activity.this);
                memberCareHolder.setOnClickListener(Account2Activity.this);
                rateOurAppHolder.setOnClickListener(Account2Activity.this);
                debugHolder.setOnClickListener(Account2Activity.this);
                vTerms.setOnTouchListener(Account2Activity.this);
                vPrivacy.setOnTouchListener(Account2Activity.this);
                vInterestAds.setOnTouchListener(Account2Activity.this);

                // The username is read from the service layer at this point, not from the Member
                // passed to the callback.
                vSignedInAs.setText(MemberServiceLayer.getInstance().getUsername());

                // The debug row gets a listener above but is hidden here, so onClick's debug
                // branch opens DebugDeviceSpecActivity only if this row is made visible.
                debugHolder.setVisibility(View.GONE);
            }
        }, new HLApiTask.OnTaskErrorListener() {
            @Override
            public void onError(HLError error) {
                gotoLogin(Account2Activity.class);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        L.v("View clicked: " + v.toString());
        if (v instanceof LinearLayout) {
            L.v("####### LinearLayout clicked");
            final LinearLayout linearLayout = (LinearLayout) v;
            final int linearLayoutId = linearLayout.getId();
            switch (linearLayoutId) {
                case R.id.account_orders_holder:
                    final Intent intent = new Intent(this, Orders2Activity.class);
                    startActivity(intent);
                    break;
                case R.id.account_profile_holder:
                    final Intent intent1 = new Intent(this, Profile2Activity.class);
                    startActivity(intent1);
                    break;
                case R.id.account_shipping_addresses_holder:
                    final Intent intent2 = new Intent(this, Shipping2Activity.class);
                    startActivity(intent2);
                    break;
                case R.id.account_payment_methods_holder:
                    final Intent intent3 = new Intent(this, Billing2Activity.class);
                    startActivity(intent3);
                    break;
                case R.id.more_member_care_holder:
                    final Intent intentMemberCare = new Intent(this, MemberCare2Activity.class);
                    startActivity(intentMemberCare);
                    break;
                case R.id.more_rate_our_app_holder:
                    final Intent intentRate = new Intent(this, RateOurApp2Activity.class);
                    startActivity(intentRate);
                    break;
                case R.id.more_debug_holder:
                    startActivity(new Intent(this, DebugDeviceSpecActivity.class));
                    break;
                default:
                    L.w("Unknow LinearLayout clicked. linearLayoutId = " + linearLayoutId);
            }
        } else if (v instanceof ImageView) {
            final ImageView image = (ImageView) v;
            final int imageId = image.getId();
            switch (imageId) {
                case R.id.account_zallera_logo_icon:
                    // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
                    // EventActivity in the task, so tapping the logo returns to it rather than
                    // leaving this screen on the back stack.
                    startActivity(new Intent(this, EventActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    break;
                default:
                    L.w("Unknow image view clicked. image_id = " + imageId);
            }
        } else if (v instanceof Button) {
            // Logout is asynchronous and this screen stays up until it ends. On success the event
            // is tracked and EventActivity is brought forward with the stack above it cleared. On
            // failure the error message is shown as a long, centred toast.
            MemberServiceLayer.getInstance().logout(
                    new HLApiTask.OnTaskSuccessListener<Boolean>() {
                        @Override
                        public void onComplete(Boolean response) {
                            AnalyticsHelper.getInstance().trackEvent("MEMBER", "ACCOUNT", "MEMBER_DID_MANUAL_LOGOUT");
                            startActivity(new Intent(Account2Activity.this, EventActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }
                    },
                    new HLApiTask.OnTaskErrorListener() {
                        @Override
                        public void onError(HLError error) {
                            popAlert(error.getHLErrorMessage(), Toast.LENGTH_LONG);
                        }
                    });
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every action other than release returns here and opens nothing, so press, move and
        // cancel events never start a page. Only ACTION_UP reaches the switch.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        // Each legal link starts WebViewActivity with a url extra and a title extra. Ids outside
        // these three fall through and just return false.
        switch (view.getId()) {
            case R.id.pci_terms:
                final Intent intentTerms = new Intent(this, WebViewActivity.class);
                intentTerms.putExtra("url", "https://www.shop-cdn.example/mobile-apps/terms.html");
                intentTerms.putExtra("title", "Terms");
                startActivity(intentTerms);
                break;
            case R.id.pci_privacy:
                final Intent intentPrivacy = new Intent(this, WebViewActivity.class);
                intentPrivacy.putExtra("url", "https://www.shop-cdn.example/mobile-apps/privacy.html");
                intentPrivacy.putExtra("title", "PRIVACY POLICY");
                startActivity(intentPrivacy);
                break;
            case R.id.pci_interest_based_ads:
                final Intent intentAds = new Intent(this, WebViewActivity.class);
                intentAds.putExtra("url", "https://www.shop-cdn.example/mobile-apps/internetbasedads.html");
                intentAds.putExtra("title", "INTEREST BASED ADS");
                startActivity(intentAds);
                break;
        }
        // Returning false leaves the up event unconsumed, so the view's own touch handling still
        // runs. Other events are consumed above so that the gesture keeps reaching this listener.
        return false;
    }
}
