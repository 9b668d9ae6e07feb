/*
 * Shows a form for entering a new shipping address, prefills it from intent extras, and posts it
 * through MemberServiceLayer.addShipping. onCreate binds the views and then asks
 * MemberServiceLayer to confirm the session. Only on success do the four populate methods run,
 * each gated by its own boolean extra; a failed check sends the user to login and closes this
 * screen. The country is held as the label of countryButton, "USA" or "CA", set by the populate
 * methods or the context menu. That label picks the zip field's keyboard and is sent as the
 * address country; saving copies every field into an HLAddress and closes the screen on success.
 */
package com.zallera.mcom2.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zallera.api.json.v3.data.Member;
import com.zallera.api.json.v3.data.MemberShipping;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.data.HLAddress;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

public class ShippingNew2Activity extends SecureActivity implements View.OnClickListener {

	// view objects
	private Button saveButton;
	/**
	 * Its label is the selected country value, read by the zip focus listener and by
	 * createNewShipping, so it must stay "USA" or "CA" for both to agree.
	 */
	private Button countryButton;
	private EditText firstNameView;
	private EditText lastNameView;
	private EditText companyView;
	private EditText addressView;
	private EditText address2View;
	private EditText cityView;
	private EditText stateView;
	private EditText zipcodeView;
	private EditText phoneView;
	private EditText labelView;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.shipping_new);
		setupTitleMenu(true, false, false, true, "ADD SHIPPING");

		// grab values for views
		saveButton = (Button) findViewById(R.id.shipping_new_save_button);
		countryButton = (Button) findViewById(R.id.shipping_new_country_button);
		firstNameView = (EditText) findViewById(R.id.shipping_new_first_name);
		lastNameView = (EditText) findViewById(R.id.shipping_new_last_name);
		companyView = (EditText) findViewById(R.id.shipping_new_company);
		addressView = (EditText) findViewById(R.id.shipping_new_address);
		address2View = (EditText) findViewById(R.id.shipping_new_address2);
		cityView = (EditText) findViewById(R.id.shipping_new_city);
		stateView = (EditText) findViewById(R.id.shipping_new_state);
		zipcodeView = (EditText) findViewById(R.id.shipping_new_zipcode);
		phoneView = (EditText) findViewById(R.id.shipping_new_phone);
		labelView = (EditText) findViewById(R.id.shipping_new_label);


		// set callbacks
		saveButton.setOnClickListener(this);
		countryButton.setOnClickListener(this);

		// Runs whenever the zip field gains or loses focus, so the keyboard follows the country
		// chosen before the user reaches it. Any label other than "USA" (case-insensitive),
		// including "CA", is treated as Canada.
		zipcodeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				String country;
				if(countryButton.getText().toString().equalsIgnoreCase("USA")){
					country = "United States";
				}
				else {
					country = "Canada";
				}
				if(country.equalsIgnoreCase("United States")) {
					// The phone keypad is used for US zip codes, which are digits only; Canada
					// gets a full text keyboard because its postal codes mix letters and digits.
					zipcodeView.setInputType(InputType.TYPE_CLASS_PHONE);
				}
				else {
					zipcodeView.setInputType(InputType.TYPE_CLASS_TEXT);
				}
			}
		});

		// The fields are filled only after the session is confirmed. All four populate methods
		// read the same extra keys, so when several flags are set only the country can differ, and
		// the last method whose flag matches decides it.
		MemberServiceLayer.getInstance().hasValidSession(new HLApiTask.OnTaskSuccessListener<Member>() {
                    @Override
                    public void onComplete(Member response) {
                        populatedDataFromBilling();
                        populateDataFromShipping();
                        populateDataFromContactsNotForBilling();
                        populateDataFromContactsForBilling();
                    }
                },
                new HLApiTask.OnTaskErrorListener() {
                    @Override
                    public void onError(HLError error) {
                        // if we arrive here we have an invalid session, force a login
                        gotoLogin(ShippingNew2Activity.class);
                        finish();
                    }
                }
        );
	}

	@Override
	public void onStart() {
		super.onStart();
		// The extra defaults to false, so the view is tracked as ACCOUNT unless the caller sets
		// it.
		Boolean isForCheckout = getIntent().getBooleanExtra("isForCheckout", false);
		String pageType = isForCheckout ? "CHECKOUT" : "ACCOUNT";
		AnalyticsHelper.getInstance().trackCMPageView("NEW SHIPPING ADDRESS",pageType, null, 0 );
	}


	/**
	 * Copies name, address, city, state, zip and phone from the extras; company and label are left
	 * empty. Only a case-insensitive "United States" becomes "USA", so a value such as "US" sets
	 * "CA".
	 */
	public void populatedDataFromBilling() {
		if (getIntent().getExtras().getBoolean("dataFromBilling", false)) {
			firstNameView.setText(getIntent().getExtras().getString("firstName"));
			lastNameView.setText(getIntent().getExtras().getString("lastName"));
			addressView.setText(getIntent().getExtras().getString("address"));
			address2View.setText(getIntent().getExtras().getString("address2"));
			cityView.setText(getIntent().getExtras().getString("city"));
			stateView.setText(getIntent().getExtras().getString("state"));
			zipcodeView.setText(getIntent().getExtras().getString("zipCode"));
			phoneView.setText(getIntent().getExtras().getString("phone"));
			if(getIntent().getExtras().getString("country").equalsIgnoreCase("United States")) {
				countryButton.setText("USA");
			}
			else {
				countryButton.setText("CA");
			}			
		}
	}


	/**
	 * Same copy and country rule as the billing variant, gated by the dataFromShipping extra
	 * instead.
	 */
	public void populateDataFromShipping() {
		if (getIntent().getExtras().getBoolean("dataFromShipping", false)) {

			firstNameView.setText(getIntent().getExtras().getString("firstName"));
			lastNameView.setText(getIntent().getExtras().getString("lastName"));
			addressView.setText(getIntent().getExtras().getString("address"));
			address2View.setText(getIntent().getExtras().getString("address2"));
			cityView.setText(getIntent().getExtras().getString("city"));
			stateView.setText(getIntent().getExtras().getString("state"));
			zipcodeView.setText(getIntent().getExtras().getString("zipCode"));
			phoneView.setText(getIntent().getExtras().getString("phone"));
			if(getIntent().getExtras().getString("country").equalsIgnoreCase("United States")) {
				countryButton.setText("USA");
			}
			else {
				countryButton.setText("CA");
			}
		}
	}

	/**
	 * Contact data uses a looser country rule: an empty value defaults to "USA"; "United States",
	 * "US" or "USA" in any case also give "USA"; anything else, e.g. "Mexico", gives "CA".
	 * isForBilling is read without a default, so a missing key counts as false.
	 */
	public void populateDataFromContactsNotForBilling() {
		if (getIntent().getExtras().getBoolean("dataFromContacts", false) && !getIntent().getExtras().getBoolean("isForBilling")) {

			firstNameView.setText(getIntent().getExtras().getString("firstName"));
			lastNameView.setText(getIntent().getExtras().getString("lastName"));
			addressView.setText(getIntent().getExtras().getString("address"));
			address2View.setText(getIntent().getExtras().getString("address2"));
			cityView.setText(getIntent().getExtras().getString("city"));
			stateView.setText(getIntent().getExtras().getString("state"));
			zipcodeView.setText(getIntent().getExtras().getString("zipCode"));
			phoneView.setText(getIntent().getExtras().getString("phone"));
			if(getIntent().getExtras().getString("country").equalsIgnoreCase("")) {
				countryButton.setText("USA");
			}
			else if (getIntent().getExtras().getString("country").equalsIgnoreCase("United States") 
					 || getIntent().getExtras().getString("country").equalsIgnoreCase("US")
					 || getIntent().getExtras().getString("country").equalsIgnoreCase("USA")
					) {
				countryButton.setText("USA");
			}
			else{
				countryButton.setText("CA");
			}
		
		}
	}
	
	/**
	 * Mirror of the previous method for isForBilling true. The body is identical, so when
	 * dataFromContacts is set exactly one of the two contacts methods fills the form.
	 */
	public void populateDataFromContactsForBilling() {
		if (getIntent().getExtras().getBoolean("dataFromContacts", false) && getIntent().getExtras().getBoolean("isForBilling")) {

			firstNameView.setText(getIntent().getExtras().getString("firstName"));
			lastNameView.setText(getIntent().getExtras().getString("lastName"));
			addressView.setText(getIntent().getExtras().getString("address"));
			address2View.setText(getIntent().getExtras().getString("address2"));
			cityView.setText(getIntent().getExtras().getString("city"));
			stateView.setText(getIntent().getExtras().getString("state"));
			zipcodeView.setText(getIntent().getExtras().getString("zipCode"));
			phoneView.setText(getIntent().getExtras().getString("phone"));
			if(getIntent().getExtras().getString("country").equalsIgnoreCase("")) {
				countryButton.setText("USA");
			}
			else if (getIntent().getExtras().getString("country").equalsIgnoreCase("United States") 
					 || getIntent().getExtras().getString("country").equalsIgnoreCase("US")
					 || getIntent().getExtras().getString("country").equalsIgnoreCase("USA")
					) {
				countryButton.setText("USA");
			}
			else{
				countryButton.setText("CA");
			}
		
		}
	}

	/**
	 * Clicks on anything that is not a Button are ignored; unknown button ids are only logged.
	 */
	public void onClick(View v) {
		L.v("View clicked: " + v.toString());

		if (v instanceof Button) {
			final Button button = (Button) v;
			final int buttonId = button.getId();

			switch (buttonId) {
			case R.id.shipping_new_save_button:
				L.i("####### SAVE clicked");
				createNewShipping();
				break;
                case R.id.shipping_new_country_button:
                {
                    // Registering just before showContextMenu makes sure onCreateContextMenu
                    // builds the country menu for this button.
                    registerForContextMenu(countryButton);
                    countryButton.showContextMenu();
                    break;
                }
                default:
                    L.w("Unknown button clicked. buttonId = " + buttonId);
                    break;
			}
		}
	}

	/**
	 * Field text is sent exactly as typed, with empty fields as empty strings. On failure the
	 * server's message is shown and the form stays open with its input intact.
	 */
	private void createNewShipping() {
		HLAddress addr = new HLAddress();
		addr.firstName = firstNameView.getText().toString();
		addr.lastName = lastNameView.getText().toString();
		addr.company = companyView.getText().toString();
		addr.address = addressView.getText().toString();
		addr.address2 = address2View.getText().toString();
		addr.city = cityView.getText().toString();
		addr.state = stateView.getText().toString();
		addr.zipcode = zipcodeView.getText().toString();
		addr.phone = phoneView.getText().toString();
		addr.label = labelView.getText().toString();
		addr.country = countryButton.getText().toString();

        MemberServiceLayer.getInstance().addShipping(
                addr,
                new HLApiTask.OnTaskSuccessListener<MemberShipping>() {
                    @Override
                    public void onComplete(MemberShipping response) {
                        finish();
                    }
                },
                new HLApiTask.OnTaskErrorListener() {
                    @Override
                    public void onError(HLError error) {
                        showErrorDialog(error.getHLErrorMessage());
                    }
                }
        );
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle( "Choose a country" );
		// Both items share the button's id as their item id, so onContextItemSelected tells them
		// apart by title. The order values 0 and 1 list the United States first.
		menu.add( 0, v.getId(), 0, "United States" );
		menu.add( 0, v.getId(), 1, "Canada" );
	}

	    @Override
	    public boolean onContextItemSelected( MenuItem item )
	    {
	        boolean voila = true;

	        // The keyboard is switched here only if the zip field already has focus; otherwise the
	        // focus listener applies it when the field is next entered.
	        if ( item.getTitle() == "United States" ) {
	            countryButton.setText( "USA" );
	            if(zipcodeView.hasFocus()){
					zipcodeView.setInputType(InputType.TYPE_CLASS_PHONE);
				}
	        } else if ( item.getTitle() == "Canada" ) {
	            countryButton.setText( "CA" );
	            if(zipcodeView.hasFocus()){
					zipcodeView.setInputType(InputType.TYPE_CLASS_TEXT);
				}
	        } else {
	            // Returning false tells Android the item was not handled here, so normal menu
	            // processing continues.
	            voila = false;
	        }

	        return voila;
	    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		L.v();
		super.onConfigurationChanged(newConfig);
	}

}
