/*
 * Member care screen that shows the app version and offers email and phone contact. Each button
 * routes through the same onClick listener: email opens a share chooser addressed to the support
 * mailbox, and call dials the number shown on the call button's own label.
 */
package com.zallera.mcom2.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.DeviceUtils2;

public class MemberCare2Activity extends BaseActivity implements View.OnClickListener {

	private Button vEmailButton;
	private Button vCallButton;
	private TextView vVersionNumber;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		L.v();
		super.onCreate(savedInstanceState);
		// requestFeature must be called before setContentView, which is why it comes first.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.member_care);
		
		setupTitleMenu(true, false, false, true, "MEMBER CARE");
		
		vEmailButton = (Button) findViewById(R.id.member_care_email_button);
		vCallButton = (Button) findViewById(R.id.member_care_call_button);
		vVersionNumber = (TextView) findViewById(R.id.version_number);
		vEmailButton.setOnClickListener(this);
		vCallButton.setOnClickListener(this);
		vVersionNumber.setText("version " + DeviceUtils2.getInstance().getVersionName());
	}
	
	/* Button click listener */
	@Override
	public void onClick(View v) {
		L.v();
		// Ignores clicks from views that are not buttons.
		if (v instanceof Button) {
			Button view = (Button) v;
			int id = view.getId();
			if (id == R.id.member_care_email_button) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "membercare@shop.example" });
				// Only the recipient is set, so the chooser lists apps that accept plain text; its
				// title is empty.
				startActivity(Intent.createChooser(intent, ""));
			} else if (id == R.id.member_care_call_button) {
			  // The number comes from the button's label with spaces removed. For example, "555
			  // 0100" becomes "5550100" before it is placed in the tel: URI.
			  String number = vCallButton.getText().toString().replace(" ", "");
				call(number);
			}
		}
	}

	private void call(String number) {
		try {
			Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
			this.startActivity(callIntent);
		} catch (ActivityNotFoundException | SecurityException activityException) {
			L.e("Call failed: " + activityException.getMessage());
		}
	}
}
