/*
 * Hosts the catalog filter screen. onCreate sets up the toolbar with a clear icon, runs injection,
 * reads the catalog type from the intent extras and registers for back-stack changes. On each
 * resume, onPostResume hands a CatalogFilterFragment for the event or the search filter to
 * openOnSeparateStack, or finishes when the factory or type is missing. Back-stack depth drives
 * the rest: the home icon switches between the clear icon and an arrow, the clear-all item shows
 * only at depth one or less, and back or home either pops an entry or closes the activity.
 */
package com.zallera.mcom.ui.catalog.filter;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.catalog.CatalogPresenterFactory;
import com.zallera.mcom.ui.common.BaseActivity;

public class CatalogFilterActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener {

	/**
	 * Intent extra key read in onCreate; its value picks the filter kind in configureFragment.
	 */
	public static final String CATALOG_TYPE_KEY = "catalog_type";
	public static final String EVENT_CATALOG_FILTER = "event_catalog_filter";
	public static final String SEARCH_CATALOG_FILTER = "search_catalog_filter";

	/**
	 * Set by injection in initializeComponent; if it is still null, onPostResume finishes the
	 * activity.
	 */
	CatalogPresenterFactory presenterFactory;

	private String catalogType;

	@BindView(R.id.catalog_filter_coordinator) CoordinatorLayout coordinatorLayout;

	/**
	 * The activity is injected first so that presenterFactory is set; the second call then injects
	 * into that same factory object.
	 */
	protected void initializeComponent() {
		HLApplication.getViewComponent().inject(this);
		HLApplication.getViewComponent().inject(presenterFactory);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_generic_detail);
		ButterKnife.bind(this);
		setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
		// Injection runs after the views are bound and before onPostResume reads presenterFactory.
		initializeComponent();
		// A missing key leaves catalogType null, which makes onPostResume finish the activity.
		catalogType = getIntent().getExtras().getString(CATALOG_TYPE_KEY);
		// Lets onBackStackChanged swap the home icon whenever the fragment stack changes.
		getSupportFragmentManager().addOnBackStackChangedListener(this);
	}

	@Override
	public void onPostResume() {
		super.onPostResume();
		// Runs on every resume, so configureFragment is called again each time the activity
		// returns to the foreground.
		if (presenterFactory != null && catalogType != null) {
			configureFragment(catalogType);
		} else {
			finish();
		}
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_catalog_filter, menu);
		return true;
	}

	@Override public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem clearItem = menu.findItem(R.id.action_clear_all);
		// The item is visible at depth 0 or 1 and hidden from depth 2 upward.
		clearItem.setVisible(getSupportFragmentManager() != null
				&& getSupportFragmentManager().getBackStackEntryCount() <= 1);
		return true;
	}

	@Override public void onBackPressed() {
		// Depth 2 or more pops one entry through the default handling, depth exactly 1 closes the
		// activity, and depth 0 does nothing.
		if (getSupportFragmentManager() != null &&
				getSupportFragmentManager().getBackStackEntryCount() > 1) {
			super.onBackPressed();
		} else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
			finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
			// Does the same for the toolbar home button, but popBackStackImmediate pops
			// synchronously; at depth 0 or 1 the activity finishes.
			if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
				getSupportFragmentManager().popBackStackImmediate();
			} else {
				finish();
			}
			return true;
		case R.id.action_clear_all:
			// Returning false lets the event reach the fragment, whose onOptionsItemSelected
			// clears the filters.
			return false;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Supplies R.id.pop_over_content as the content resource id that BaseActivity asks for.
	 */
	@Override protected int contentResourceId() {
		return R.id.pop_over_content;
	}

	@Override public void onBackStackChanged() {
		// Depending on what backstack i got, i need to replace the icon
		if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
		} else {
			// At depth 1 or more the icon is a DrawerArrowDrawable at progress 1.0, its full arrow
			// shape.
			DrawerArrowDrawable doneDrawable = new DrawerArrowDrawable(CatalogFilterActivity.this);
			doneDrawable.setProgress(1.0f);
			getSupportActionBar().setHomeAsUpIndicator(doneDrawable);
		}
	}

	/**
	 * Shows a long Snackbar inside the bound coordinator layout, so it needs the ButterKnife
	 * binding from onCreate.
	 */
	public void showFeedback(String message) {
		Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).show();
	}

	private void configureFragment(String catalogType) {
		// "event_catalog_filter" in any letter case gives the EVENT presenter with eventFilter
		// true; every other value, SEARCH_CATALOG_FILTER included, gives SEARCH and false.
		if (catalogType.equalsIgnoreCase(EVENT_CATALOG_FILTER)) {
			openOnSeparateStack(CatalogFilterFragment.newInstance(
					presenterFactory.createCatalogFilter(CatalogPresenterFactory.CatalogType.EVENT), true));
		} else {
			openOnSeparateStack(CatalogFilterFragment.newInstance(
					presenterFactory.createCatalogFilter(CatalogPresenterFactory.CatalogType.SEARCH), false));
		}
	}
}
