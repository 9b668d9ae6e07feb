/*
 * Collects a new credit card and billing address from form fields and sends them to
 * MemberServiceLayer.addBilling, keeping a progress dialog up until the success callback finishes
 * the activity or the error callback shows the message. The expiration date comes from
 * ExpirationDate2Activity, started for a result; result codes 9 (date set) and 10 (canceled) fill
 * the date field and clear the static isCCExpDateMenuOpen flag, which keeps touch and focus from
 * launching a second picker. A context menu on the country button switches its text between USA
 * and CA, and that text decides the zipcode keyboard type. A RESULT_OK result carrying a contact
 * URI is read from the contacts provider for name, postal address and phone.
 */
package com.zallera.mcom2.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Contacts;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallera.api.data.HLCreditCard;
import com.zallera.api.json.v3.data.MemberBilling;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.data.HLAddress;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

/**
 * Implements View.OnClickListener so the save and country buttons share one onClick, which
 * dispatches on the view's class and id.
 */
public class BillingNew2Activity extends SecureActivity implements View.OnClickListener {
	private EditText firstNameView;
	private EditText lastNameView;
	private EditText companyView;
	private EditText addressView;
	private EditText address2View;
	private EditText cityView;
	private EditText stateView;
	private EditText zipcodeView;
	private EditText phoneView;

	private Button countryButton;
	private Button saveButton;

	private TextView expirationDateView;
	private EditText cardNumberView, labelView, securityCodeView;

	/**
	 * Snapshot of the card fields taken by createNewBilling on each save; cardExpMonth and
	 * cardExpYear keep their previous values when the date text has no slash.
	 */
	private String cardNumber;
	private String expirationDate;
	private String cardSecureCode;
	private String cardExpMonth;
	private String cardExpYear;

	/**
	 * Created once in onCreate and reused for every save attempt; each API callback dismisses it.
	 */
	protected ProgressDialog mAddBillingDialog;
	/**
	 * Static, so it is shared by every instance of this activity and outlives any one of them.
	 * showExpDateMenu sets it and only result codes 9 and 10 clear it; any other result leaves it
	 * true and blocks later touch or focus launches.
	 */
	public static boolean isCCExpDateMenuOpen = false; 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		L.v();

		super.onCreate(savedInstanceState);

		setContentView(R.layout.billing_new);
		setupTitleMenu(true, false, false, true, "ADD BILLING");

		saveButton = (Button)findViewById(R.id.billing_new_save_button);

		cardNumberView = (EditText)findViewById(R.id.billing_new_card_number);
		expirationDateView = (TextView) findViewById(R.id.billing_new_expiration_date);
		securityCodeView = (EditText)findViewById(R.id.billing_new_security_code);
		countryButton = (Button)findViewById(R.id.billing_new_country_button);; // US, Canada
		firstNameView = (EditText)findViewById(R.id.billing_new_first_name);
		lastNameView = (EditText)findViewById(R.id.billing_new_last_name);
		companyView = (EditText)findViewById(R.id.billing_new_company);
		addressView = (EditText)findViewById(R.id.billing_new_address);
		address2View = (EditText)findViewById(R.id.billing_new_address2);
		cityView = (EditText)findViewById(R.id.billing_new_city);
		stateView = (EditText)findViewById(R.id.billing_new_state);
		zipcodeView = (EditText)findViewById(R.id.billing_new_zipcode);
		phoneView = (EditText)findViewById(R.id.billing_new_phone);
		labelView = (EditText)findViewById(R.id.billing_new_label);

		// Pressing the keyboard's Done action in the label field submits the form through
		// doneListener.
		labelView.setOnEditorActionListener(doneListener);

