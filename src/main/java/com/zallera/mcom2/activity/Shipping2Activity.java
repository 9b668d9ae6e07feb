/*
 * Shows the member's saved shipping addresses as a column of check boxes, in one of three modes
 * taken from intent extras: account, checkout ("isForCheckout") or choosing an address for billing
 * ("isForBillingNew"). Each time the screen starts, a session check triggers populateView, which
 * fetches the addresses and rebuilds the list. Two parallel lists, mCheckBoxList and mShippingIds,
 * link each check box by index to its server id. Tapping an entry in account mode makes it the
 * default on the server and reloads the list; in billing mode it only records the chosen id. A
 * long press opens a Delete menu that removes the entry and reloads.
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
import android.widget.ScrollView;

import com.zallera.api.json.v3.data.Member;
import com.zallera.api.json.v3.data.MemberShipping;
import com.zallera.api.json.v3.data.MemberShippings;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends SecureActivity and uses one click listener for the done button and the option rows.
 */
public class Shipping2Activity extends SecureActivity implements View.OnClickListener {
	private Button doneButton;
	private LinearLayout doneButtonHolder;
	private LinearLayout newAddressHolder;
	private LinearLayout newAddressSectionHolder;
	private LinearLayout fromBillingHolder;
	private LinearLayout fromContactsgHolder;
	private ScrollView scrollView;
	/**
	 * Kept in step with mShippingIds: the check box at index i shows the address whose id is at
	 * index i.
	 */
	private List<CheckBox> mCheckBoxList;
	private List<Integer> mShippingIds;
	private LinearLayout shippingContentLayout;

	private boolean isForBillingNew = false;
	/**
	 * Holds the id last picked in billing mode, and stays 0 until a pick is made.
	 */
	protected int shippingIdForBilling;
	/**
	 * Index into mCheckBoxList and mShippingIds of the entry whose context menu was last opened;
	 * -1 until a menu is opened.
	 */
	private int checkBoxForDelete;
	private boolean isForCheckout = false;
	
	public void onCreate(Bundle savedInstanceState) {
		L.v();
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.shipping);
		setupTitleMenu(true, false, false, true, "SHIPPING");
		
		doneButton = (Button)findViewById(R.id.shipping_done_button);
		doneButtonHolder = (LinearLayout)findViewById(R.id.shipping_done_button_holder);
		scrollView = (ScrollView)findViewById(R.id.shipping_scroll_view);
		newAddressHolder = (LinearLayout)findViewById(R.id.shipping_new_address_holder);
		newAddressSectionHolder = (LinearLayout)findViewById(R.id.shipping_new_address_section_holder);
		fromBillingHolder = (LinearLayout)findViewById(R.id.shipping_from_billing_holder);
		fromContactsgHolder = (LinearLayout)findViewById(R.id.shipping_from_contacts_holder);
		shippingContentLayout = (LinearLayout)findViewById(R.id.shipping_content_layout);
		
		if(getIntent().getExtras() != null) {
			this.isForBillingNew = getIntent().getExtras().getBoolean("isForBillingNew", false);
			isForCheckout = getIntent().getExtras().getBoolean("isForCheckout", false);
		}
		
		doneButton.setOnClickListener(this);
		newAddressHolder.setOnClickListener(this);
		fromBillingHolder.setOnClickListener(this);
		fromContactsgHolder.setOnClickListener(this);
		
		mCheckBoxList = new ArrayList<CheckBox>();
		mShippingIds = new ArrayList<Integer>();
		
