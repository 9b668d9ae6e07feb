/*
 * Drives the checkout screen. On each start it checks the member session, then loads the checkout
 * totals, default billing, default shipping and cart items into the layout, and separately decides
 * whether to offer store credit. Taps on the ship-to and billing rows open either a list screen or
 * a create-new screen, depending on flags set while loading. The gift/discount button and the
 * credit menu change the order on the server, and each then calls populateView again to refresh
 * everything. Placing an order shows a blocking dialog, then hands the order id to the thank-you
 * screen and closes this one.
 */
package com.zallera.mcom2.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.zallera.android.lib.format.HLNumberFormat;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.json.v3.data.Checkout;
import com.zallera.api.json.v3.data.CheckoutCreditData;
import com.zallera.api.json.v3.data.Member;
import com.zallera.api.json.v3.data.MemberBilling;
import com.zallera.api.json.v3.data.MemberCart;
import com.zallera.api.json.v3.data.MemberCartItem;
import com.zallera.api.json.v3.data.MemberCartItems;
import com.zallera.api.json.v3.data.MemberShipping;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

public class Checkout2Activity extends SecureActivity implements View.OnClickListener
{
   /**
    * Set when no default shipping exists, so a tap on the ship-to row opens the new-address screen
    * instead of the list. Only populateShipping sets it true, and onStart resets it.
    */
   private boolean mGotoShippingNew = false;
   private boolean mGotoBillingNew = false;
   /**
    * Last checkout totals from getCheckout; the credit context menu reads its total to cap the
    * amount offered.
    */
   private Checkout mSummary;
   /**
    * One progress dialog is reused for loading and for placing an order. It is created lazily, and
    * it is dismissed in onPause and in each getCheckout and placeOrder callback.
    */
   private ProgressDialog mDialog;
   /**
    * Credits the member can spend; it stays 0.0 unless getCredits reports a positive total.
    */
   private Double mAvailableCredits = 0.0;

   LinearLayout vProductHolder;
   LinearLayout vShippingHolder;
   LinearLayout vTaxHolder;
   LinearLayout vSurchargeHolder;
   LinearLayout vGiftDiscountHolder;

   TextView vSurchargeValue;
   TextView vSubtotalValue;
   TextView vShippingValue;
   TextView vTaxValue;
   TextView vCreditValue;
   TextView vChargedValue;
   TextView vPayWithValue;
   TextView vShipToValue;
   TextView vCouponGiftcardValue;

   LinearLayout vShipToHolder;
   LinearLayout vBillingHolder;