		/**
		 * Given we have an option to leave the default value as US or Canada, 
		 * while the zipcode EditText clicked, we will check the default
		 * country to change the inputType properly.
		 */
		zipcodeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {				
			// Runs on both focus gain and loss. Button text "USA" gives a phone keypad; any other
			// text, such as "CA", gives a text keyboard so letters can be typed.
			public void onFocusChange(View view, boolean hasFocus) {
				String defaultCountry = "";
				if(countryButton.getText().toString().equalsIgnoreCase("USA"))
					defaultCountry = "United States";
				else
					defaultCountry = "Canada";

				if(defaultCountry.equalsIgnoreCase("United States"))
					zipcodeView.setInputType(InputType.TYPE_CLASS_PHONE);
				else
					zipcodeView.setInputType(InputType.TYPE_CLASS_TEXT);				
			}
		});

		saveButton.setOnClickListener(this);
		countryButton.setOnClickListener(this);

		expirationDateView.setOnTouchListener(new View.OnTouchListener() { 					
			@Override 					
			public boolean onTouch(View v, MotionEvent event) { 
				L.d("expirationDateView touched");
				// Returning false lets the touch go on to normal handling, such as focusing the
				// view, which also calls showExpDateMenu; the flag stops that second call from
				// starting another picker.
				showExpDateMenu();
				return false; 
			} 
		});

		expirationDateView.setOnFocusChangeListener(new View.OnFocusChangeListener() {			
			public void onFocusChange(View v, boolean hasFocus) {
				L.d("expirationDateView focused: " + hasFocus);
				if (hasFocus) {
					showExpDateMenu();
				}
			}
		});

		mAddBillingDialog = new ProgressDialog(this);
	}   

	@Override
	public void onStart() {
		super.onStart();
		// A missing "isForCheckout" extra counts as false; isForCheckout only selects the
		// analytics origin, CHECKOUT or ACCOUNT.
		final Boolean isForCheckout = getIntent().getBooleanExtra("isForCheckout", false);
		final String origin = isForCheckout ? "CHECKOUT" : "ACCOUNT";
		AnalyticsHelper.getInstance().trackCMPageView("ADD A CREDIT CARD", origin, null, 0);
	}

	/**
	 * Starts the picker with request code 0 and sets the flag, so repeated touch and focus events
	 * open it once until a result clears it.
	 */
	public void showExpDateMenu() {
		if (!isCCExpDateMenuOpen) {
			Intent i = new Intent(BillingNew2Activity.this, ExpirationDate2Activity.class);
			startActivityForResult(i, 0);	
			isCCExpDateMenuOpen = true;	
		}
	}

	/**
	 * Fire the event based on view id
	 * @param v the clicked view
	 */
	public void onClick(View v) {
		L.v("View clicked: " + v.toString());

		// Button extends TextView, so the Button check has to come before the TextView branch, or
		// buttons would be handled as text views.
		if (v instanceof Button) {

			Button button = (Button)v;
			int buttonId = button.getId();

			switch(buttonId) {
			case R.id.billing_new_country_button:                
				// Registers the button for a context menu and opens it at once;
				// onCreateContextMenu supplies the two country items.
				registerForContextMenu(countryButton);
				countryButton.showContextMenu();
				break;

			case R.id.billing_new_save_button:
				L.v("####### billing_new_save_button clicked");
				createNewBilling();
				break;

			default:
				L.w("Unknown button clicked. buttonId = " + buttonId);
				break;
			}

		} else if (v instanceof LinearLayout) {
			L.v("####### LinearLayout in BillingNew clicked");

			LinearLayout linearLayout = (LinearLayout)v;
			int linearLayoutId = linearLayout.getId();

			switch(linearLayoutId) {
			default:
				L.w("Unknown LinearLayout clicked. linearLayoutId = " + linearLayoutId);
				break;
			}

		} else if (v instanceof TextView) {

			TextView textView = (TextView) v;
			int textViewId = textView.getId();

			switch (textViewId) {
			// Launches the picker directly, without reading or setting isCCExpDateMenuOpen.
			case R.id.billing_new_expiration_date:
				Intent i = new Intent(BillingNew2Activity.this, ExpirationDate2Activity.class);
				startActivityForResult(i, 0);
				break;
			}
		}
	}

	/**
	 * Options in context menu
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Choose a country");
		// Both items take the clicked view's id, so onContextItemSelected tells them apart by
		// title. Order Menu.NONE (0) before Menu.FIRST (1) lists United States first.
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "United States");
		menu.add(Menu.NONE, v.getId(), Menu.FIRST, "Canada");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean retVal = true;

		// Sets the button to "USA" or "CA". The zipcode input type changes here only while that
		// field has focus; otherwise its focus listener applies the new country on the next focus
		// change. Other items return false so default handling goes on.
		if (item.getTitle() == "United States") {
			countryButton.setText("USA");
			if(zipcodeView.hasFocus())
				zipcodeView.setInputType(InputType.TYPE_CLASS_PHONE);
			
		} else if (item.getTitle() == "Canada") {
			countryButton.setText("CA");
			if(zipcodeView.hasFocus())
				zipcodeView.setInputType(InputType.TYPE_CLASS_TEXT);
		} else {
			retVal = false;
		}

		return retVal;
	}

	/**
	 * Create a new billing based on user inputs
	 */
	private void createNewBilling() {
		// All values are read as raw text, so untrimmed whitespace is sent unchanged.
		cardNumber = cardNumberView.getText().toString();
		expirationDate = expirationDateView.getText().toString();

		cardSecureCode = securityCodeView.getText().toString();

		// For a picker value such as "11/2030", month is "11" and year "2030". Text with no slash
		// skips this block. Text ending in the slash, such as "11/", splits to one element, and
		// index 1 throws ArrayIndexOutOfBoundsException.
		if (expirationDate.contains("/")) {
			cardExpMonth = expirationDate.split("/")[0];
			cardExpYear = expirationDate.split("/")[1];
		}

		// Only an empty card number and a state length other than two are rejected; security code,
		// date and address fields are sent as entered.
		if (TextUtils.isEmpty(cardNumber)) {
			showErrorDialog("Please enter a valid credit card number");
			return;
		}
		
		// Need to validate the user enter american state or canadian province abbreviation before we can continue
		String state = stateView.getText().toString();
		// An empty state passes. "ON" passes and "Ont" is rejected; length counts every character,
		// spaces included.
		if (!TextUtils.isEmpty(state) && state.length() != 2) {
			showErrorDialog("Please enter a valid two-letter State or Province abbreviations");
			return;
		}

		HLCreditCard creditCard = new HLCreditCard();
		creditCard.cardNumber = cardNumber;
		creditCard.cardExpMonth = cardExpMonth;
		creditCard.cardExpYear = cardExpYear;
		creditCard.secureCode = cardSecureCode;

		HLAddress address = new HLAddress();
		address.firstName = firstNameView.getText().toString();
		address.lastName = lastNameView.getText().toString();
		address.company = companyView.getText().toString();
		address.address = addressView.getText().toString();
		address.address2 = address2View.getText().toString();
		address.city = cityView.getText().toString();
		address.state = stateView.getText().toString();
		address.zipcode = zipcodeView.getText().toString();
		address.phone = phoneView.getText().toString();
		address.label = labelView.getText().toString();
		// Sends the button's current text; the context menu sets it to "USA" or "CA".
		address.country = countryButton.getText().toString();

		mAddBillingDialog.setMessage("Saving payment method");
		mAddBillingDialog.show();

		// The dialog stays up until a callback runs. Success dismisses it and finishes the
		// activity, returning to the caller. Error dismisses it and shows the HLError message,
		// leaving the form filled for another try.
		MemberServiceLayer.getInstance().addBilling(
				creditCard,
				address,
				new HLApiTask.OnTaskSuccessListener<MemberBilling>() {

					@Override
					public void onComplete(MemberBilling response) {
						mAddBillingDialog.dismiss();
						finish();
					}
				}, 
				new HLApiTask.OnTaskErrorListener() {

					@Override
					public void onError(HLError error) {
						mAddBillingDialog.dismiss();

						showErrorDialog(error.getHLErrorMessage());						
					}
				});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		L.v();

		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Maps the first digit: "4111..." gives "visa", 3 gives "amex", 5 gives "master", and any
	 * other digit gives null. A null or empty number also gives null. A non-digit first character
	 * makes Integer.parseInt throw NumberFormatException.
	 */
	protected String parseCardType(String cardNumber) {
		// The card type is determined by the first digit of the number
		String cardType = null;
		if (!TextUtils.isEmpty(cardNumber)) {
			int identifier = Integer.parseInt(cardNumber.substring(0,1));

			switch (identifier) {
			case 3:
				cardType = "amex";
				break;
			case 4:
				cardType = "visa";
				break;
			case 5:
				cardType = "master";
			}
		}

		return cardType;
	}

	/**
	 * Returns true for every editor action, so the event is consumed even when it is not Done.
	 */
	TextView.OnEditorActionListener doneListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView exampleView, int actionId, KeyEvent event) {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				// Hides the soft keyboard from the label field's window, then submits the same way
				// the save button does.
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(labelView.getWindowToken(), 0);

				createNewBilling();
			}
			return true;
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result codes are those set by the activities started for a result; requestCode is
		// not checked.
		if (resultCode == 10) {
			// expiration date picker canceled
            isCCExpDateMenuOpen = false;
		}

		else if (resultCode == 9) {
			// expiration date set
			String expDate = data.getExtras().getString("expirationDate");
			expirationDateView.setText(expDate);
			isCCExpDateMenuOpen = false;
		}
		else
			if (resultCode == 3) {

				// Reads the address extras and joins them as "address\naddress2\ncity, state
				// zip\ncountry"; a missing extra appears as the text "null" in the joined string.
				String firstName = data.getExtras().getString("firstName");
				String lastName = data.getExtras().getString("lastName");
				String company = data.getExtras().getString("company");
				String address = data.getExtras().getString("address");
				String address2 = data.getExtras().getString("address2");
				String city = data.getExtras().getString("city");
				String state = data.getExtras().getString("state");
				String zipCode = data.getExtras().getString("zipCode");
				String label = data.getExtras().getString("label");
				String country = data.getExtras().getString("country");
				String countryIso = data.getExtras().getString("countryIso");
				String phone = data.getExtras().getString("phone");

				String loadedShipAddress = address + "\n"
						+ address2 + "\n"
						+ city + ", "
						+ state + " "
						+ zipCode + "\n"
						+ country;

			}

			else
				if (resultCode == 7) {
					// Copies the name, address and phone extras into a new Bundle under the same
					// keys.
					String firstName = data.getExtras().getString("firstName");
					String lastName = data.getExtras().getString("lastName");
					String address = data.getExtras().getString("address");
					String address2 = data.getExtras().getString("address2");
					String city = data.getExtras().getString("city");
					String state = data.getExtras().getString("state");
					String zipCode = data.getExtras().getString("zipCode");
					String country = data.getExtras().getString("country");
					String phone = data.getExtras().getString("phone");

					Bundle extras = new Bundle();
					extras.putString("firstName", firstName);
					extras.putString("lastName", lastName);
					extras.putString("address", address);
					extras.putString("address2", address2);
					extras.putString("city", city);
					extras.putString("state", state);
					extras.putString("zipCode", zipCode);
					extras.putString("country", country);
					extras.putString("phone", phone);

				}
				else
					if (resultCode == Activity.RESULT_OK) {

						String firstName = "";
						String lastName = "";
						String address = "";
						String address2 = "";
						String city = "";
						String state = "";
						String zipCode = "";
						String country = "";
						String phone = "";

						// The contact URI's last path segment is the contact id used in the three
						// provider queries that follow.
						Uri contactData = data.getData();
						String contactId = contactData.getLastPathSegment();

						Cursor cursor = getContentResolver().query(
								Contacts.CONTENT_URI, 
								null, 
								"_id=?", 
								new String[]{ contactId }, 
								null ); 

						// Only the first matching contact row is read; with no row, both names
						// stay empty.
						if( cursor.moveToFirst() ){
							String name = "";

							if (cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME)) != null) {
								name = cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME)).trim();
							} else {
								name = "";
							}

							// "Ann Lee" gives Ann and Lee. "Ann Marie Lee" counts two spaces and
							// gives Ann and Lee, dropping the middle word. "Ann  Lee" with a
							// double space splits to Ann, an empty string and Lee, so the last
							// element is Lee. A name with no space becomes firstName only.
							if (name.contains(" ")) {
								int spaceTimes = 0;
								for (int i = 0; i < name.length(); i++) {
									if (name.charAt(i) == ' ') {
										spaceTimes++;
									}
								}

								if (spaceTimes == 1) {
									firstName = name.split(" ")[0];
									lastName = name.split(" ")[1];
								} else {
									firstName = name.split(" ")[0];
									lastName = name.split(" ")[name.split(" ").length - 1];
								}
							} else {
								firstName = name;
							}
						}

						cursor.close();

						// Only the first postal row for the contact is used. address2 is never
						// filled from the provider and stays empty.
						Cursor addresscur = getContentResolver().query(StructuredPostal.CONTENT_URI, null, "contact_id=?", new String[]{ contactId }, null );

						if (addresscur.moveToFirst()) {

							if (addresscur.getString(addresscur.getColumnIndex(StructuredPostal.STREET)) != null) {
								address = addresscur.getString(addresscur.getColumnIndex(StructuredPostal.STREET));
							} else {
								address = "";
							}

							if (addresscur.getString(addresscur.getColumnIndex(StructuredPostal.CITY)) != null) {
								city = addresscur.getString(addresscur.getColumnIndex(StructuredPostal.CITY));
							} else {
								city = "";
							}

							if (addresscur.getString(addresscur.getColumnIndex(StructuredPostal.REGION)) != null) {
								state = addresscur.getString(addresscur.getColumnIndex(StructuredPostal.REGION));
							} else {
								state = "";
							}

							if (addresscur.getString(addresscur.getColumnIndex(StructuredPostal.POSTCODE)) != null) {
								zipCode = addresscur.getString(addresscur.getColumnIndex(StructuredPostal.POSTCODE));
							} else {
								zipCode = "";
							}
							if (addresscur.getString(addresscur.getColumnIndex(StructuredPostal.COUNTRY)) != null) {
								country = addresscur.getString(addresscur.getColumnIndex(StructuredPostal.COUNTRY));
							} else {
								country = "";
							}

						}

						addresscur.close();

						// Only the first phone row for the contact is used; with none, phone stays
						// empty.
						Cursor phonecur = getContentResolver().query(Phone.CONTENT_URI, null, "contact_id=?",  new String[]{ contactId }, null );

						if (phonecur.moveToFirst()) {

							if (phonecur.getString(phonecur.getColumnIndex(Phone.NUMBER)) != null) {
								phone = phonecur.getString(phonecur.getColumnIndex(Phone.NUMBER));
							} else {
								phone = "";
							}

						}


						phonecur.close();

						// Packs the contact's values under the same keys as the resultCode 7
						// branch.
						Bundle extras = new Bundle();
						extras.putString("firstName", firstName);
						extras.putString("lastName", lastName);
						extras.putString("address", address);
						extras.putString("address2", address2);
						extras.putString("city", city);
						extras.putString("state", state);
						extras.putString("zipCode", zipCode);
						extras.putString("country", country);
						extras.putString("phone", phone);

					} // if contact picked

	}    

}
