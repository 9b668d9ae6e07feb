/*
 * Lets the member view and edit their profile: name, email, password, zip code, gender and a
 * country limited to United States or Canada. Each time the screen starts, populateFields checks
 * the session, fills the form and keeps the loaded values in fields. updateMemberProfile later
 * compares the form against those values to decide what to send. The country is picked from a
 * context menu on the country button, and that button's text decides both the zip code keyboard
 * type and the country that is saved. Saving shows a blocking progress dialog until the update
 * call returns.
 */
package com.zallera.mcom2.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zallera.api.json.v3.data.Member;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

public class Profile2Activity extends SecureActivity implements View.OnClickListener {
	
	private EditText vFirstNameView;
	private EditText vLastNameView;
	private EditText vEmailView;
	private EditText vPasswordNewView;
	private EditText vPasswordConfirmView;
	private EditText vPasswordOldView;
	private EditText vZipcodeView;
	private RadioButton vFemaleRadioButton;
	private RadioButton vMaleRadioButton;
	private Button vCountryButton;
	private Button vSaveButton;
	
	/**
	 * Values as loaded from the member; firstName, lastName and zipcode are the baseline for
	 * change detection when saving.
	 */
	private String firstName;
	private String lastName;
	private String email;
	private String newPassword;
	private String zipcode;
	private String gender;
	private String countryIso;

	private ProgressDialog mDialog;
	
	/***********************
	 * CREATE
	 * 
	 ***********************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Keeps the keyboard hidden when the form first appears, so no field opens it on entry.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.profile);

		setupTitleMenu(true, false, false, true, "PROFILE");

		vSaveButton = (Button)findViewById(R.id.profile_save_button);
		vFirstNameView = (EditText)findViewById(R.id.profile_first_name);
		vLastNameView = (EditText)findViewById(R.id.profile_last_name);
		vEmailView = (EditText)findViewById(R.id.profile_email);
		vPasswordNewView = (EditText)findViewById(R.id.profile_password_new);
		vPasswordOldView = (EditText)findViewById(R.id.profile_password_old);
		vPasswordConfirmView = (EditText)findViewById(R.id.profile_password_confirm);
		vZipcodeView = (EditText)findViewById(R.id.profile_zipcode);
		vFemaleRadioButton = (RadioButton)findViewById(R.id.profile_female_radio_button);
		vMaleRadioButton = (RadioButton)findViewById(R.id.profile_male_radio_button);
		vCountryButton = (Button)findViewById(R.id.profile_country);
		
		mDialog = new ProgressDialog(this);
		
		vSaveButton.setOnClickListener(this);
		vCountryButton.setOnClickListener(this);
		
		//	Set the input type on the zip code field depending on the selected country
		vZipcodeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			// The input type is recomputed only when focus changes; onContextItemSelected handles
			// a country change made while the zip field already has focus.
			public void onFocusChange(View view, boolean hasFocus) {
				// If US selected, show a phone-style numeric keypad in zipcode box
				if (vCountryButton.getText().toString().equalsIgnoreCase("United States"))
					vZipcodeView.setInputType(InputType.TYPE_CLASS_PHONE);
				// Else, show default alphanumeric input in zipcode box
				else
					vZipcodeView.setInputType(InputType.TYPE_CLASS_TEXT);
			}
		});
	}

	/***********************
	 * START
	 * 
	 ***********************/
	@Override
	public void onStart() {
		super.onStart();

		// Reloads the form on every start, which overwrites unsaved edits when the user comes back
		// to the screen.
		populateFields();
		
	}

	/***********************
	 * PAUSE
	 * 
	 ***********************/
	@Override
	public void onPause() {
		super.onPause();

	}

	/***********************
	 * CLICK
	 * 
	 ***********************/
	public void onClick(View v) {
		L.i("View clicked: " + v.toString());
		
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard before any click is handled; the token of any view in this window
		// works, and the first name field supplies it here.
		imm.hideSoftInputFromWindow(vFirstNameView.getWindowToken(), 0);
		
		if (v instanceof Button) {
			Button button = (Button) v;
			
			int buttonId = button.getId();
			switch (buttonId) {
				case R.id.profile_country:
					registerForContextMenu(vCountryButton);
					// showContextMenu builds the two-country menu through onCreateContextMenu
					// below.
					vCountryButton.showContextMenu();
					break;
				case R.id.profile_save_button:
					L.i("####### SAVE clicked");
					updateMemberProfile();
					break;
				default:
					L.w("Unknown button clicked. buttonId = " + buttonId);
			}
		}
	}

