package com.zallera.mcom.ui.membercare;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.BaseActivity;

/**
 * Shows MemberCareFragment on its own screen, for the member care link of the shipping and returns
 * page. The up button and back close it.
 */
public class MemberCareActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_generic_detail);
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
		// The fragment is the screen's only content and is not put on the back stack, so back
		// finishes the activity. After a recreation the fragment manager restores it.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(contentResourceId(), MemberCareFragment.newInstance())
					.commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected int contentResourceId() {
		return R.id.pop_over_content;
	}
}
