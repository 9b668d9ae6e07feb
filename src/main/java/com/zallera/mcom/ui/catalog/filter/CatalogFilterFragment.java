/*
 * Shows the filter sections for a catalog and passes the user's choices to the presenter.
 * newInstance stores the mediator and the event flag on the fragment. onResume attaches the view
 * and calls loadFilters, and the presenter calls back into the show and populate methods, each of
 * which reveals its container and fills it. Sizes, prices and colors become checkbox chips. Brands
 * and categories use CatalogSelectedFilterOptionAdapter lists, plus buttons that open
 * sub-fragments through navigationListener. Toggling a chip sets the option's selected flag and
 * calls selectFilterOption with a section key; the clear-all item calls clearFilters, and onPause
 * detaches the view.
 */
package com.zallera.mcom.ui.catalog.filter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.model.catalog.HLPriceRangeFilterOption;
import com.zallera.mcom.ui.catalog.CatalogContract;
import com.zallera.mcom.ui.catalog.filter.brand.CatalogFilterBrandFragment;
import com.zallera.mcom.ui.catalog.filter.category.CatalogFilterCategoryFragment;
import com.zallera.mcom.ui.catalog.filter.itemtype.CatalogFilterItemTypeFragment;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomNoScrollListView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class CatalogFilterFragment extends BaseFragment implements CatalogContract.CatalogFilterView {

	/**
	 * Kept only in a field, not in the arguments bundle, so a fragment the system recreates has it
	 * null and the guarded presenter calls are skipped.
	 */
	private CatalogContract.CatalogFilterMediator presenter;
	/**
	 * True for event catalogs; picks which brand sub-fragment the brands button opens.
	 */
	private boolean eventFilter;

	//filter brands UI component items
	@BindView(R.id.filter_brands) HLCustomButton filterBrands;
	@BindView(R.id.filter_brands_container) LinearLayout filterBrandsContainer;
	@BindView(R.id.filter_brands_selected) HLCustomNoScrollListView filterBrandsSelected;
	//filter category UI component items
	@BindView(R.id.filter_category) HLCustomButton filterCategory;
	@BindView(R.id.filter_category_container) LinearLayout filterCategoryContainer;
	@BindView(R.id.filter_category_selected) HLCustomNoScrollListView filterCategorySelected;
	//filter colors UI component items
	@BindView(R.id.filter_colors_container) LinearLayout colorsContainer;
	@BindView(R.id.filter_colors) FlexboxLayout colorFilters;
	//filter sizes UI component items
	@BindView(R.id.filter_sizes_container) LinearLayout sizesContainer;
	@BindView(R.id.filter_sizes) FlexboxLayout sizeFilters;
	//filter prices UI component items
	@BindView(R.id.filter_prices_container) LinearLayout pricesContainer;
	@BindView(R.id.filter_prices) FlexboxLayout priceFilters;
	@BindView(R.id.filter_classifications) HLCustomButton filterClassifications;
	@BindView(R.id.filter_classifications_container) LinearLayout filterClassificationsContainer;
	//adapter for the brand options list view
	private CatalogSelectedFilterOptionAdapter brandAdapter;
	/**
	 * Adapter for the event category list, replaced on each showEventCategories call.
	 */
	private CatalogSelectedFilterOptionAdapter itemTypeAdapter;

	public static CatalogFilterFragment newInstance(CatalogContract.CatalogFilterMediator catalogFilterMediator, boolean eventFilter) {
		CatalogFilterFragment frag = new CatalogFilterFragment();
		frag.eventFilter = eventFilter;

		frag.presenter = catalogFilterMediator;

		return frag;
	}

	@Override
	protected void initializeComponent() {
		HLApplication.getViewComponent().inject(this);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed for this fragment to receive the activity's clear-all menu item.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_catalog_filter, container, false);
		initView("Filters");
		// Views are bound before the view is returned, so the show methods can use the fields once
		// the presenter calls back from onResume.
		butterKnifeBinding(view);
		return view;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		// Returns true even without a presenter, so the item counts as handled either way.
		case R.id.action_clear_all:
			if (presenter != null) {
				presenter.clearFilters();
			}
			return true;
		default:
			return false;
		}
	}

	@Override public void onResume() {
		super.onResume();
		if (presenter != null) {
			// Attaching comes before loadFilters so results can reach this view; every resume
			// reloads and rebuilds the sections.
			presenter.attachView(this);
			presenter.loadFilters();
			parseViewTracking();
		}
	}

	@Override public void onPause() {
		super.onPause();
		if (presenter != null) {
			presenter.detachView();
		}
	}

	@Override
	public void populateClassifications(String mark, ArrayList<String> categories) {
		// Joins the path with " > ": ["Women", "Shoes"] gives "Women > Shoes"; a tap opens the
		// category fragment with the same list.
		filterClassifications.setText(TextUtils.join(" > ", categories));
		filterClassificationsContainer.setVisibility(View.VISIBLE);
		filterClassifications.setOnClickListener(v ->
				navigationListener.open(CatalogFilterCategoryFragment.newInstance(categories)));
	}

	@Override public void showSizes(List<HLFilterOption> sizes) {
		sizesContainer.setVisibility(View.VISIBLE);
		// Clearing first makes a reload replace the chips rather than add to them; a null or empty
		// list leaves the section visible but empty.
		sizeFilters.removeAllViews();
		if (sizes != null && sizes.size() > 0) {
			for (HLFilterOption filterOption : sizes) {
				createTextLabelFilter("sizes", filterOption, sizeFilters);
			}
		}
	}

	@Override public void showEventCategories(List<HLFilterOption> categories) {
		// getView() is only non-null while the fragment has a view; each call builds a new adapter
		// that reports with the key "category".
		itemTypeAdapter = new CatalogSelectedFilterOptionAdapter(getView().getContext(),
				R.layout.fragment_catalog_selected_filter_option_item, categories, presenter, "category");
		filterCategorySelected.setAdapter(itemTypeAdapter);
		filterCategoryContainer.setVisibility(View.VISIBLE);
		filterCategory.setOnClickListener(v -> navigationListener.open(
				CatalogFilterItemTypeFragment.newInstance()));
	}

	@Override public void showColors(List<HLFilterOption> colors) {
		colorsContainer.setVisibility(View.VISIBLE);
		colorFilters.removeAllViews();
		if (colors != null && colors.size() > 0) {
			for (HLFilterOption filterOption : colors) {
				createColorFilter(filterOption, colorFilters);
			}
		}
	}

	@Override public void showBrands(List<HLFilterOption> brands) {
		brandAdapter = new CatalogSelectedFilterOptionAdapter(getView().getContext(),
				R.layout.fragment_catalog_selected_filter_option_item, brands, presenter, "brands");
		filterBrandsSelected.setAdapter(brandAdapter);
		filterBrandsContainer.setVisibility(View.VISIBLE);
		// eventFilter decides whether the event or the search brand fragment opens.
		filterBrands.setOnClickListener(v -> navigationListener.open(eventFilter
				? CatalogFilterBrandFragment.newEventFilterInstance()
				: CatalogFilterBrandFragment.newSearchFilterInstance()));
	}

	@Override public void showPrices(List<HLPriceRangeFilterOption> prices) {
		pricesContainer.setVisibility(View.VISIBLE);
		priceFilters.removeAllViews();
		if (prices != null && prices.size() > 0) {
			// Price ranges are iterated as HLFilterOption values and reported under the key
			// "prices".
			for (HLFilterOption filterOption : prices) {
				createTextLabelFilter("prices", filterOption, priceFilters);
			}
		}
	}

	@Override public void sendClickEvent(String category, String label, String action) {
		// tracker comes from injection; when it is null no event is sent, and the fourth argument
		// is always null.
		if (tracker != null) {
			tracker.sendClickEvent(category, label, action, null);
		}
	}

	@Override public void showLoading() {
		showLoading("Applying Filters..");
	}

	@SuppressLint("SetTextI18n")
	private void createTextLabelFilter(final String key, final HLFilterOption filterOption,
			final FlexboxLayout layout) {
		RelativeLayout optionLayout = (RelativeLayout) LayoutInflater.from(getActivity())
				.inflate(R.layout.catalog_filter_attribute_option, layout, false);
		final CheckBox filterCheckBox = optionLayout.findViewById(R.id.catalog_filter_attribute_button);
		filterCheckBox.setText(filterOption.label);
		// The state is set before the listener is attached, so showing the initial value does not
		// call the presenter.
		filterCheckBox.setChecked(filterOption.selected);
		filterCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// Changes the shared option object itself, then reports it with the section key, such
			// as "sizes".
			filterOption.selected = isChecked;
			buttonView.setChecked(isChecked);
			presenter.selectFilterOption(key, filterOption);
		});
		// Inflating with the parent but attachToRoot false gives the view
		// FlexboxLayout.LayoutParams read from the layout XML.
		FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) optionLayout
				.getLayoutParams();

		optionLayout.setLayoutParams(layoutParams);
		layout.addView(optionLayout);
	}

	@SuppressLint("SetTextI18n")
	private void createColorFilter(final HLFilterOption filterOption, final FlexboxLayout layout) {
		RelativeLayout optionLayout = (RelativeLayout) LayoutInflater.from(getActivity())
				.inflate(R.layout.catalog_color_filter_attribute_option, layout, false);
		final CheckBox filterCheckBox = optionLayout
				.findViewById(R.id.catalog_color_filter_attribute_button);
		filterCheckBox.setText(filterOption.label);

		ImageView attributeImage = optionLayout.findViewById(R.id.catalog_color_filter_attribute_image);
		// The drawable name comes from the label: "Light Blue" gives "attribute_lightblue". A
		// label with no matching drawable gives 0, and then no image is set.
		int attributeImageId = getActivity().getResources()
				.getIdentifier("attribute_" + filterOption.label.toLowerCase().replace(" ", ""), "drawable",
						getActivity().getPackageName());
		if (attributeImageId != 0) {
			attributeImage.setImageDrawable(getActivity().getResources().getDrawable(attributeImageId));
		}

		// Same order as the text chips: the state first, then the listener, which always reports
		// under "colors".
		filterCheckBox.setChecked(filterOption.selected);
		filterCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
			filterOption.selected = isChecked;
			buttonView.setChecked(isChecked);
			presenter.selectFilterOption("colors", filterOption);
		});
		FlexboxLayout.LayoutParams layoutParams = (FlexboxLayout.LayoutParams) optionLayout
				.getLayoutParams();
		optionLayout.setLayoutParams(layoutParams);
		layout.addView(optionLayout);
	}

	private void parseViewTracking() {
	}
}
