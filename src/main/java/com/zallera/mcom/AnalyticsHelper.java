/*
 * Sends app analytics to two backends: a Google Analytics tracker for screen views and events, and
 * a TaggingRequest for page, product, add-to-cart, order and registration tags. One shared
 * instance is built by initialize from a Context and read through getInstance. Calling getInstance
 * before initialize throws, and so does calling initialize twice. The constructor sets up both
 * backends and creates the CM database; if that fails, the error is only logged and the tag calls
 * still go to the same request object.
 */
package com.zallera.mcom;

import android.app.Activity;
import android.content.Context;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.zallera.api.data.HLStyle;
import com.zallera.api.json.v3.data.MemberBilling;
import com.zallera.api.json.v3.data.Order;
import com.zallera.api.json.v3.data.OrderData;
import com.zallera.api.json.v3.data.OrderItem;
import com.zallera.api.json.v3.data.OrderItems;
import com.zallera.mcom2.service_layer.MemberServiceLayer;
import com.ibm.TaggingRequest;

import java.io.IOException;
import java.util.List;

/**
 * Single shared instance for analytics tracking. AnalyticsHelper.initialize() must be called once
 * before any call to AnalyticsHelper.getInstance().
 */
public class AnalyticsHelper {

	/**
	 * Null until initialize runs, and nothing here resets it, so initialize can succeed at most
	 * once per process.
	 */
	private static AnalyticsHelper mInstance;

	private Context mContext;

	// google analytics
	private Tracker mTracker;

	private TaggingRequest mCMRequest;

	/**
	 * Private so that the only way to build an instance is through initialize.
	 */
	private AnalyticsHelper(Context context) {

		this.mContext = context;

		mTracker = GoogleAnalytics.getInstance(mContext).getTracker("UA-00000000-0");
		mCMRequest = new TaggingRequest(mContext);

		try {
			// An IOException here is logged and swallowed, so construction always finishes and
			// mCMRequest is still used by every trackCM method.
			mCMRequest.createCMDatabase();
		} catch (IOException ioe) {
			L.e("Unable to create CM Database");
		}
	}

	public static AnalyticsHelper getInstance() {
		if (mInstance == null) {
			throw new IllegalStateException("Did you call AnalyticsHelper.initialize()?");
		}
		return mInstance;
	}

	public static void initialize(Context context) {

		if (mInstance != null) {
			throw new IllegalStateException("You already called AnalyticsHelper.initialize()!");
		}

		mInstance = new AnalyticsHelper(context);
	}

	public void trackPageView(Activity activity) {
		// The "&cd" screen name is the activity's simple class name, so a Main2Activity instance
		// is reported as "Main2Activity".
		mTracker.send(MapBuilder.createAppView().set("&cd", activity.getClass().getSimpleName()).build());
	}

	public void trackEvent(String category, String action, String label) {

		// The event value is null, so events carry only category, action and label.
		mTracker.send(MapBuilder.createEvent(category, action, label, null).build());
	}

	public void trackCMPageView(String pageID, String categoryID, String searchTerm, int resultsCount) {

		L.v();
		mCMRequest.firePageview(pageID, categoryID, searchTerm, String.valueOf(resultsCount), null, null);
	}

	public void trackCMProductView(int categoryId, HLStyle mStyle) {

		L.v();
		// With productName "Boots" and styleId "123" this builds "PRODUCT:BOOTS (123)"; a null
		// productName throws before anything is sent.
		String pageID = "PRODUCT:" + mStyle.productName.toUpperCase() + " (" + mStyle.styleId + ")";
		String classificationID = String.valueOf(categoryId);
		mCMRequest.fireProductview(pageID, mStyle.styleId, mStyle.name, classificationID, null);
	}

	public void trackCMAddToCart(int categoryId, HLStyle mStyle, double listPrice, int itemQuantity) {

		L.v();
		String classificationID = String.valueOf(categoryId);
		String styleID = mStyle.styleId;
		String itemName = mStyle.name;
		String qty = String.valueOf(itemQuantity);
		String salesPrice = String.valueOf(listPrice);
		// The price is formatted with String.valueOf(double), so 19.5 becomes "19.5". The currency
		// is always USD.
		mCMRequest.fireShopAction5(styleID, itemName, qty, salesPrice, classificationID, "USD", null);
	}

	public void trackCMConversion(OrderData orderData, MemberBilling memberBilling) {

		L.v();
		Order memberOrder = orderData.getOrder();

		List<OrderItems> itemsList = memberOrder.getItems();

		String orderId = String.valueOf(memberOrder.getOrder_id());
		String fdOfCartTotal = String.valueOf(memberOrder.getSubtotal());
		String memberId = String.valueOf(memberOrder.getMember_id());
		String shippingCharge = String.valueOf(memberOrder.getFreight());
		String billingCity = memberBilling.getCity();
		String billingState = memberBilling.getState();
		String billingZip = memberBilling.getZipcode();
		String email = MemberServiceLayer.getInstance().getMember().email;

		// Sends one shop-action tag per order line, each repeating the order id, subtotal and
		// member email. After the loop a single order tag follows, so an empty item list still
		// sends the order tag.
		for (OrderItems i : itemsList) {
			OrderItem orderItem = i.getItem();

			// The classification here is the item's event id, not the category id used for product
			// views and add-to-cart.
			String classificationID = String.valueOf(orderItem.getEvent_id());
			String styleID = String.valueOf(orderItem.getStyle_id());
			String itemName = orderItem.getStyle_name();
			String listPrice = String.valueOf(orderItem.getPrice());
			String itemQuantity = String.valueOf(orderItem.getOrdered());

			mCMRequest.fireShopAction9(styleID, itemName, itemQuantity, listPrice, classificationID, orderId, fdOfCartTotal, email, "USD", null);
		}

		mCMRequest.fireOrder(orderId, fdOfCartTotal, shippingCharge, memberId, billingCity, billingState, billingZip, "USD", null);
	}

	public void trackCMRegister(MemberBilling memberBilling) {

		L.v();

		// A null billing record sends nothing.
		if (memberBilling != null) {
			String memberId = MemberServiceLayer.getInstance().getMember().memberId;
			String email = MemberServiceLayer.getInstance().getMember().email;
			String billingCity = memberBilling.getCity();
			String billingState = memberBilling.getState();
			String billingZip = memberBilling.getZipcode();

			// The member id is passed as both the first and the last argument.
			mCMRequest.fireRegistration(memberId, email, billingCity, billingState, billingZip, memberId);
		}
	}
}
