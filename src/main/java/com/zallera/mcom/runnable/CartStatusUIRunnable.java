/*
 * Scans the cart rows that the list view currently holds and works out each item's remaining hold
 * time from the epoch-seconds value shown in the row's expires-at view. It restyles each row and
 * reduces the cart to one status code (1 empty, 3 expiring soon, 4 expired) plus the row index
 * that code refers to. updateStatus turns that code into a user message. broadcast sends the code,
 * row and message in a CART_STATUS intent. All of these steps share state through the instance
 * fields.
 */
package com.zallera.mcom.runnable;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallera.android.lib.format.HLNumberFormat;
import com.zallera.mcom.L;
import com.zallera.mcom.R;

public class CartStatusUIRunnable implements Runnable {

    private final String TAG = "ZalleRaCartStatus";
    Context         mContext;
	ListView        mCartListView;
    protected boolean isOnlyItem = false;
    /**
     * Status code, read by updateStatus and broadcast; 0 when no row fell into a bucket.
     */
    private int         mCartStatus = 0;
    /**
     * Index among the list view's child views, not an adapter position.
     */
    private int         mStatusItem = 0;
    /**
     * 0 means no expiring row has been recorded yet, so the first expiring row always becomes the
     * candidate.
     */
    private long        mStatusItemTimeLeft = 0;
    private int         expiringCount = 0;
    private String      mStatusMessage = "";


	public CartStatusUIRunnable(Context ctx, ListView cartListView) {
        mContext = ctx;
        mCartListView = cartListView;
	}
	
	public void run() {
		L.v("", TAG);
    	// getChildCount counts only the row views the ListView currently has attached, not every
    	// adapter item.
    	int cartCount = mCartListView.getChildCount();   
        
        // This class only ever sets this flag to true, never back to false.
        if (1 == cartCount) {
        	isOnlyItem = true;
        }
        
        if (0 == cartCount) {
            // empty cart
            mCartStatus = 1;
            updateStatus();
        } else {
    
            //loop over list
            L.d("-----------------------------------------------------------------", TAG);
            
            for (int i=0; i < cartCount; i++) {    	  
            	
                // Each row's root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout row = (RelativeLayout) mCartListView.getChildAt(i);
                TextView timeLeft = (TextView)row.findViewById(R.id.cart_time_left);
                TextView timeLeftValue = (TextView)row.findViewById(R.id.cart_time_left_value);
                TextView expiresAt = (TextView)row.findViewById(R.id.cart_expires_at);
                TextView addAgain = (TextView)row.findViewById(R.id.add_again);
                Button quantityButton = (Button)row.findViewById(R.id.cart_quantity_button);
                
                L.d(i +" expiresAt: " + expiresAt.getText() , TAG);
                // The text must be a plain integer or parseLong throws NumberFormatException; the
                // value is taken as seconds since the epoch.
                long expTime = Long.parseLong(expiresAt.getText().toString());                
                // For example, an expiry 90 seconds from now gives 90000 ms; the value goes
                // negative once the expiry has passed.
                Long timeLeftMs = (expTime * 1000) - System.currentTimeMillis();
                int timeArray[] = HLNumberFormat.formatTimer(timeLeftMs);
                int min = timeArray[0];
                int sec = timeArray[1];
                String displayTimeLeft = HLNumberFormat.formatTimerText(timeLeftMs);
                
                L.d(i+ " timeLeft: " + timeLeftValue.getText(), TAG);

                //Set default UI for row
                timeLeft.setText("Time to purchase: ");
                // Every row is reset to the normal look before bucketing, so a row never keeps red
                // text, a visible add-again view or a disabled button from an earlier pass.
                timeLeftValue.setText(displayTimeLeft);
                timeLeftValue.setTextColor(0xff000000);      
                addAgain.setVisibility(View.INVISIBLE);
                quantityButton.setEnabled(true);
                
                //Add to proper status bucket
                if (min == 0 && sec == 0) {
                	//expired
                    mCartStatus = 4;
                    mStatusItem = i;
                    timeLeftValue.setTextColor(0xffff0000); 
                    timeLeftValue.setText("Expired");
                    addAgain.setVisibility(View.VISIBLE);
                    quantityButton.setEnabled(false);
                } else if ((min == 0) || (min == 1)) {
                    //Expires in next 2 minutes
                    mCartStatus = 3;
                    expiringCount++;
                    // Keeps the soonest-expiring row as the status row, although a later expired
                    // row replaces it at the expired branch.
                    if (0 == mStatusItemTimeLeft || timeLeftMs < mStatusItemTimeLeft) { 
                        //This will make sure the next item that will expire is the active/selected item...
                        mStatusItemTimeLeft = timeLeftMs;
                        mStatusItem = i;
                    }
                    timeLeftValue.setTextColor(0xffff0000);  

                }
            }
            
            L.d("-----------------------------------------------------------------", TAG);
            updateStatus();
        }
    }

    /**
     * Maps the status code to the message text; for example, expiringCount 3 gives "3 expire in
     * less than 2:00 minutes".
     */
    private void updateStatus() {
        switch (mCartStatus) {
            case 4:
                mStatusMessage =  "An item in your cart timed out and was returned to inventory";
                break;

            case 3:
                mStatusMessage = (1 == expiringCount) ? "One item expires" : String.valueOf(expiringCount) + " expire";
                mStatusMessage += " in less than 2:00 minutes";
                break;

            case 1:
                mStatusMessage = "There are currently no items in your cart.";
                break;

            case 5:
            case 6:
                mStatusMessage = "An item in your cart timed out and was returned to inventory";
                break;

            // Reached for code 0, when the cart has rows but none is expired or expiring.
            default:
                mStatusMessage = "Each item in the cart will remain for 15 minutes. If you don't purchase the item in 15 minutes, it will be returned to inventory.";
        }
    }

    private void broadcast() {
        L.i("Sending BroadCast com.zallera.mcom.CART_STATUS status "+mCartStatus+" row " + mStatusItem +
                " message " + mStatusMessage, TAG);
        // The extras carry the status row index, the code and the message, so a receiver needs no
        // access to this object.
        Intent i = new Intent("com.zallera.mcom.CART_STATUS");

        i.putExtra("cartRowIndex", mStatusItem);
        i.putExtra("status", mCartStatus);
        i.putExtra("message", mStatusMessage);

        mContext.sendBroadcast(i);
    }
    
}