   Button vPlaceOrderButton;
   Button vCreditButton;
   Button vGiftDiscountButton;

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      L.v();
      super.onCreate(savedInstanceState);
      // The no-title feature has to be requested before setContentView, or Android throws.
      getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.checkout);

      setupTitleMenu(true, false, false, true, "CHECKOUT");

      vBillingHolder = (LinearLayout) findViewById(R.id.checkout_billing_holder);
      vGiftDiscountHolder = (LinearLayout) findViewById(R.id.checkout_gift_discount_holder);
      vShipToHolder = (LinearLayout) findViewById(R.id.checkout_ship_to_holder);
      vProductHolder = (LinearLayout) findViewById(R.id.checkout_product_holder);

      vTaxHolder = (LinearLayout) findViewById(R.id.checkout_tax_holder);
      vShippingHolder = (LinearLayout) findViewById(R.id.checkout_shipping_holder);
      vSurchargeHolder = (LinearLayout) findViewById(R.id.checkout_international_shipping_holder);

      vSurchargeValue = (TextView) findViewById(R.id.checkout_international_shipping_value);
      vSubtotalValue = (TextView) findViewById(R.id.checkout_subtotal_value);
      vShippingValue = (TextView) findViewById(R.id.checkout_shipping_value);
      vTaxValue = (TextView) findViewById(R.id.checkout_tax_value);
      vCreditValue = (TextView) findViewById(R.id.checkout_zallera_credit_value);
      vChargedValue = (TextView) findViewById(R.id.checkout_total_charged_value);
      vPayWithValue = (TextView) findViewById(R.id.checkout_billing_value);
      vShipToValue = (TextView) findViewById(R.id.checkout_shipto_value);
      vCouponGiftcardValue = (TextView) findViewById(R.id.checkout_gift_discount_value);
      vGiftDiscountButton = (Button) findViewById(R.id.checkout_gift_discount_button);
      vPlaceOrderButton = (Button) findViewById(R.id.place_order_button);
      vCreditButton = (Button) findViewById(R.id.checkout_zallera_credit_button);

      // The credit button is left out here on purpose; onStart attaches its listener only once
      // credits are known to be positive.
      vBillingHolder.setOnClickListener(this);
      vGiftDiscountHolder.setOnClickListener(this);
      vShipToHolder.setOnClickListener(this);
      vPlaceOrderButton.setOnClickListener(this);
      vGiftDiscountButton.setOnClickListener(this);

      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

   }

   @Override
   public void onStart()
   {
      super.onStart();
      AnalyticsHelper.getInstance().trackCMPageView("CHECKOUT", "CHECKOUT", null, 0);
      // Reset before reloading, because the populate methods only ever set these true. Without
      // this, a flag from an earlier visit would keep sending the user to a create-new screen
      // after an address or card had been added.
      mGotoShippingNew = false;
      mGotoBillingNew = false;

      // Everything loads only after the session check succeeds; on failure nothing on the screen
      // is filled in.
      MemberServiceLayer.getInstance().hasValidSession(
         new HLApiTask.OnTaskSuccessListener<Member>() {
            @Override
            public void onComplete(Member response) {
               populateView();

               //determining if credit button should be enabled
               MemberServiceLayer.getInstance().getCredits(
                  new HLApiTask.OnTaskSuccessListener<Double>() {
                     @Override
                     public void onComplete(Double totalCredits) {
                        // A zero or negative total hides the button, and a failed lookup hides it
                        // too, so credit can be chosen only when the server reported some.
                        if (totalCredits > 0)
                        {
                           mAvailableCredits = totalCredits;
                           vCreditButton.setVisibility(View.VISIBLE);
                           vCreditButton.setOnClickListener(Checkout2Activity.this);
                        }
                        else
                        {
                           vCreditButton.setVisibility(View.GONE);
                        }
                     }
                  },
                  new HLApiTask.OnTaskErrorListener(){
                     @Override
                     public void onError(HLError error) {
                        vCreditButton.setVisibility(View.GONE);
                     }
                  }
               );
            }
         },
         new HLApiTask.OnTaskErrorListener() {
            @Override
            public void onError(HLError error) {
            }
         }
      );
   }

   @Override
   public void onPause()
   {
      // Dismissing here keeps the dialog window from outliving the visible activity; the next
      // populateView shows it again.
      if(mDialog != null)
      {
         mDialog.dismiss();
      }
      super.onPause();
   }

   /**
    * Shows the blocking dialog, fetches the checkout totals and fills the price rows, then starts
    * the billing, shipping and cart loads. Those three are separate requests and may finish in any
    * order. It is called from onStart and again after a code or credit is applied.
    */
   public void populateView()
   {
      L.v();

      //Show pop-up while loading data
      if(mDialog == null)
      {
         mDialog = new ProgressDialog(this);
         mDialog.setCancelable(false);
      }
      else
      {
         // Dismiss before reuse, so that a repeated call does not stack on top of a dialog that is
         // still showing.
         if(mDialog.isShowing())
         {
            mDialog.dismiss();
         }
      }
      mDialog.setMessage("Loading Checkout...");
      mDialog.show();

      MemberServiceLayer.getInstance().getCheckout(
              new HLApiTask.OnTaskSuccessListener<Checkout>() {
                  @Override
                  public void onComplete(Checkout summary) {

                     mSummary = summary;

                     //Dismiss Dialog
                     if(mDialog != null)
                     {
                        mDialog.dismiss();
                     }

                     vSubtotalValue.setText(HLNumberFormat.formatPrice(summary.getSubtotal()));
                     vCreditValue.setText(HLNumberFormat.formatNegativePrice(summary.getCredits()));
                     vChargedValue.setText(HLNumberFormat.formatPrice(summary.getCharged()));
                     // Coupon and gift card savings are not sent as their own value; they are what
                     // remains of the total after the charged amount and the credits. For example,
                     // total 100, charged 70 and credits 20 give 10, shown as a negative price.
                     double couponGiftcardValue = summary.getTotal() - summary.getCharged() - summary.getCredits();
                     vCouponGiftcardValue.setText(HLNumberFormat.formatNegativePrice(couponGiftcardValue));

                     //fix shipping/tax layout depending on if there is international shipping
                     if(summary.getSurcharge() > 0)
                     {
                        // A positive surcharge replaces the shipping and tax rows with the single
                        // international row. Otherwise shipping and tax are filled in.
                        vSurchargeHolder.setVisibility(View.VISIBLE);
                        vShippingHolder.setVisibility(View.GONE);
                        vTaxHolder.setVisibility(View.GONE);

                        vSurchargeValue.setText(HLNumberFormat.formatPrice(summary.getSurcharge()));
                     }
                     else
                     {
                        // A shipping cost of exactly zero reads "Free" instead of a formatted
                        // price.
                        if(summary.getShipping() == 0d)
                        {
                           vShippingValue.setText("Free");
                        }
                        else
                        {
                           vShippingValue.setText(HLNumberFormat.formatPrice(summary.getShipping()));
                        }

                        vTaxValue.setText(HLNumberFormat.formatPrice(summary.getTax()));
                     }

                     //assigning shipping and billing if the user already has them setup
                     populateBilling();
                     populateShipping();

                     populateCart();

                  }
            },
            new HLApiTask.OnTaskErrorListener() {
               @Override
               public void onError(HLError error) {
                  L.e(error.getHLErrorMessage());
                  if(mDialog != null)
                  {
                     mDialog.dismiss();
                  }
                  String populateViewServiceFailedMsg = "We must have lost you. Please check your wireless connection.";
                  // The error dialog gets an intent that relaunches this checkout screen with
                  // FLAG_ACTIVITY_CLEAR_TOP, so a retry replaces the screen instead of stacking
                  // another one; the bundle carries no extras.
                  Intent populatViewServiceRetryIntent = new Intent(getApplicationContext(), Checkout2Activity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  Bundle bundle = new Bundle();
                  populatViewServiceRetryIntent.putExtras(bundle);
                  showErrorDialog(populateViewServiceFailedMsg, "Network Error", populatViewServiceRetryIntent);
               }
      });

   }

   /**
    * Fills the ship-to row from the default shipping address. A null result means none exists, so
    * the row asks the user to add one and turns on the new-address route. A non-empty label is
    * preferred over first name plus address.
    */
   private void populateShipping()
   {
      L.v();
      MemberServiceLayer.getInstance().getDefaultShipping(new HLApiTask.OnTaskSuccessListener<MemberShipping>() {
         @Override
         public void onComplete(MemberShipping shipping) {
            if(shipping == null)
            {
               vShipToValue.setText("Please add");
               mGotoShippingNew = true;
            }
            else
            {
               if(shipping.getLabel().length() > 0)
               {
                  vShipToValue.setText(shipping.getLabel() + " ");
               }
               else
               {
                  vShipToValue.setText(shipping.getFirst_name() + " @ " + shipping.getAddress() + " ");
               }
            }
         }
      }, new HLApiTask.OnTaskErrorListener() {
         @Override
         public void onError(HLError error) {
            // On failure the row asks the user to select an address, and the new-address flag
            // keeps its current value.
            vShipToValue.setText("Please select");
          }
      });
   }

   /**
    * Fills the pay-with row the same way from the default billing entry. A null result asks the
    * user to add one and turns on the new-card route; otherwise a non-empty label wins.
    */
   private void populateBilling()
   {
      L.v();
      MemberServiceLayer.getInstance().getDefaultBilling(new HLApiTask.OnTaskSuccessListener<MemberBilling>() {
         @Override
         public void onComplete(MemberBilling billing) {
            if(billing == null)
            {
               vPayWithValue.setText("Please add");
               mGotoBillingNew = true;
            }
            else
            {
               if(billing != null && billing.getLabel().length() > 0)
               {
                  vPayWithValue.setText(billing.getLabel() + " ");
               }
               else
               {
                  // Without a label, the row is built from the first name, the card type and the
                  // card number field, exactly as the server returns them.
                  vPayWithValue.setText(billing.getFirst_name() + "'s " + billing.getCard_type() + " X" + billing.getCard_number() + " ");
               }
            }
         }
      }, new HLApiTask.OnTaskErrorListener() {
         @Override
         public void onError(HLError error) {
            // On failure the row asks the user to select a card, and mGotoBillingNew is left
            // unchanged.
            vPayWithValue.setText("Please select");
          }
      });
   }

   /**
    * Rebuilds the product list, with one inflated row per unexpired cart item between 1-pixel
    * separator lines. The holder is emptied at once, so stale rows vanish while the cart request
    * is in flight.
    */
   private void populateCart()
   {
      L.v();

      //Clean previous added views
      vProductHolder.removeAllViews();

      //Fill with cart data
      MemberServiceLayer.getInstance().getMemberCart(
              new HLApiTask.OnTaskSuccessListener<MemberCart>() {
                 @Override
                  public void onComplete(MemberCart memberCart) {

                    // A null cart or a null item list leaves the holder empty, with no rows and no
                    // separator.
                    if(memberCart != null && memberCart.getItems() != null)
                    {
                       LayoutInflater inflater = LayoutInflater.from(Checkout2Activity.this);

                       //Clean views added by any earlier response
                       vProductHolder.removeAllViews();

                       // Add Separator View Line before adding first item
                       View separatorViewLine = new View(Checkout2Activity.this);
                       // One separator goes above the first row and one after each shown row, so
                       // three shown items give four lines. If every item has expired, only the
                       // top line remains.
                       ViewGroup.LayoutParams parms = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
                       separatorViewLine.setLayoutParams(parms);
                       separatorViewLine.setBackgroundResource(R.color.text_dark);
                       vProductHolder.addView(separatorViewLine, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

                       for (MemberCartItems memberCartItem : memberCart.getItems()) {

                          MemberCartItem item = memberCartItem.getItem();
                          //don't add cart item that is expired
                          if( item.getExpireTime()*1000L < System.currentTimeMillis()) {
                             continue;
                          }


                          String brandName = item.getBrand_name();
                          String productName = item.getProduct_title();
                          String color =item.getInfo().getValues().getColor();
                          String size = item.getInfo().getValues().getSize();
                          double price = item.getPrice();
                          String quantity = String.valueOf(item.getQuantity());
                          String imgUrl = item.getImage_url();

                          L.d("-------------------------------------");
                          L.d("brandName:"+brandName);
                          L.d("productName:"+productName);
                          L.d("color:"+color);
                          L.d("size:"+size);
                          L.d("price:"+price);
                          L.d("quantity:"+quantity);
                          L.d("imgUrl:"+imgUrl);
                          L.d("-------------------------------------");


                          // Create items list in scroll view
                          View cartItemLayout = inflater.inflate(R.layout.checkout_cart_list_row, vProductHolder, false);

                          TextView vBrandName = (TextView) cartItemLayout.findViewById(R.id.checkout_cart_brand_name);
                          TextView vProductName = (TextView) cartItemLayout.findViewById(R.id.checkout_cart_product_title);
                          TextView vColorName = (TextView) cartItemLayout.findViewById(R.id.checkout_cart_color_name);
                          TextView vColor = (TextView) cartItemLayout.findViewById(R.id.checkout_cart_color_name_value);
                          TextView vSizeName = (TextView) cartItemLayout.findViewById(R.id.checkout_cart_size_name);
                          TextView vSize = (TextView) cartItemLayout.findViewById(R.id.checkout_cart_size_name_value);
                          TextView vPrice = (TextView) cartItemLayout.findViewById(R.id.checkout_cart_price);
                          TextView vQuantity = (TextView) cartItemLayout.findViewById(R.id.checkout_cart_quantity);
                          TextView vQuantityValue = (TextView) cartItemLayout.findViewById(R.id.checkout_cart_quantity_value);
                          NetworkImageView imgView = (NetworkImageView) cartItemLayout.findViewById(R.id.checkout_cart_image);

                          vBrandName.setText(brandName);
                          vProductName.setText(productName);
                          vColorName.setText("Color: ");
                          // Colors are shown in lowercase, while size is shown as received.
                          vColor.setText(color.toLowerCase());
                          vSizeName.setText("Size: ");
                          vSize.setText(size);
                          vPrice.setText(HLNumberFormat.formatPrice(price));
                          vQuantity.setText("Qty: ");
                          vQuantityValue.setText(quantity);

                          // Assign Product Image
                          imgView.setImageUrl(imgUrl.replace("small", "medium"), HLApiClient.getInstance().getImageLoader());

                          // Add cart item layout
                          vProductHolder.addView(cartItemLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                          // Add Separator View Line
                          separatorViewLine = new View(Checkout2Activity.this);
                          parms = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
                          separatorViewLine.setLayoutParams(parms);
                          separatorViewLine.setBackgroundResource(R.color.text_dark);
                          vProductHolder.addView(separatorViewLine, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

                       }

                    }

                 }
              },
              new HLApiTask.OnTaskErrorListener() {
                 @Override
                 public void onError(HLError error) {
                    L.e("failed to get member cart: " + error.getHLErrorMessage());
                 }
              }
      );
   }

   /**
    * Dispatches first by view type, then by id. The buttons place the order, open the credit menu,
    * or start the code screen with request code 1, which onActivityResult checks for. The billing
    * and ship-to rows open the create-new screen when their flag is set and the list screen
    * otherwise, and each is told through isForCheckout that checkout opened it. Any other row id
    * is logged as unknown.
    */
   @Override
   public void onClick(View v)
   {
      L.i("View clicked: " + v.toString());
      if(v instanceof Button)
      {
         if(v.getId()==R.id.place_order_button)
         {
            L.v("Place order button pressed");
            placeOrder();
         }
         else if(v.getId()==R.id.checkout_zallera_credit_button)
         {

            // Registering right before showing makes the context menu open on a normal tap;
            // onCreateContextMenu builds its items.
            registerForContextMenu(vCreditButton);
            vCreditButton.showContextMenu();

         }
         else if(v.getId()==R.id.checkout_gift_discount_button)
         {

            Intent i = new Intent(this, CheckoutGiftCardCoupon2Activity.class);
            startActivityForResult(i, 1);

         }
      }
      else if(v instanceof LinearLayout)
      {
         L.v("####### LinearLayout clicked");
         LinearLayout linearLayout = (LinearLayout) v;
         int linearLayoutId = linearLayout.getId();
         switch (linearLayoutId)
         {
            case R.id.checkout_billing_holder:
            {
               if(mGotoBillingNew)
               {
                  Intent intent = new Intent(this, BillingNew2Activity.class);
                  intent.putExtra("isForCheckout", true);
                  startActivity(intent);
               }
               else
               {
                  Intent i = new Intent(this, Billing2Activity.class);
                  i.putExtra("isForCheckout", true);
                  startActivity(i);
               }
               break;
            }
            case R.id.checkout_ship_to_holder:
            {
               if(mGotoShippingNew)
               {
                  Intent intent = new Intent(this, ShippingNew2Activity.class);
                  intent.putExtra("isForCheckout", true);
                  startActivity(intent);
               }
               else
               {
                  Intent intent = new Intent(this, Shipping2Activity.class);
                  intent.putExtra("isForCheckout", true);
                  startActivity(intent);
               }
               break;
            }
            default:
            {
               L.e("Unknown LinearLayout clicked. linearLayoutId = " + linearLayoutId);
               break;
            }
         }
      }
   }

   /**
    * Shows the processing dialog and submits the order. On success the thank-you screen receives
    * the order id as "order_id", and this activity finishes so that back does not return to
    * checkout. On failure the server's message is shown and the user stays here.
    */
   protected void placeOrder()
   {
      if(mDialog == null)
      {
         mDialog = new ProgressDialog(this);
         mDialog.setCancelable(false);
      }

      mDialog.setMessage("Processing Order...");
      mDialog.show();

      MemberServiceLayer.getInstance().placeOrder(
              new HLApiTask.OnTaskSuccessListener<Integer>() {
                  @Override
                  public void onComplete(Integer orderId) {
                     //Dismiss Dialog
                     if(mDialog != null)
                     {
                        mDialog.dismiss();
                     }

                     Intent i = new Intent(Checkout2Activity.this, CheckoutThankYou2Activity.class);
                     i.putExtra("order_id", orderId);
                     startActivity(i);
                     //close activity
                     finish();
                  }
              },
              new HLApiTask.OnTaskErrorListener() {
                 @Override
                 public void onError(HLError error) {
                    //Dismiss Dialog
                    if(mDialog != null)
                    {
                       mDialog.dismiss();
                    }
                    showErrorDialog(error.getHLErrorMessage());
                 }
              }
      );

      // Recorded on each tap, whatever the outcome of the order request.
      AnalyticsHelper.getInstance().trackEvent("MEMBER", "CLICKED", "CHECKOUT_PLACE_ORDER");
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data)
   {
       L.v();
       super.onActivityResult(requestCode, resultCode, data);
       // A code applied in the gift card screen (request 1) or a request-2 success reloads all
       // totals. Any other result, including a cancellation, changes nothing.
       if (requestCode == 1 && resultCode == Activity.RESULT_OK)
       {
          // The code screen always supplies "code" together with RESULT_OK. Here the code is only
          // logged, and the refreshed totals come from populateView.
          String code = data.getExtras().getString("code");
          L.d("code:" + code);
          populateView();
       }
       if (requestCode == 2 && resultCode == Activity.RESULT_OK)
       {
           L.v();
           populateView();
       }
   }


   /**
    * Offers two choices under the credit button: no credit, or the smaller of the checkout total
    * and the available credits. For example, total 40 with 55 available offers 40, and total 80
    * with 55 offers 55. Both items share the button's id, so the selection handler tells them
    * apart only by their titles.
    */
   @Override
   public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
   {
      super.onCreateContextMenu(menu, v, menuInfo);
      double subtotal = mSummary.getTotal();
      double creditsToApply = 0.0;
      if(subtotal < mAvailableCredits)
      {
         creditsToApply = subtotal;
      }
      else
      {
         creditsToApply = mAvailableCredits;
      }
      menu.setHeaderTitle("Please select credits to apply");
      menu.add(0,v.getId(),0,"$0.00");
      menu.add(0,v.getId(),1,HLNumberFormat.formatPrice(creditsToApply));
   }

   @Override
   public boolean onContextItemSelected(MenuItem item)
   {
      // The amount is recovered from the item title by dropping its first character, so "$0.00"
      // parses to 0.0.
      double selectedCredit = Double.parseDouble(item.getTitle().toString().substring(1,item.getTitle().toString().length()));

      // Success reloads the whole view, so the credit and charged rows show the server's new
      // figures; failure shows the server's message in an alert.
      MemberServiceLayer.getInstance().applyCredits(
              selectedCredit,
              new HLApiTask.OnTaskSuccessListener<CheckoutCreditData>() {
                 @Override
                 public void onComplete(CheckoutCreditData response) {
                    //update credit field
                    populateView();
                 }
              },
              new HLApiTask.OnTaskErrorListener() {
                 @Override
                 public void onError(HLError error) {
                    //request failed
                    popAlert(error.getHLErrorMessage(), 1);
                 }
              }
      );

      // Returning true marks the menu selection as handled.
      return true;

   }

}
