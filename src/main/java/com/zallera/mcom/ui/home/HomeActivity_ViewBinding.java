/*
 * Binds views from the HomeActivity layout into the activity's fields with ButterKnife and clears
 * them again. Each lookup requires the view to exist with the given type; otherwise it fails with
 * an error that names the field.
 */
package com.zallera.mcom.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.zallera.mcom.R;
import com.lapism.searchview.SearchView;

public class HomeActivity_ViewBinding implements Unbinder {
	private HomeActivity target;

	public HomeActivity_ViewBinding(HomeActivity target) {
		// Uses the window's decor view as the search root, so the activity's content view must
		// already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	public HomeActivity_ViewBinding(HomeActivity target, View source) {
		this.target = target;

		target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.main_coordinator_layout, "field 'coordinatorLayout'",
				CoordinatorLayout.class);
		target.content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'content'", ViewGroup.class);
		target.tabContainer = Utils.findRequiredViewAsType(source, R.id.main_tabs_container, "field 'tabContainer'", FrameLayout.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.toolbarProgress = Utils.findRequiredViewAsType(source, R.id.toolbar_progress, "field 'toolbarProgress'", ProgressBar.class);
		target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
		target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomBar'", AHBottomNavigation.class);
	}

	@Override
	public void unbind() {
		HomeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.coordinatorLayout = null;
		target.content = null;
		target.tabContainer = null;
		target.toolbar = null;
		target.toolbarProgress = null;
		target.searchView = null;
		target.bottomBar = null;
	}
}