	/**************************************************************
	 * Populate the fields from the member profile.
	 **************************************************************/
	private void populateFields() {

		MemberServiceLayer.getInstance().hasValidSession(new HLApiTask.OnTaskSuccessListener<Member>() {

			@Override
			public void onComplete(Member member) {

				vFirstNameView.setText(member.firstName);
				firstName = member.firstName;
				
				vLastNameView.setText(member.lastName);
				lastName = member.lastName;
				
				vEmailView.setText(member.email);
				email = member.email;
				
				newPassword = "";
				
				vZipcodeView.setText(member.zipcode);
				zipcode = member.zipcode;

				// Any gender other than "F" (ignoring case), null included, shows as male.
				if ("F".equalsIgnoreCase(member.gender)) {
					vFemaleRadioButton.setChecked(true);
					gender = "F";
				} else {
					vMaleRadioButton.setChecked(true);
					gender = "M";
				}

				// Any countryIso other than "US", null included, is shown and stored as Canada.
				if ("US".equalsIgnoreCase(member.countryIso)) {
					vCountryButton.setText("United States");
					countryIso = "US";
				} else {
					vCountryButton.setText("Canada");
					countryIso = "CA";
				}

			}
		}, new HLApiTask.OnTaskErrorListener() {

			@Override
			public void onError(HLError error) {
				String errorMessage;
				// Prefers the raw HTTP response body, decoded with the platform default charset,
				// and falls back to the error's localized message when there is no body.
				if (error.networkResponse != null && error.networkResponse.data != null) 
					errorMessage = new String(error.networkResponse.data);
				 else 
					errorMessage = error.getLocalizedMessage();
				
				popAlert(errorMessage, 1);
			}
		});
	}
	
	/**************************************************************
	 * Update member profile.
	 **************************************************************/
	private void updateMemberProfile() {

		// Not cancelable, so the form cannot be used again until one of the two callbacks
		// dismisses the dialog.
		mDialog.setMessage("Updating Account...");
		mDialog.setCancelable(false);
		mDialog.show();

		String firstNameToSend = "", lastNameToSend = "", zipcodeToSend = "";
		String emailToSend, newPasswordToSend, oldPasswordToSend, confirmPasswordToSend, genderToSend, currentCountryIso;
		
		// First name, last name and zipcode are sent only when changed, compared ignoring case.
		// Unchanged values are sent as "". Changing only the case, e.g. "smith" to "Smith", also
		// sends "". Before the profile has loaded, every field counts as changed.
		if (!vFirstNameView.getText().toString().equalsIgnoreCase(firstName))
			firstNameToSend = vFirstNameView.getText().toString();
		else
			firstNameToSend = "";
	
		if (!vLastNameView.getText().toString().equalsIgnoreCase(lastName))
			lastNameToSend = vLastNameView.getText().toString();
		else
			lastNameToSend = "";
		
		// Email and the three password fields are always sent as typed, changed or not, and an
		// empty field is sent empty.
		emailToSend = vEmailView.getText().toString();
		
		newPasswordToSend = vPasswordNewView.getText().toString();
		
		oldPasswordToSend = vPasswordOldView.getText().toString();
		
		confirmPasswordToSend = vPasswordConfirmView.getText().toString();
		
		if (!vZipcodeView.getText().toString().equalsIgnoreCase(zipcode))
			zipcodeToSend = vZipcodeView.getText().toString();
		else
			zipcodeToSend = "";
		
		// The country comes from the button text, not from the countryIso field: anything other
		// than "United States" is sent as "CA".
		if (vCountryButton.getText().toString().equalsIgnoreCase("United States"))
			currentCountryIso = "US";
		else 
			currentCountryIso = "CA";
		
		// Gender is read only from the female button, so any other state, including neither button
		// checked, sends "M".
		if (vFemaleRadioButton.isChecked())
			genderToSend = "F";
		else
			genderToSend = "M";		

		
		MemberServiceLayer.getInstance().updateProfile(firstNameToSend, lastNameToSend, emailToSend, newPasswordToSend, oldPasswordToSend, confirmPasswordToSend, genderToSend, zipcodeToSend, currentCountryIso, new HLApiTask.OnTaskSuccessListener<Member>() {
			@Override
			public void onComplete(Member member) {
				mDialog.dismiss();
            	// The screen closes only after the user dismisses the success dialog.
            	showSuccessDialog("Member profile updated", "Success", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
			}
		}, new HLApiTask.OnTaskErrorListener() {
			public void onError(HLError error) {
				mDialog.dismiss();
				// TextUtils.isEmpty treats both null and empty messages as missing, so the error
				// dialog always has text to show.
				String errorMessage = TextUtils.isEmpty(error.getHLErrorMessage()) ? "Error updating member profile, please try again later." : error.getHLErrorMessage();
				showErrorDialog(errorMessage);
			}
        });
	}

	/***********************
	 * CONTEXT MENU
	 * 
	 ***********************/
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Choose a country");
		// Both items reuse the button's id, so onContextItemSelected tells them apart by title;
		// the last argument puts United States first.
		menu.add(0, v.getId(), 0, "United States");
		menu.add(0, v.getId(), 1, "Canada");
	}

	public boolean onContextItemSelected(MenuItem item) {
		boolean returnValue = true;
		if (item.getTitle() == "United States") {
			vCountryButton.setText("United States");
			// The focus listener runs only when focus changes, so a zip field that is already
			// focused gets the new keyboard type here.
			if (vZipcodeView.hasFocus())
				vZipcodeView.setInputType(InputType.TYPE_CLASS_PHONE);
		}
		else if (item.getTitle() == "Canada") {
			vCountryButton.setText("Canada");
			if (vZipcodeView.hasFocus())
				vZipcodeView.setInputType(InputType.TYPE_CLASS_TEXT);
		}
		else
			returnValue = false;
		
		// Returns false for any other item, which lets normal menu processing continue.
		return returnValue;
	}

	/***********************
	 * CONFIGURATION
	 * 
	 ***********************/
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		L.v();
		super.onConfigurationChanged(newConfig);
	}

}
