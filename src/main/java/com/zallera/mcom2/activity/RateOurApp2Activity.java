/*
 * Shows a rate-the-app screen whose button opens the app's store listing through a market: URI.
 * The URI is built once in onCreate and launched with ACTION_VIEW on each click; if no installed
 * app can handle it, the click does nothing.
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

public class RateOurApp2Activity extends BaseActivity implements View.OnClickListener {
	
	private TextView vRateText;
	private Button vRateButton;
	
	private Uri mUrl;
	
	/***********************
	 * CREATE
	 * 
	 ***********************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		L.v();
		super.onCreate(savedInstanceState);
		// Must come before setContentView, as in the other screens.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rate_our_app);

		setupTitleMenu(true, false, false, true, "RATE OUR APP");
		
		vRateText = (TextView)findViewById(R.id.rate_text);
		vRateButton = (Button)findViewById(R.id.rate_button);
		
		vRateButton.setOnClickListener(this);
		
		mUrl = Uri.parse("market://details?id=com.zallera.mcom");
		
	}


	/***********************
	 * CLICK
	 * 
	 ***********************/
	@Override
	public void onClick(View v) {
		L.v();
		if (v instanceof Button) {
			Button button = (Button) v;
			switch (button.getId()) {
				case R.id.rate_button:
					// Opens whichever installed app handles the market: scheme; the catch below
					// covers devices where no app does.
					Intent launchBrowser = new Intent(Intent.ACTION_VIEW, mUrl);
					try {
						startActivity(launchBrowser);
					} catch (ActivityNotFoundException e) {
						// No installed app handles the market: scheme; nothing to open.
					}
					break;
				default:
					break;
			}
		}
	}
	
	
}