		checkBoxForDelete = -1;
		shippingIdForBilling = 0;
	}

	public void onStart() {
		super.onStart();
		String category = isForCheckout ? "CHECKOUT" : "ACCOUNT";
		AnalyticsHelper.getInstance().trackCMPageView("SHIPPING ADDRESS", category, null, 0);
		// The addresses are loaded only after the session check succeeds, and onStart runs again
		// on return from the new-address screen, so a newly added address shows up. On a session
		// error nothing is loaded here.
		MemberServiceLayer.getInstance().hasValidSession(new HLApiTask.OnTaskSuccessListener<Member>() {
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

	public void onPause() {
		super.onPause();
	}

	public void onClick(View v){
		L.v("View clicked: " + v.toString());
		
		if (v instanceof Button) {
			Button button = (Button)v;
			int buttonId = button.getId();
			switch (buttonId) {
				case R.id.shipping_done_button:
					L.v("####### DONE clicked");
					// In billing mode each checked entry's id is looked up by index and passed to
					// returnToBillingNew. The click handler leaves at most one box checked unless
					// two entries show the same text.
					if (isForBillingNew) {
						int i = 0;
						for (CheckBox cb : mCheckBoxList) {
							if (cb.isChecked()) {
								returnToBillingNew(mShippingIds.get(i));
							}
							i++;
						}
					} else {
						// In account and checkout modes Done just closes the screen.
						finish();
					}
					break;
				default:
					L.w("Unknow button clicked. buttonId = " + buttonId);
					break;
			}
		} else if (v instanceof LinearLayout) {
			LinearLayout linearLayout = (LinearLayout)v;		
			int linearLayoutId = linearLayout.getId();
			switch (linearLayoutId) {
				// Only the new-address row has a case. The billing and contacts rows also use this
				// listener but reach the default branch, which only logs.
				case R.id.shipping_new_address_holder:
					L.v("####### New Address");
					Intent startNewIntent = new Intent(Shipping2Activity.this, ShippingNew2Activity.class);				
					startNewIntent.putExtra("isForCheckout", isForCheckout);
					startActivity(startNewIntent);
					break;
				default:
					L.w("Unknown LinearLayout clicked. linearLayoutId = " + linearLayoutId);
					break;
			}
		} 
	}

	public void populateView() {
		L.v("setting up shipping addresses.");
		
		// The lists are reset together with the views so that indexes stay aligned; the child
		// count also includes the spacer images.
		if (shippingContentLayout.getChildCount() > 0) {
			shippingContentLayout.removeAllViews();
			mCheckBoxList = new ArrayList<CheckBox>();
			mShippingIds = new ArrayList<Integer>();
		}
		
		// The fetch is asynchronous, so the mode layout below is applied before any address
		// arrives.
		MemberServiceLayer.getInstance().getShippings(
	        new HLApiTask.OnTaskSuccessListener<ArrayList<MemberShippings>>() {
	            @Override
	            public void onComplete(ArrayList<MemberShippings> info) {
	            		// Each fetch result replaces the list, so overlapping reloads do not append twice.
	            		shippingContentLayout.removeAllViews();
	            		mCheckBoxList = new ArrayList<CheckBox>();
	            		mShippingIds = new ArrayList<Integer>();
	            		for (final MemberShippings list : info) {
	            			MemberShipping item = list.getShipping();
	            			String address = item.getAddress();
	        				String address2 = item.getAddress2();
	        				String city = item.getCity();
	        				String state = item.getState();
	        				String zipcode = item.getZipcode();
	        				String countryIso = item.getCountry_iso();
	        				// Only the ISO code "US" shows as United States; every other code is
	        				// labelled Canada.
	        				String country = "Canada";
	        				if (countryIso.equalsIgnoreCase("US")) {
	        					country = "United States";
	        				}
	        				String phone = item.getPhone();
	        				int isDefault = item.getIs_default();
	        				final int shippingId = item.getShipping_id();
	        				
	        				// A non-empty label wins; otherwise the first and last names are
	        				// joined with a space.
	        				String label;
	        				if(item.getLabel() != null && item.getLabel().length() > 0) {
	        					label = item.getLabel();
	        				} else {
	        					label = item.getFirst_name()+" "+item.getLast_name();
	        				}
	        			
	        				final String shippingInfo =
	        					label +
	        					"\n" + address + " " + address2 +
	        					"\n" + city + ", " + state + " " + zipcode +
	        					"\n" + country + "\n" + phone;
	        				
	        				final CheckBox checkBox = (CheckBox)getLayoutInflater().inflate(R.layout.shipping_info_check_box, null);
	        				checkBox.setText(shippingInfo);
	        				// The default address is highlighted in yellow except in billing mode,
	        				// where the checked drawable marks the choice instead.
	        				if (isDefault == 1) {
	        					if (!isForBillingNew) {
		        					checkBox.setBackgroundColor(getResources().getColor(R.color.yellow_color));
	        					}
	        				}
	        				
	        				// Registering each box lets a long press open the Delete menu in
	        				// onCreateContextMenu.
	        				registerForContextMenu(checkBox);
	        				checkBox.setOnClickListener(
	        					new View.OnClickListener() {
	        						public void onClick(View v) {	        							
	        							L.d("clicked " + v);
	        							int i = 0;
	        							int shippId = 0;
	        							// Entries are matched by their displayed text, ignoring
	        							// case. The match is checked and the others unchecked, so
	        							// the boxes act as one radio group. If two entries show
	        							// the same text, both are checked and shippId ends with
	        							// the later one's id.
	        							for (CheckBox cb : mCheckBoxList) {
	        								if (cb.getText().toString().equalsIgnoreCase(checkBox.getText().toString())) {
	        									cb.setChecked(true);
	        									shippId = mShippingIds.get(i);
	        									
	        									if (isForBillingNew) {
	        										cb.setBackgroundResource(R.drawable.check_box_all_states_yellow);
	        										cb.setButtonDrawable(R.drawable.check_box_all_states_yellow);
	        										
         						    		      // The dp value is converted to pixels and rounded,
         						    		      // for example 5 dp at density 2.0 gives 10.5, which
         						    		      // becomes 10 px.
         						    		      final float scale = getResources().getDisplayMetrics().density;
         						    		      int padding_in_dp = 5;
         						    		      int padding_in_px = (int) (padding_in_dp * scale + 0.5f);
        										cb.setPadding(padding_in_px, padding_in_px, padding_in_px, padding_in_px);
	        									}
	        								} else {
	        									cb.setChecked(false);
	        									
	        									if (isForBillingNew) {
	        										cb.setBackgroundResource(R.drawable.check_box_all_states_grey);
	        										cb.setButtonDrawable(R.drawable.check_box_all_states_grey);
	        										final float scale = getResources().getDisplayMetrics().density;
                						    		   int padding_in_dp = 5;
                						    		   int padding_in_px = (int) (padding_in_dp * scale + 0.5f);
                									   cb.setPadding(padding_in_px, padding_in_px, padding_in_px, padding_in_px);
	        									}
	        								}  	
	        								i++;
	        							}
        								L.i("####### SHIPPING_ID: " + shippId);
	        							// In account and checkout modes the pick goes to the
	        							// server as the new default, and success reloads the list.
	        							// In billing mode it is only stored for later.
	        							if (!isForBillingNew) {
	        								setDefaultShippingInfo(shippId);
	        							} else if (isForBillingNew) {
	        								shippingIdForBilling = shippId;
	        							}
	        						}
	        					}
	        				);
	        				
	        				mCheckBoxList.add(checkBox);
	        				mShippingIds.add(shippingId);
	        				// Marking the default as checked after it is added means a fresh list
	        				// starts with the server's default selected.
	        				if (isDefault == 1) {
	        					checkBox.setChecked(true);
	        				}
	        				shippingContentLayout.addView(checkBox, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        				
	        				// A blank 10 by 10 pixel image adds a gap after each address.
	        				ImageView verticalSpaceImage = new ImageView(Shipping2Activity.this);
    						shippingContentLayout.addView(verticalSpaceImage, 10, 10);
    					}
	             }
	        }, new HLApiTask.OnTaskErrorListener() {
	            @Override
	            public void onError(HLError error) {
	            	L.e(error.getHLErrorMessage());
	            }
	        }
        );
		
		// Account mode is only when neither the checkout flag nor the billing flag is set; every
		// other case gets the checkout layout.
		if (!this.isForCheckout && !isForBillingNew) {
			// Account view
			populateViewForAccount();
		} else {
			// Checkout or billing view
			populateViewForCheckout();
		}
	}
	
	private void populateViewForAccount() {
		doneButtonHolder.setVisibility(View.GONE);
		scrollView.setPadding(0, 0, 0, 0);
	}
	
	private void populateViewForCheckout() {
		L.v();
		doneButtonHolder.setVisibility(View.VISIBLE);
		
		final float scale = getResources().getDisplayMetrics().density;
		int padding_in_dp = 50;
		// Bottom padding keeps the last address from being hidden under the visible done bar. For
		// example, 50 dp at density 1.5 gives 75.5, which becomes 75 px.
		int padding_in_px = (int) (padding_in_dp * scale + 0.5f);
		
		scrollView.setPadding(0, 0, 0, padding_in_px);
		
		if (isForBillingNew) {
			newAddressSectionHolder.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		L.v();	
		
		CheckBox checkBox = (CheckBox)v;
		String checkBoxText = checkBox.getText().toString();		
		
		// Looks up the index by comparing displayed text; if several entries match, the last one
		// wins.
		for (int i = 0; i < mCheckBoxList.size(); i++) {
			if (checkBoxText.equalsIgnoreCase(mCheckBoxList.get(i).getText().toString())) {
				checkBoxForDelete = i;
			}
		}
			
		menu.setHeaderTitle("Choose action");
		menu.add(0, v.getId(), 0, "Delete");				
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		L.v();
		boolean isContextItemHandled = true;		
	
		// Delete is the only item this screen adds, so any other title is passed back as not
		// handled.
		if(item.getTitle() == "Delete"){
			deleteShippingInfo();
		} else {
			isContextItemHandled = false;
		}
		return isContextItemHandled;
	}
	
	private void deleteShippingInfo(){
		L.v();
		// Uses the index saved when the menu opened. On success the whole list is fetched and
		// rebuilt, which also realigns the parallel lists.
		MemberServiceLayer.getInstance().deleteShipping(
			mShippingIds.get(checkBoxForDelete),
			new HLApiTask.OnTaskSuccessListener<MemberShipping>() {
				@Override
				public void onComplete(MemberShipping response) {
					populateView();
				}
			}, new HLApiTask.OnTaskErrorListener() {
	            @Override
	            public void onError(HLError error) {
	            	L.e(error.getHLErrorMessage());
	            }
	        }
		);
	}
	
	private void setDefaultShippingInfo(int shippingId){
		L.v();
		// On success the list reloads so the yellow highlight moves to the new default; a failure
		// shows the server's message in a dialog.
		MemberServiceLayer.getInstance().setDefaultShipping(
			shippingId,
			new HLApiTask.OnTaskSuccessListener<MemberShipping>() {
				@Override
				public void onComplete(MemberShipping response) {
					populateView();
				}
			}, new HLApiTask.OnTaskErrorListener() {
	            @Override
	            public void onError(HLError error) {
					showErrorDialog(error.getHLErrorMessage());
	            }
	        }
		);
	}

	private void returnToBillingNew(int shippId) {
	}
}
