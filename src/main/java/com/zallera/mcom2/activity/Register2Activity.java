/*
 * Implements the sign-up screen: the user fills in name, username, password, postal code, gender
 * and a country picked from a context menu, then submits through MemberServiceLayer.registerMember
 * with a progress dialog showing. The country button's label ("USA" or "CA") is the shared state
 * that the focus listener, the context menu and register() all read, so it decides both the
 * postal-code keyboard and the ISO code sent. A register tap, a Done action or an Enter key-up on
 * the postal-code field all lead to register(). On success the activity optionally starts the
 * class passed in the "redirectClass" extra and then finishes.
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
import android.text.InputType;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zallera.api.json.v3.data.Member;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

/**
 * Listens for clicks on the buttons and for touches on the three legal-text links.
 */
public class Register2Activity extends BaseActivity
		implements View.OnClickListener, View.OnTouchListener {
	
	ProgressDialog mDialog;
	
	Button vRegisterButton;
	Button vSignInButton;
	Button vCountryButton;
	RadioButton vFemaleRadioButton;
	RadioButton vMaleRadioButton;
	EditText vFirstNameView;
	EditText vLastNameView;
	EditText vUserNameView;
	EditText vPassWordView;
	EditText vZipCodeView;
	TextView vTerms;
	TextView vPrivacy;
	TextView vInterestAds;

	/**
	 * Read from the launching intent and forwarded both to the login screen and, after a
	 * successful sign-up, as the screen to open next.
	 */
	public Class<?> redirectClass;
	public Bundle redirectBundle;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		setupTitleMenu(true, false, false, true, "FREE TO JOIN");
		
		vRegisterButton = (Button)findViewById(R.id.register_button);
		vSignInButton = (Button)findViewById(R.id.register_sign_in_button);
		vCountryButton = (Button)findViewById(R.id.register_country_button);
		vFemaleRadioButton = (RadioButton)findViewById(R.id.female_radioButton);
		vMaleRadioButton = (RadioButton)findViewById(R.id.male_radioButton);
		vUserNameView = (EditText)findViewById(R.id.register_username);
		vPassWordView = (EditText)findViewById(R.id.register_password);
		vFirstNameView = (EditText)findViewById(R.id.register_firstName);
		vLastNameView = (EditText)findViewById(R.id.register_lastName);
		vZipCodeView = (EditText)findViewById(R.id.register_zipCode);
		vTerms = (TextView)findViewById(R.id.pci_terms);
		vPrivacy = (TextView)findViewById(R.id.pci_privacy);
		vInterestAds = (TextView)findViewById(R.id.pci_interest_based_ads);

		vTerms.setOnTouchListener(this);
		vPrivacy.setOnTouchListener(this);
		vInterestAds.setOnTouchListener(this);
		
		vRegisterButton.setOnClickListener(this);
		vSignInButton.setOnClickListener(this);
		vCountryButton.setOnClickListener(this);
		vZipCodeView.setOnEditorActionListener(mRegisterListener);
		vZipCodeView.setOnFocusChangeListener(
			new View.OnFocusChangeListener() {
	            public void onFocusChange(View v, boolean hasFocus) {
	            	// The button label is mapped to a country name here the same way register()
	            	// maps it: only "USA" means United States, and any other label means Canada.
	            	String country = "Canada";
	            	if (vCountryButton.getText().toString().equalsIgnoreCase("USA")) {
	            		country = "United States";
	            	}
	            	// United States codes are digits only, so a phone keypad is shown; any other
	            	// country gets a text keyboard.
	            	if (country.equalsIgnoreCase("United States")) {
	            		vZipCodeView.setInputType(InputType.TYPE_CLASS_PHONE);
	            	} else {
	            		vZipCodeView.setInputType(InputType.TYPE_CLASS_TEXT);
	            	}
	            }
	        });
		
		Intent intent = getIntent();
		// When the intent has no extras, redirectClass stays null and a successful sign-up simply
		// finishes this screen.
		if (intent.getExtras() != null) {
			redirectClass = (Class<?>) getIntent().getExtras().get("redirectClass");
		}
	}
	
	@Override
	public void onClick (View v) {
		InputMethodManager imm = 
			(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden before any branch, so it closes for every click handled here.
		imm.hideSoftInputFromWindow(vZipCodeView.getWindowToken(), 0);
		
    	// Switching to sign-in hands redirectClass on to the login screen, then finishes so that
    	// Back does not return to this form.
    	if (v.getId() == R.id.register_sign_in_button) {
    		Intent intent = new Intent(this, Login2Activity.class);
    		intent.putExtra("redirectClass", redirectClass);
    		startActivity(intent);
    		finish();
    	} else if (v.getId() == R.id.register_country_button) {
    		// The menu is registered on demand before being shown; onCreateContextMenu fills it
    		// with the two countries.
    		this.registerForContextMenu(vCountryButton);
    		vCountryButton.showContextMenu();
    	} else {
    		// Any other clicked view that uses this listener, which is the register button,
    		// submits the form.
    		register();
    	}
	}
	
	public boolean onTouch(View v, MotionEvent event) {	
		// Down and move events are consumed, and the chosen page opens only when the finger lifts.
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return true;
		}
		switch (v.getId()) {
		case R.id.pci_terms:
			Intent termsIntent = new Intent(this, WebViewActivity.class);		
			termsIntent.putExtra("url", "https://www.shopcdn.example/mobile-apps/terms.html");
			termsIntent.putExtra("title", "Terms");
			startActivity(termsIntent);
			break;
		case R.id.pci_privacy:
			Intent privacyIntent = new Intent(this, WebViewActivity.class);
			privacyIntent.putExtra("url", "https://www.shopcdn.example/mobile-apps/privacy.html");
			privacyIntent.putExtra("title", "PRIVACY POLICY");
			startActivity(privacyIntent);
			break;
		case R.id.pci_interest_based_ads:
			Intent adsIntent = new Intent(this, WebViewActivity.class);
			adsIntent.putExtra("url", "https://www.shopcdn.example/mobile-apps/internetbasedads.html");
			adsIntent.putExtra("title", "INTEREST BASED ADS");
			startActivity(adsIntent);
			break;
		}
		// Returning false leaves the up event unconsumed, so the views still see it. Other events
		// are consumed above so that the gesture keeps reaching this listener.
		return false;
	}

	/**
	 * Lets the keyboard action on the postal-code field submit the form without tapping the
	 * register button.
	 */
	TextView.OnEditorActionListener mRegisterListener =
			new TextView.OnEditorActionListener() {
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			L.d("view: " + v, "register");
			L.d("actionId: " + actionId, "register");
			L.d("event: " + event, "register");
			boolean processed = false;
			switch (actionId) {
			// Action id 0 comes with a key event, as from an Enter key. Acting only on ACTION_UP
			// keeps the down/up pair from submitting twice.
			case 0:
				if (v.getId() == R.id.register_zipCode
						&& event != null
						&& event.getAction() == KeyEvent.ACTION_UP) {
					processed = true;
				}
				break;
			// The soft keyboard's Done action submits right away, with no key event to check.
			case EditorInfo.IME_ACTION_DONE:				
				processed = true;
				break;
			}
			if (processed) {
				register();
			}
			// Every action is reported as handled, including ones that did not submit.
			return true;
		}
	};

	/**
	 * Checks the form, builds the request values and submits it. The result arrives later through
	 * the two listeners.
	 */
	private void register() {
		L.v();

		InputMethodManager imm =
			(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(vZipCodeView.getWindowToken(), 0);
		
		Editable firstName = vFirstNameView.getText();
		Editable lastName = vLastNameView.getText();
		Editable userName = vUserNameView.getText();
		Editable passWord = vPassWordView.getText();
		Editable zipCode = vZipCodeView.getText();
		
		String country = "Canada";
		if (vCountryButton.getText().toString().equalsIgnoreCase("USA")) {
			country = "United States";
		}
		
		L.d(firstName + "/" + lastName + "/" + userName + "/****/" + zipCode + "/" + country);
		
		// All five text fields must be non-empty and one gender button must be checked; otherwise
		// only a toast is shown and nothing is sent.
		if (firstName.length() == 0
				|| lastName.length() == 0
				|| userName.length() == 0
				|| passWord.length() == 0
				|| zipCode.length() == 0
				|| !(vFemaleRadioButton.isChecked() || vMaleRadioButton.isChecked())) {
			Toast.makeText(getApplicationContext(), "Please enter all required info.", Toast.LENGTH_SHORT).show();
		} else {
			// Male is the fallback, which is sound because the check above guarantees that one of
			// the two buttons is checked.
			String gender = "";
			if (vFemaleRadioButton.isChecked()) {
				gender = "F";
			} else {
				gender = "M";
			}
			
			// The country here is only ever "Canada" or "United States". For example, a label of
			// "USA" gives "United States", which matches neither test and keeps "US", while a
			// label of "CA" gives "Canada" and then "CA".
			String countryISO = "US";
			if (country.equalsIgnoreCase("Australia")) {
				countryISO = "AU";
			} else if (country.equalsIgnoreCase("Canada")) {
				countryISO = "CA";
			}
		
    		// The dialog is kept in a field so that onDestroy can dismiss it if the activity goes
    		// away before the request finishes.
    		mDialog = new ProgressDialog(this);
			mDialog.setMessage("Registering...");
			mDialog.show();
    		  		
    		MemberServiceLayer.getInstance().registerMember(
    				firstName.toString(),
    				lastName.toString(),
    				userName.toString(),
    				passWord.toString(),
    				gender,
    				zipCode.toString(),
    				countryISO,
    				new HLApiTask.OnTaskSuccessListener<Member>() {
						@Override
						public void onComplete(Member response) {
			            	mDialog.dismiss();
			            	// With no redirect target, the screen just closes and returns to
			            	// whatever started it.
			            	if (redirectClass != null) {
				            	Intent intent = new Intent(Register2Activity.this, redirectClass);
			            		// The original extras, including redirectClass itself, are passed
			            		// on unchanged to the next screen.
			            		intent.putExtras(getIntent().getExtras());
				            	startActivity(intent);
			            	}
			            	finish();
							AnalyticsHelper.getInstance().trackEvent("MEMBER", "ACCOUNT", "MEMBER_DID_REGISTER");
			            }
		            }, new HLApiTask.OnTaskErrorListener() {
						@Override
						public void onError(HLError error) {
							mDialog.dismiss();
							
							String errorMessage = error.getHLErrorMessage();
							// The server's error text is shown in a dialog that can't be
							// cancelled, and the form stays filled in so the user can correct it
							// and retry.
							AlertDialog.Builder builder = new AlertDialog.Builder(Register2Activity.this);
							builder.setMessage(errorMessage)
							       .setCancelable(false)
							       .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							           public void onClick(DialogInterface dialog, int id) {
							                dialog.cancel();
							           }
							       });
							AlertDialog alert = builder.create();
							alert.show();
						}
		            });
		}
	}

	/**
	 * Both items use the clicked view's id as their item id, so onContextItemSelected tells them
	 * apart by title.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Choose a country");
		// Order values 0 and 1 list United States first, then Canada.
		menu.add(0, v.getId(), 0, "United States");
		menu.add(0, v.getId(), 1, "Canada");
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean isContextItemHandled = true;		
		// Sets the short label that the focus listener and register() map back to a country.
		if (item.getTitle() == "United States") {
			vCountryButton.setText("USA");
			// The input type changes right away only if the postal-code field has focus; otherwise
			// the focus listener applies it when the field is next entered.
			if (vZipCodeView.hasFocus()) {
				vZipCodeView.setInputType(InputType.TYPE_CLASS_PHONE);
			}
		} else if (item.getTitle() == "Canada") {
			vCountryButton.setText("CA");
			if (vZipCodeView.hasFocus()) {
				vZipCodeView.setInputType(InputType.TYPE_CLASS_TEXT);
			}
		} else {
			isContextItemHandled = false;
		}
		
		return isContextItemHandled;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		L.v();
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onDestroy() {
		// Dismissing here keeps a progress dialog from a pending request from outliving the
		// activity's window.
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
		
		// Listeners are detached so that the views no longer hold references back to this
		// activity.
		vRegisterButton.setOnClickListener(null);
		vSignInButton.setOnClickListener(null);
		vCountryButton.setOnClickListener(null);
		vZipCodeView.setOnEditorActionListener(null);
		vZipCodeView.setOnFocusChangeListener(null);
		
		mRegisterListener = null;
		
		super.onDestroy();
	}
	
}
