/*
 * Shows the member's saved payment methods as a list of check boxes and lets the user act on them.
 * Tapping a card makes it the default, or, when opened with isForShippingNew, records its id in
 * billingIdForShipping. A long press offers deletion, and the new-payment row opens
 * BillingNew2Activity. onStart checks the session and then calls populateView, which fetches the
 * billings and rebuilds the list. Both the delete and set-default calls end by calling
 * populateView again. mCheckBoxList and mBillingIds are filled in step, so an index found in one
 * selects the matching entry in the other.
 */
package com.zallera.mcom2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallera.api.json.v3.data.Member;
import com.zallera.api.json.v3.data.MemberBilling;
import com.zallera.api.json.v3.data.MemberBillings;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * An Activity class that contains Billing related activities.
 */
public class Billing2Activity extends SecureActivity implements
		View.OnClickListener {

	private Button doneButton;

	/**
	 * Read from the intent extra. When true, the default highlight is skipped, taps only store an
	 * id, and the new payment section is hidden.
	 */
	private boolean isForShippingNew = false;
	/**
	 * Read from the intent extra. It picks the analytics subsection, shows the done button and is
	 * passed on to BillingNew2Activity.
	 */
	private boolean isForCheckout = false;
	private LinearLayout newPaymentSectionHolder;
	private LinearLayout billingNewPaymentHolder;
	private LinearLayout billingContentLayout;

	private LinearLayout doneButtonHolder;

	/**
	 * Rebuilt on every fetch. Position i here matches position i in mBillingIds.
	 */
	private List<CheckBox> mCheckBoxList;
	private List<Integer> mBillingIds;

	/**
	 * Index into mBillingIds, set in onCreateContextMenu and read by deleteBillingInfo. It stays
	 * -1 until a context menu has been opened.
	 */
	private int checkBoxForDelete;
	/**
	 * Stays 0 until a card is tapped while isForShippingNew is true.
	 */
	private int billingIdForShipping;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature has to come before setContentView; the platform rejects it once content
		// has been added.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.billing);

		setupTitleMenu(true, false, false, true, "PAYMENT METHOD");

		doneButtonHolder = ((LinearLayout) findViewById(R.id.shipping_done_button_holder));
		doneButton = ((Button) findViewById(R.id.billing_done_button));
		newPaymentSectionHolder = ((LinearLayout) findViewById(R.id.billing_new_payment_section_holder));
		billingContentLayout = ((LinearLayout) findViewById(R.id.billing_content_layout));
		billingNewPaymentHolder = ((LinearLayout) findViewById(R.id.billing_new_payment_holder));

		// Without extras both flags keep their false defaults, which is the account mode.
		if (this.getIntent().getExtras() != null) {
			this.isForShippingNew = this.getIntent().getBooleanExtra(
					"isForShippingNew", false);
			this.isForCheckout = this.getIntent().getBooleanExtra(
					"isForCheckout", false);
		}

		this.doneButton.setOnClickListener(this);
		// The done button and the new-payment row share this listener; onClick tells them apart by
		// view type.
		this.billingNewPaymentHolder.setOnClickListener(this);

		this.mCheckBoxList = new ArrayList<CheckBox>();
		this.mBillingIds = new ArrayList<Integer>();

		/**
		 * SET TO -1 BY DEFAULT INT.
		 */
		this.checkBoxForDelete = -1;
		/**
		 * SET TO 0 BY DEFAULT INT.
		 */
		this.billingIdForShipping = 0;

	}

	@Override
	public void onStart() {
		super.onStart();

		String page_subsection = this.isForCheckout ? "CHECKOUT" : "ACCOUNT";

		AnalyticsHelper.getInstance().trackCMPageView("PAYMENT METHODS",
				page_subsection, null, 0);

		// The list is built only in the success callback. Because onStart runs each time the
		// screen becomes visible, coming back from BillingNew2Activity reloads the cards.
		MemberServiceLayer.getInstance().hasValidSession(
				new HLApiTask.OnTaskSuccessListener<Member>() {

					@Override
					public void onComplete(Member response) {
						populateView();
					}
				}, new HLApiTask.OnTaskErrorListener() {

					@Override
					public void onError(HLError error) {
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

		// A Button is dispatched by id. Any LinearLayout click, which here is
		// billingNewPaymentHolder, opens the add screen.
		if (v instanceof Button) {

			Button buttonClicked = (Button) v;
			int buttonId = buttonClicked.getId();

			switch (buttonId) {
			case R.id.billing_done_button:
				// ACTION: DONE
				L.i("####### DONE clicked");

				if (this.isForShippingNew) {
					returnToShippingNew();
				} else {
					finish();
				}

				break;
			default:
				L.w("Unknow button clicked. buttonId = " + buttonId);
				break;

			}

		} else if (v instanceof LinearLayout) {

			Intent intent = new Intent(this, BillingNew2Activity.class);
			intent.putExtra("isForCheckout", this.isForCheckout);
			startActivity(intent);

		}

	}

	/**
	 * Sets up the views
	 */
	private void populateView() {

		L.v("setting up payment methods.");

		// Clearing now removes the old cards while the fetch is still running.
		if (this.billingContentLayout.getChildCount() > 0) {
			this.billingContentLayout.removeAllViews();

			/**
			 * Reset the object list to create a new one.
			 */
			this.mCheckBoxList = new ArrayList<CheckBox>();

			/**
			 * Remove previous data too.
			 */
			this.mBillingIds = new ArrayList<Integer>();
		}

		MemberServiceLayer.getInstance().getBillings(
				new HLApiTask.OnTaskSuccessListener<ArrayList<MemberBillings>>() {

					@Override
					public void onComplete(ArrayList<MemberBillings> response) {
						// Each fetch result replaces the list, so overlapping reloads do not append twice.
						Billing2Activity.this.billingContentLayout.removeAllViews();
						Billing2Activity.this.mCheckBoxList = new ArrayList<CheckBox>();
						Billing2Activity.this.mBillingIds = new ArrayList<Integer>();
						for (MemberBillings memberBillingItem : response) {

							final MemberBilling item = memberBillingItem
									.getBilling();

							String cardType = item.getCard_type();
							String card_number = item.getCard_number();
							String address = item.getAddress();
							String address2 = item.getAddress2();
							String city = item.getCity();
							String state = item.getState();
							String zipcode = item.getZipcode();
							String countryISO = item.getCountry_iso();
							String textCountry;
							String labelHolder;
							int isDefault = item.getIs_default();
							final int billingId = item.getBilling_id();
							String payment_method = item.getPayment_method();
							String email = item.getEmail();
							String textDetails;
							String billingInfo;

							// Every code other than US is shown as Canada. For example, "us" gives
							// United States and "CA" gives Canada.
							if (countryISO.equalsIgnoreCase("US")) {

								textCountry = "United States";

							} else {

								textCountry = "Canada";

							}

							// A null or empty label falls back to first and last name joined by a
							// space.
							if (item.getLabel() != null
									&& item.getLabel().length() > 0) {

								labelHolder = item.getLabel();

							} else {

								labelHolder = item.getFirst_name() + " "
										+ item.getLast_name();

							}

							// For card type "visa" and number "1234" this yields "VISA ****1234"
							// plus a newline. Other methods show the method name and email
							// instead.
							if (payment_method.equalsIgnoreCase("CC")) {

								textDetails = cardType.toUpperCase() + " ****"
										+ card_number + "\n";

							} else {

								textDetails = payment_method + " " + email
										+ "\n";

							}

							// This text also serves as the card's identity. The click handler and
							// onCreateContextMenu find a card by comparing it case-insensitively,
							// so cards with identical text resolve to the last match.
							billingInfo = textDetails
									+ "\n"
									+ labelHolder
									+ "\n"
									+ address
									+ " "
									+ address2
									+ "\n"
									+ city
									+ ", "
									+ state
									+ " "
									+ zipcode
									+ "\n"
									+ textCountry;

							// Inflated without a parent; the layout params are supplied when it is
							// added below.
							final CheckBox checkBox = (CheckBox) getLayoutInflater()
									.inflate(R.layout.shipping_info_check_box,
											null);

							checkBox.setText(billingInfo);

							// The yellow marking of the default card appears only outside
							// shipping-new mode.
							if (isDefault == 1
									&& !Billing2Activity.this.isForShippingNew) {
								checkBox.setBackgroundColor(Billing2Activity.this
										.getResources().getColor(
												R.color.yellow_color));
							}

							// This makes a long press call onCreateContextMenu with this check
							// box.
							Billing2Activity.this.registerForContextMenu(checkBox);

							checkBox.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {

									// Stays 0 if no entry's text matches the tapped box.
									int billingIdHolder = 0;

									int i = 0;

									// Checks the matching entry and unchecks all the others, so
									// exactly one card appears selected.
									for (CheckBox checkBoxItem : Billing2Activity.this.mCheckBoxList) {

										if (checkBoxItem.getText()
												.toString()
												.equalsIgnoreCase(
														checkBox.getText()
																.toString())) {

											// CHECKED
											checkBoxItem.setChecked(true);

											billingIdHolder = Billing2Activity.this.mBillingIds
													.get(i);

											if (Billing2Activity.this.isForShippingNew) {

												checkBoxItem
														.setBackgroundResource(R.drawable.check_box_all_states_yellow);
												checkBoxItem
														.setButtonDrawable(R.drawable.check_box_all_states_yellow);

												// At a density of 2.0, 5 * 2.0 + 0.5 = 10.5, which
												// truncates to 10 px; the added 0.5 rounds to the
												// nearest pixel.
												int padding_in_dp = 5; // 5 dps
												final float scale = Billing2Activity.this
														.getResources()
														.getDisplayMetrics().density;
												int padding_in_px = (int) (padding_in_dp
														* scale + 0.5f);

												checkBoxItem.setPadding(
														padding_in_px,
														padding_in_px,
														padding_in_px,
														padding_in_px);

											}

										} else {

											// UNCHECKED
											checkBoxItem.setChecked(false);

											if (Billing2Activity.this.isForShippingNew) {

												checkBoxItem
														.setBackgroundResource(R.drawable.check_box_all_states_grey);
												checkBoxItem
														.setButtonDrawable(R.drawable.check_box_all_states_grey);

												int padding_in_dp = 5; // 5 dps
												final float scale = Billing2Activity.this
														.getResources()
														.getDisplayMetrics().density;
												int padding_in_px = (int) (padding_in_dp
														* scale + 0.5f);

												checkBoxItem.setPadding(
														padding_in_px,
														padding_in_px,
														padding_in_px,
														padding_in_px);

											}

										}

										i++;

									}

									L.v("####### BILLING_ID: " + billingIdHolder);

									// In account mode the new default goes to the server and the
									// list reloads. In shipping-new mode the id is only kept
									// locally.
									if (!Billing2Activity.this.isForShippingNew) {
										// UPDATE DEFAULT

										Billing2Activity.this
												.setDefaultBillingInfo(billingIdHolder);

									} else if (Billing2Activity.this.isForShippingNew) {
										// UPDATE BILLING ID FOR SHIPPING_NEW

										Billing2Activity.this.billingIdForShipping = billingIdHolder;
									}

								}
							});

							// KEEPS CHECKBOXES AND BILLING IDS IN MATCHING ORDER (USED FOR DELETION).
							Billing2Activity.this.mCheckBoxList.add(checkBox);
							Billing2Activity.this.mBillingIds.add(billingId);

							// setChecked does not fire the OnClickListener, so marking the default
							// here sends no update request.
							if (isDefault == 1) {

								checkBox.setChecked(true);

							}

							Billing2Activity.this.billingContentLayout.addView(
									checkBox, new ViewGroup.LayoutParams(
											ViewGroup.LayoutParams.MATCH_PARENT,
											ViewGroup.LayoutParams.WRAP_CONTENT));

							// A blank view used as a 10 by 10 pixel gap between cards.
							ImageView verticalSpaceImage = new ImageView(
									Billing2Activity.this);

							Billing2Activity.this.billingContentLayout.addView(
									verticalSpaceImage, 10, 10);
						}

					}
				}, new HLApiTask.OnTaskErrorListener() {

					@Override
					public void onError(HLError error) {
					}
				});

		// These visibility changes run right away, before the fetch returns.
		if (!this.isForCheckout && !this.isForShippingNew) {
			populateViewForAccount();
		} else {
			populateViewForCheckout();
		}
	}

	private void populateViewForAccount() {

		this.doneButtonHolder.setVisibility(View.GONE);
	}

	private void populateViewForCheckout() {

		this.doneButtonHolder.setVisibility(View.VISIBLE);

		if (this.isForShippingNew) {

			this.newPaymentSectionHolder.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		// The cast holds because only the billing check boxes are registered for a context menu.
		CheckBox checkBox = (CheckBox) v;

		String checkBoxText = checkBox.getText().toString();

		// Records the index of the matching entry, the last one if texts repeat, for use by
		// deleteBillingInfo.
		for (int i = 0; i < this.mCheckBoxList.size(); i++) {

			if (checkBoxText.equalsIgnoreCase(this.mCheckBoxList.get(i)
					.getText().toString())) {

				this.checkBoxForDelete = i;
			}
		}

		menu.setHeaderTitle("Choose action");

		// The item id is the view's id. onContextItemSelected picks the action from the title
		// instead.
		menu.add(0, v.getId(), 0, "Delete");

	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean result = false;

		CharSequence title = item.getTitle();

		// Deletion acts on the index stored by onCreateContextMenu, not on the menu item itself.
		if (title == "Delete") {

			deleteBillingInfo();

			result = true;
		}

		return result;
	}

	private void deleteBillingInfo() {

		L.v();

		// Looks up the billing id for the long-pressed card and reloads the list on success.
		// Failures are only logged.
		MemberServiceLayer.getInstance().deleteBilling(
				this.mBillingIds.get(checkBoxForDelete),
				new HLApiTask.OnTaskSuccessListener<MemberBilling>() {

					@Override
					public void onComplete(MemberBilling response) {

						populateView();
					}
				}, new HLApiTask.OnTaskErrorListener() {

					@Override
					public void onError(HLError error) {

						L.e(error.getHLErrorMessage());
					}
				});

	}

	private void setDefaultBillingInfo(int billingId) {

		L.v();

		// On success the reload moves the yellow default highlight to the new card. Failures are
		// shown in an error dialog.
		MemberServiceLayer.getInstance().setDefaultBilling(billingId,
				new HLApiTask.OnTaskSuccessListener<MemberBilling>() {

					@Override
					public void onComplete(MemberBilling response) {

						populateView();
					}
				}, new HLApiTask.OnTaskErrorListener() {

					@Override
					public void onError(HLError error) {

						showErrorDialog(error.getHLErrorMessage());
					}
				});

	}

	private void returnToShippingNew() {
	}

}
