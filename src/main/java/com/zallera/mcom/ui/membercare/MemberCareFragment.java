/*
 * Shows a member-care screen with the app's version name and three tappable views that either dial
 * a phone number or open one of two web pages. onCreateView inflates and binds the layout, then
 * fills the version label. The bound click handler routes each tap by view id to call or to
 * openBrowser, which comes from BaseFragment.
 */
package com.zallera.mcom.ui.membercare;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

public class MemberCareFragment extends BaseFragment {

	@BindView(R.id.member_care_call_btn)
	HLCustomButton memberCareCallBtn;

	@BindView(R.id.membercare_version)
	TextView membercareVersion;

	@BindView(R.id.member_care_order_status)
	TextView orderStatus;

	@BindView(R.id.member_care_faq)
	TextView faq;

	public static MemberCareFragment newInstance() {
		return new MemberCareFragment();
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Empties whatever menu the host built, so this screen shows no action items;
		// setHasOptionsMenu in onCreate is what makes this callback run.
		menu.clear();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	protected void initializeComponent() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_membercare, container, false);
		butterKnifeBinding(view);
		initView(getString(R.string.member_care_title));
		ButterKnife.bind(this, view);
		// Reads versionName from this app's own PackageInfo; if the lookup throws
		// NameNotFoundException, the label is blanked rather than left with its layout text.
		try {
			membercareVersion.setText("Version " + getActivity().getPackageManager()
					.getPackageInfo(getActivity().getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			membercareVersion.setText("");
		}
		return view;
	}

	@OnClick({R.id.member_care_call_btn, R.id.member_care_order_status, R.id.member_care_faq})
	public void onClick(View v) {
		// Each case matches one id listed in the @OnClick annotation; any other id falls to
		// default and does nothing.
		switch (v.getId()) {
			case R.id.member_care_call_btn:
				call(getResources().getString(R.string.member_care_phone_num));
				break;
			case R.id.member_care_order_status:
				openBrowser(getString(R.string.order_status_web_address));
				break;
			case R.id.member_care_faq:
				openBrowser(getString(R.string.order_status_faq));
				break;
			default:
				break;
		}
	}

	private void call(String phoneNumber) {
		// ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
		// place the call, so no call permission is needed.
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
	}

}
