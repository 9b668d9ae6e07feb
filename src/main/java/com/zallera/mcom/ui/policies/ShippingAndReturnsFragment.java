/*
 * Shows the shipping and returns policy in a web view and turns taps on special links into native
 * actions. newInstance fixes the page address at creation: the caller's URL, else a stored
 * preference, else the built-in default. onCreateView binds the web view and installs the link
 * client, then onResume loads the address. allowBack steps back through the page's own history
 * before letting back leave the screen.
 */
package com.zallera.mcom.ui.policies;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.account.orders.OrderHistoryFragment;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.findyourrack.FindYourRackFragment;
import com.zallera.mcom.ui.membercare.MemberCareActivity;

public class ShippingAndReturnsFragment extends BaseFragment {

	private String shippingPolicyUrl = "https://www.shop-cdn.example/mobile-apps/shipping-returns/HLShippingAndReturnsMain~iPhone.html";

	@BindView(R.id.webview)
	WebView webview;

	public static ShippingAndReturnsFragment newInstance(String shippingUrl) {
		ShippingAndReturnsFragment fragment = new ShippingAndReturnsFragment();
		fragment.setShippingUrl(shippingUrl);
		return fragment;
	}

	/**
	 * A null argument falls back to the stored preference, and a null or empty preference keeps
	 * the default. A non-null argument, even an empty one, is used as given.
	 */
	private void setShippingUrl(String shippingUrl) {

		if (null == shippingUrl) {

			String tempUrl = PreferenceHelper.getInstance().getStringValue(PreferenceHelper.SHIPPING_RETURN_POLICY_URL);
			if (!StringUtils.isNullOrEmpty(tempUrl)) {
				shippingPolicyUrl = tempUrl;
			}
		} else {
			shippingPolicyUrl = shippingUrl;
		}
	}

	@Override
	protected void initializeComponent() {
		HLApplication.getViewComponent().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Needed for the framework to call onPrepareOptionsMenu on this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		menu.clear();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.webview_fragment_view, container, false);

		// This assigns webview, so it must run before the client is set below.
		butterKnifeBinding(rootView);
		initView("Shipping & Returns");
		viewTracking("shipping_and_return", HLAnalyticsTracker.PageType.TERMS, null);
		webview.setWebViewClient(new HLShippingAndReturnsPolicyWebCLient());
		clearSubmenu();
		return rootView;
	}

	@Override
	public void onResume() {

		super.onResume();
		// Runs on every resume, not only the first, so returning from another screen loads the
		// policy page again. It is skipped while no view is bound.
		if (null != webview) {
			webview.loadUrl(shippingPolicyUrl);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Returns false after stepping back one page in the web view's history, and true only when
	 * there is no earlier page to go to.
	 */
	public boolean allowBack() {

		if (webview.canGoBack()) {
			webview.goBack();
			return false;
		}

		return true;
	}

	private class HLShippingAndReturnsPolicyWebCLient extends WebViewClient {

		/**
		 * Returning true stops the web view from loading the URL itself, and false lets it
		 * navigate in place. The first matching branch wins. After the tel and mailto prefixes,
		 * each test is a substring match anywhere in the URL.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			if (url.startsWith("tel:")) {

				url = url.replaceFirst("^tel:(//)?", "");
				call(url);
				return true;

			} else if (url.startsWith("mailto:")) {

				url = url.replace("mailto:", "");
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{url});
				startActivity(Intent.createChooser(emailIntent, ""));
				return true;

			} else if (url.contains("ship-return-policy")) {

				Intent policyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(policyIntent);
				return true;

			} else if (url.contains("showOrders")) {

				// With no listener the tap is still consumed and nothing opens.
				if (null != navigationListener) {
					navigationListener.open(OrderHistoryFragment.newInstance());
				}

				return true;
			} else if (url.contains("http://showMemberCare/")) {

				Intent intent = new Intent(getActivity(), MemberCareActivity.class);
				startActivity(intent);
				return true;
			} else if (url.contains("http://phase2/")) {

				if (null != navigationListener) {
					navigationListener.open(FindYourRackFragment.newInstance());
				}

				return true;
			}

			return false;
		}
	}


	private void call(String number) {

		try {
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException | SecurityException ex) {
			HLLog.e("Call failed: " + ex.getMessage());
		}
	}
}
