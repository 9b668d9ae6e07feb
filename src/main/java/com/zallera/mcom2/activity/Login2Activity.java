/*
 * Sign-in screen that collects an email address and password, checks that neither is empty, and
 * sends them to MemberServiceLayer's login call. The login button and the keyboard Done action on
 * the password field both lead to the same validateInput then login sequence. On success it opens
 * the redirectClass passed in the launching intent, if any, and finishes; on failure it shows the
 * server's message in an alert dialog. The join button hands the same redirect target to
 * registration, and forgot-password sends a reset request for the typed address. mDialog and
 * mErrorAlertDialog are shared by the login callbacks and onPause, which dismisses both.
 */
package com.zallera.mcom2.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallera.api.json.v3.data.Member;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

public class Login2Activity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

	Button loginButton;
	EditText userNameView;
	EditText passWordView;
	Button joinButton;
	Button forgotButton;

	/**
	 * Created lazily on the first login attempt and reused for later attempts; it is
	 * non-cancelable, so the user cannot dismiss it while the request is pending.
	 */
	ProgressDialog mDialog;
	AlertDialog mErrorAlertDialog;	//Keep it if have to show error AlertDialog more than one time!
	
	public Bundle redirectBundle;
	/**
	 * Activity to open after a successful login, read from the "redirectClass" extra in onCreate;
	 * when it is null, a successful login only finishes this screen.
	 */
	public Class<?> redirectClass;
	
	TextView vTerms, vPrivacy, vInterestAds;
	/**
	 * Gives the keyboard's Done action on the password field the same behaviour as tapping the
	 * login button.
	 */
	TextView.OnEditorActionListener loginListener = new TextView.OnEditorActionListener() {       
		@Override
		public boolean onEditorAction(TextView exampleView, int actionId, KeyEvent event) {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(passWordView.getWindowToken(), 0); 

				Editable username = userNameView.getText();
				Editable password = passWordView.getText(); 
				L.d(username.toString());
				if (validateInput(username, password)) {
					login(username.toString(), password.toString());
				}
			}
			// Returns true for every action id, including ones other than Done, so the editor
			// treats each of them as handled.
			return true;
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		setupTitleMenu(true, false, false, true, "SIGN IN TO SHOP");

		loginButton = (Button) findViewById(R.id.login_button);
		userNameView = (EditText) findViewById(R.id.login_username);
		passWordView = (EditText) findViewById(R.id.login_password);
		joinButton = (Button) findViewById(R.id.join_button);
		forgotButton = (Button) findViewById(R.id.forgot_button);
		vTerms = (TextView) findViewById(R.id.pci_terms);
		vPrivacy = (TextView) findViewById(R.id.pci_privacy);
		vInterestAds = (TextView) findViewById(R.id.pci_interest_based_ads);
		vTerms.setOnTouchListener(this);
		vPrivacy.setOnTouchListener(this);
		vInterestAds.setOnTouchListener(this);
		
		// Without extras, redirectClass stays null and a successful login simply closes this
		// screen.
		if( getIntent().getExtras() != null ) {
			redirectClass = (Class<?>) getIntent().getExtras().get("redirectClass");
		}

		loginButton.setOnClickListener(this);
		joinButton.setOnClickListener(this);
		forgotButton.setOnClickListener(this);
		passWordView.setOnEditorActionListener(loginListener);
	}

	/* Button click listener */
	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard before any button is handled, so it does not cover the toasts or
		// dialogs that follow.
		imm.hideSoftInputFromWindow(passWordView.getWindowToken(), 0); 
		// The cast holds because only the three buttons registered in onCreate use this listener.
		Button view = (Button) v;
		int id = view.getId();
		
		if (id == R.id.login_button) {
			Editable username = userNameView.getText();
			Editable password = passWordView.getText(); 
			if (validateInput(username, password)) {
				login(username.toString(), password.toString());
			}
		} else if (id == R.id.join_button) {
			Intent i = new Intent(this, Register2Activity.class);
			// Forwards the redirect target under the same key, then finishes, so this screen is
			// removed from the back stack.
			i.putExtra("redirectClass", this.redirectClass);
			startActivity(i);
			finish();
		} else if (id == R.id.forgot_button) {
			Editable username = userNameView.getText();
			// The reset request needs the address typed in the username field; an empty field only
			// shows a toast and sends nothing.
			if( username.length() == 0 ) {
				Toast.makeText(getApplicationContext(), "Please enter your email address\nbefore pressing Forgot Password.", Toast.LENGTH_SHORT).show();
			} else {
				MemberServiceLayer.getInstance().forgotPassword(username.toString(),
					new Response.Listener<Object>() {
						@Override
						public void onResponse(Object response) {
							Toast.makeText(getApplicationContext(), "An email has been sent with\ninstructions on how to reset your\npassword.", Toast.LENGTH_LONG).show();
						}
					},
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError volleyError) {
							Toast.makeText(getApplicationContext(), "Error sending email, please try again later.", Toast.LENGTH_LONG).show();
						}
					});
			}
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Returns true for every event before ACTION_UP so the view keeps receiving the rest of
		// the gesture; the page opens only when the finger lifts.
		if (motionEvent.getActionMasked() != MotionEvent.ACTION_UP) {
			return true;
		}
		int id = view.getId();
		if (id == R.id.pci_terms) {
			Intent i = new Intent(this, WebViewActivity.class);
			i.putExtra("url", "https://cdn.shop.example/mobile-apps/terms.html");
			i.putExtra("title", "Terms");
			startActivity(i);
		} else if (id == R.id.pci_privacy) {
			Intent i = new Intent(this, WebViewActivity.class);
			i.putExtra("url", "https://cdn.shop.example/mobile-apps/privacy.html");
			i.putExtra("title", "PRIVACY POLICY");
			startActivity(i);
		} else if (id == R.id.pci_interest_based_ads) {
			Intent i = new Intent(this, WebViewActivity.class);
			i.putExtra("url", "https://cdn.shop.example/mobile-apps/internetbasedads.html");
			i.putExtra("title", "INTEREST BASED ADS");
			startActivity(i);
		}
		// After ACTION_UP it returns false, letting the view's own touch handling also see the
		// event.
		return false;
	}

	/**
	 * Validate the input fields.
	 */
	private boolean validateInput(Editable username, Editable password) {
		boolean bResult = true;
		if( username.length() == 0 && password.length() == 0 ) {
			Toast.makeText(getApplicationContext(), "Please enter both email address and password.", Toast.LENGTH_SHORT).show();
			bResult = false;
		} else if( username.length() == 0 ) {
			Toast.makeText(getApplicationContext(), "Please enter an email address.", Toast.LENGTH_SHORT).show();
			bResult = false;
		} else if( password.length() == 0 ) {
			Toast.makeText(getApplicationContext(), "Please enter a password.", Toast.LENGTH_SHORT).show();
			bResult = false;
		}
		return bResult;
	}

	/**
	 * Call the login service.
	 * @param username Login ID.
	 * @param password User's password.
	 */
	private void login(String username, String password) {
		L.i();
		// Disabled while the request is in flight to prevent duplicate submissions; both callbacks
		// re-enable it.
		loginButton.setEnabled(false);
		if (mDialog == null) {
			mDialog = new ProgressDialog(this);
			mDialog.setCancelable(false);
		}
		mDialog.setMessage("Logging in...");		
		mDialog.show();
		MemberServiceLayer.getInstance().loginWithUsernameAndPassword(username, password, 
			new HLApiTask.OnTaskSuccessListener<Member>() {
				@Override
				public void onComplete(Member member) {
					loginButton.setEnabled(true);
					if (mDialog != null) {
						mDialog.dismiss();
					}
					if (redirectClass != null) {
						Intent i = new Intent(Login2Activity.this, redirectClass);
						// Copies every extra from the launching intent, including redirectClass
						// itself, onto the redirect intent.
						i.putExtras(Login2Activity.this.getIntent().getExtras());
						Login2Activity.this.startActivity(i);
					}
					AnalyticsHelper.getInstance().trackEvent("MEMBER", "ACCOUNT", "MEMBER_DID_MANUAL_LOGIN");
					// Finishes whether or not a redirect was started, returning the user to the
					// previous screen when there is no target.
					Login2Activity.this.finish();
				}
			}, 
			new HLApiTask.OnTaskErrorListener() {
				@Override
				public void onError(HLError hlError) {
					loginButton.setEnabled(true);
					if (mDialog != null) {
						mDialog.dismiss();
					}
					String errMsg = hlError.getHLErrorMessage();
					// Show the error as an alert dialog.
					AlertDialog.Builder builder = new AlertDialog.Builder(Login2Activity.this);
					builder.setMessage(errMsg).setCancelable(false).setPositiveButton("Continue", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});

					// Dismisses any earlier error dialog before creating the new one, so repeated
					// failures never stack dialogs.
					if (mErrorAlertDialog != null && mErrorAlertDialog.isShowing()) {
						mErrorAlertDialog.dismiss();
					}
					mErrorAlertDialog = builder.create();
					mErrorAlertDialog.show();
				}
			});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		L.v();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onPause() {
		// Dismisses both dialogs when the activity leaves the foreground, so neither stays
		// attached to a window that is no longer visible.
		if (mDialog != null) {
			mDialog.dismiss();
		}

		if (mErrorAlertDialog != null) {
			mErrorAlertDialog.dismiss();
		}

		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Clears the listeners so the views and the editor listener stop holding references back
		// to this activity.
		loginButton.setOnClickListener(null);
		joinButton.setOnClickListener(null);
		forgotButton.setOnClickListener(null);
		passWordView.setOnEditorActionListener(null);
		loginListener = null;
		super.onDestroy();
	}
}
