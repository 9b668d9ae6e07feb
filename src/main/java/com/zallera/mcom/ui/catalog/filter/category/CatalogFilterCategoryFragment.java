/*
 * Shows the category filter screen: a row of department radio buttons above an expandable list of
 * classifications. The fragment hands its starting breadcrumb to the presenter, reloads
 * classifications on every resume, and renders the presenter's results through showCategories and
 * showSelectedCategory. Picking a department button rewrites the breadcrumb and reloads. Picking a
 * leaf in the list goes through the adapter to the presenter, which applies the filter and calls
 * closeCategories.
 */
package com.zallera.mcom.ui.catalog.filter.category;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.search.model.classifications.SearchClassificationNode;
import com.zallera.mcom.ui.catalog.CatalogContract;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CatalogFilterCategoryFragment extends BaseFragment implements CatalogContract.CatalogFilterCategoryView {

	@Inject
	public CatalogFilterCategoryPresenter presenter;

	@BindView(R.id.catalog_filter_category_list)
	RecyclerView catalogFilterCategoryList;
	@BindView(R.id.catalog_filter_category_all)
	RadioButton catalogFilterCategoryAll;
	@BindView(R.id.catalog_filter_category_women)
	RadioButton catalogFilterCategoryWomen;
	@BindView(R.id.catalog_filter_category_men)
	RadioButton catalogFilterCategoryMen;
	@BindView(R.id.catalog_filter_category_kids)
	RadioButton catalogFilterCategoryKids;
	@BindView(R.id.catalog_filter_category_home)
	RadioButton catalogFilterCategoryHome;
	@BindView(R.id.catalog_filter_category_all_message)
	HLCustomTextView catalogFilterCategoryAllMessage;

	private CatalogFilterCategoryRecyclerViewAdapter adapter;

	/**
	 * Arguments are attached only for a non-null breadcrumb; with null the fragment has no
	 * arguments, and the presenter keeps whatever selection it already holds.
	 */
	public static CatalogFilterCategoryFragment newInstance(ArrayList<String> breadcrumbs) {
		CatalogFilterCategoryFragment fragment = new CatalogFilterCategoryFragment();
		if ( breadcrumbs != null ) {
			Bundle args = new Bundle();
			args.putStringArrayList("classification_breadcrumb", breadcrumbs);
			fragment.setArguments(args);
		}
		return fragment;
	}

	@Override
	protected void initializeComponent() {
		HLApplication.getViewComponent().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_catalog_filter_classification_list, container, false);
		butterKnifeBinding(view);
		Context context = view.getContext();
		initView("Categories");

		// The breadcrumb is pushed into the presenter here, before onResume calls loadCategories,
		// so the first load uses its first entry as the department.
		if ( getArguments() != null ) {
			ArrayList<String> selectedCategories = getArguments().getStringArrayList("classification_breadcrumb");
			presenter.updateSelected(selectedCategories);
		}

		// Set the adapter
		catalogFilterCategoryList.setHasFixedSize(true);
		catalogFilterCategoryList.setLayoutManager(new LinearLayoutManager(context));
		adapter = new CatalogFilterCategoryRecyclerViewAdapter(presenter);
		catalogFilterCategoryList.setAdapter(adapter);

		ButterKnife.bind(this, view);
		return view;
	}

	/**
	 * Attaching and loading on each resume means that returning to this screen always refetches.
	 * Results that arrive while paused are not shown, because onPause detaches the view.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if ( presenter != null ) {
			presenter.attachView(this);
			presenter.loadCategories();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if ( presenter != null ) {
			presenter.detachView();
		}
	}

	@Override
	public void showCategories(List<SearchClassificationNode> categories) {
		adapter.updateClassifications(categories);
	}

	/**
	 * Expects a non-empty breadcrumb. Its first entry picks the radio button, and the whole list
	 * goes to the adapter to reopen deeper levels.
	 */
	@Override
	public void showSelectedCategory(ArrayList<String> breadcrumbs) {
		String selected = breadcrumbs.get(0);
		switch (selected.toLowerCase()) {
			case "men":
				catalogFilterCategoryMen.setChecked(true);
				break;
			case "women":
				catalogFilterCategoryWomen.setChecked(true);
				break;
			case "kids":
				catalogFilterCategoryKids.setChecked(true);
				break;
			case "home":
				catalogFilterCategoryHome.setChecked(true);
				break;
			// Any department not listed above, including "all", checks the All button.
			default:
				catalogFilterCategoryAll.setChecked(true);
				break;
		}
		// The message replaces the list only for an exact "all", ignoring case, so an unrecognised
		// department checks All but still shows the list.
		if ( selected.equalsIgnoreCase("all") ) {
			catalogFilterCategoryAllMessage.setVisibility(View.VISIBLE);
			catalogFilterCategoryList.setVisibility(View.GONE);
		} else {
			catalogFilterCategoryAllMessage.setVisibility(View.GONE);
			catalogFilterCategoryList.setVisibility(View.VISIBLE);
		}
		adapter.showSelected(breadcrumbs);
	}

	@Override
	public void closeCategories() {
		navigationListener.goBack();
	}

	/**
	 * Each department button replaces the whole breadcrumb with a single entry, dropping any
	 * deeper selection, and then reloads that department.
	 */
	@OnClick({R.id.catalog_filter_category_women, R.id.catalog_filter_category_all, R.id.catalog_filter_category_men,
			R.id.catalog_filter_category_kids, R.id.catalog_filter_category_home})
	public void onClick(View view) {
		String department;
		switch (view.getId()) {
			case R.id.catalog_filter_category_men:
				department = "men";
				break;
			case R.id.catalog_filter_category_women:
				department = "women";
				break;
			case R.id.catalog_filter_category_kids:
				department = "kids";
				break;
			case R.id.catalog_filter_category_home:
				department = "home";
				break;
			default:
				department = "all";
				break;
		}
		if ( presenter != null ) {
			ArrayList<String> breadcrumbs = new ArrayList<>();
			breadcrumbs.add(department);
			presenter.updateSelected(breadcrumbs);
			// Choosing All also clears the division, department, product class and subclass
			// filters through selectCategoryOption(null), which leaves this screen open.
			if ( department.equalsIgnoreCase("all") ) {
				presenter.selectCategoryOption(null);
			}
			presenter.loadCategories();
		}
	}
}
