/*
 * Holds the filter choices for one catalog query and moves them between three forms: Gson JSON
 * fields, a URL query string parsed by OkHttp's HttpUrl, and an Android Parcel. The Parcel
 * constructor and writeToParcel must keep the same field order and presence bytes, because the
 * stream carries no field names. Display helpers derive a title and breadcrumbs from the query or
 * from the division, department, class and subclass hierarchy. resetFilters and isActive agree on
 * which fields count as an active filter.
 */
package com.zallera.mcom.data.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.catalog.HLPriceRangeFilterOption;
import com.zallera.mcom.helper.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Container for the filter options selected for a catalog query.
 */
public class SelectedCatalogFilters implements Parcelable {

	/**
	 * Boxed so that an absent value stays null; the Parcel code encodes this with a leading
	 * presence byte.
	 */
	public Integer limit;
	public String anyUpc;
	public Integer page;
	/**
	 * Defaults to empty, but the query-string constructors replace it with null when no sort
	 * parameter is given.
	 */
	public String sort = "";
	public String title = "";
	public String context;
	public String query;
	public String misspelledQuery;
	public List<String> sizes;
	@SerializedName("price_ranges")
	public List<HLPriceRangeFilterOption> priceRanges;
	public List<String> colors;
	public List<String> brands;
	/**
	 * Read from JSON under either key; the query string fills it from the category parameter.
	 */
	@SerializedName(value = "categories", alternate = { "eventCategories" })
	public List<String> eventCategories;
	public List<String> shops;
	public String division;
	public String department;
	/**
	 * The JSON key is class, which cannot be a Java field name.
	 */
	@SerializedName("class")
	public String productClass;
	public String subclass;
	public List<String> navItemPermanentId;
	/**
	 * Not written to the Parcel, so it is lost in a parcel round trip.
	 */
	@SerializedName("country_exclusions")
	public List<Object> countryExclusions;
	@SerializedName("include_persistent")
	public boolean includePersistent;
	@SerializedName("include_flash")
	public boolean includeFlash;
	public String sku;

	public SelectedCatalogFilters() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; reordering one side without the
	 * other shifts every later field.
	 */
	protected SelectedCatalogFilters(final Parcel in) {
		this.context = in.readString();
		this.query = in.readString();
		this.misspelledQuery = in.readString();
		this.sizes = in.createStringArrayList();
		this.priceRanges = in.createTypedArrayList(HLPriceRangeFilterOption.CREATOR);
		this.colors = in.createStringArrayList();
		this.brands = in.createStringArrayList();
		this.eventCategories = in.createStringArrayList();
		this.sort = in.readString();
		this.shops = in.createStringArrayList();
		this.division = in.readString();
		this.department = in.readString();
		this.productClass = in.readString();
		this.subclass = in.readString();
		this.navItemPermanentId = in.createStringArrayList();
		this.includePersistent = in.readByte() != 0;
		this.includeFlash = in.readByte() != 0;
		this.sku = in.readString();
		// A zero byte means the value was null and no int follows.
		if (in.readByte() == 0) {
			page = null;
		} else {
			page = in.readInt();
		}
		if (in.readByte() == 0) {
			limit = null;
		} else {
			limit = in.readInt();
		}
		this.anyUpc = in.readString();
		this.title = in.readString();
	}

	public SelectedCatalogFilters(final String queryString) {
		convertQueryString(queryString);
	}

	/**
	 * Title is set first, and convertQueryString leaves it alone.
	 */
	public SelectedCatalogFilters(final String queryString, final String title) {
		this.title = title;
		convertQueryString(queryString);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(this.context);
		dest.writeString(this.query);
		dest.writeString(this.misspelledQuery);
		dest.writeStringList(this.sizes);
		dest.writeTypedList(this.priceRanges);
		dest.writeStringList(this.colors);
		dest.writeStringList(this.brands);
		dest.writeStringList(this.eventCategories);
		dest.writeString(this.sort);
		dest.writeStringList(this.shops);
		dest.writeString(this.division);
		dest.writeString(this.department);
		dest.writeString(this.productClass);
		dest.writeString(this.subclass);
		dest.writeStringList(this.navItemPermanentId);
		dest.writeByte(this.includePersistent ? (byte) 1 : (byte) 0);
		dest.writeByte(this.includeFlash ? (byte) 1 : (byte) 0);
		dest.writeString(this.sku);
		if (page == null) {
			dest.writeByte((byte)0);
		} else {
			dest.writeByte((byte)1);
			dest.writeInt(page);
		}
		if (limit == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(limit);
		}
		dest.writeString(anyUpc);
		dest.writeString(title);
	}

	private void convertQueryString (final String queryString) {
		// A fixed base is prepended so that a relative path-and-query string parses as a full URL.
		HttpUrl url = HttpUrl.parse("https://www.store.example" + queryString);
		this.context = (url.queryParameter("context"));
		this.query = (url.queryParameter("query"));
		this.misspelledQuery = (url.queryParameter("misspelledQuery"));
		this.sort = (url.queryParameter("sort"));
		// Multi-valued parameters; an absent one gives an empty list, not null.
		this.shops = (url.queryParameterValues("shops[]"));
		this.eventCategories = (url.queryParameterValues("category"));
		this.division = (url.queryParameter("division"));
		this.department = (url.queryParameter("department"));
		this.productClass = (url.queryParameter("class"));
		this.subclass = (url.queryParameter("subclass"));
		this.navItemPermanentId = (url.queryParameterValues("navItemPermanentId"));
		this.sku = (url.queryParameter("sku"));
		this.anyUpc = (url.queryParameter("anyUpc"));
		// Boolean.valueOf gives true only for "true" in any letter case, so a missing parameter
		// reads as false.
		this.includePersistent = Boolean.valueOf(url.queryParameter("include_persistent"));
		this.includeFlash = Boolean.valueOf(url.queryParameter("include_flash"));

		//setting default value for include_persistent if both include_flash and include_persistent are missing or false
		if(!includePersistent && !includeFlash) {
			this.includePersistent = true;
		}

		// Left null when absent; a non-numeric value throws NumberFormatException.
		if (url.queryParameter("page") != null) {
			this.page = Integer.valueOf(url.queryParameter("page"));
		}
		if (url.queryParameter("limit") != null) {
			this.limit = Integer.valueOf(url.queryParameter("limit"));
		}
	}


	/**
	 * A non-empty title wins. Otherwise the first non-null of query, subclass, class, department,
	 * division, upper-cased context, or the fixed related-items label is stored in title and
	 * returned.
	 */
	public String getTitle() {
		if (!StringUtils.isNullOrEmpty(title)) {
			return title;
		}
		if (query != null) {
			title = query;
		} else if (subclass != null) {
			title = subclass;
		} else if (productClass != null) {
			title = productClass;
		} else if (department != null) {
			title = department;
		} else if (division != null) {
			title = division;
		} else if (context != null) {
			// Example: with only context "clearance" set, the title becomes "CLEARANCE".
			title = context.toUpperCase();
		} else if (anyUpc != null) {
			title = "Related Items";
		}
		return title;
	}

	/**
	 * Joins the non-null classification levels with the delimiter; for example, division Men and
	 * department Shoes with ":" give "Men:Shoes".
	 */
	private String formatClassificationBreadcrumb(String deliminator) {
		String breadcrumb = this.division != null ? this.division : "";

		if (this.department != null) breadcrumb += deliminator + this.department;
		if (this.productClass != null) breadcrumb += deliminator + this.productClass;
		if (this.subclass != null) breadcrumb += deliminator + this.subclass;

		return breadcrumb;
	}

	/**
	 * Lists the non-null levels from division down to subclass, or just "All" when none are set.
	 */
	public ArrayList<String> classificationsBreadcrumb() {

		ArrayList<String> list = new ArrayList<>();


		if (this.division != null) list.add(this.division);
		if (this.department != null) list.add(this.department);
		if (this.productClass != null) list.add(this.productClass);
		if (this.subclass != null) list.add(this.subclass);

		if (list.size() < 1) list.add("All");

		return list;
	}

	public String getBreadcrumb() {
		// A non-empty query wins over the classification; context is used only when the
		// classification string is empty.
		if (query != null && query.length() > 0) return query;
		
		String breadcrumb = formatClassificationBreadcrumb(":");
		
		if (context != null && (breadcrumb == null || breadcrumb.isEmpty())) return context;
		
		return breadcrumb;
	}

	/**
	 * Return true if the context is clearance
	 */
	public boolean isClearanceSearch() {

		if (this.context != null) {

			if (this.context.equalsIgnoreCase("clearance")) return true;
		}

		return false;
	}
	
	/**
	 * Classification is cleared only for clearance or query searches, where isActive treats it as
	 * a filter; otherwise it is kept. Lists are cleared in place, so anything else holding the
	 * same list sees the change.
	 */
	public void resetFilters() {
		if (isClearanceSearch() || query != null) {
			department = null;
			division = null;
			productClass = null;
			subclass = null;
		}
		if (sizes != null) {
			sizes.clear();
		}
		if (colors != null) {
			colors.clear();
		}
		if (brands != null) {
			brands.clear();
		}
		if (eventCategories != null) {
			eventCategories.clear();
		}
		if (priceRanges != null) {
			priceRanges.clear();
		}	
	}

	public boolean isActive() {
		// Any non-empty list makes the filters active. Classification fields count only in
		// clearance or query searches, which matches what resetFilters clears.
		List[] list = { sizes, colors, brands, priceRanges, eventCategories };
		for (List l : list) {
			if (l != null && l.size() > 0) return true;
		}
		
		if (isClearanceSearch() || query != null) {
			if (department != null || division != null || productClass != null || subclass != null) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Rebuilds instances through the Parcel constructor for Android's Parcelable machinery.
	 */
	public static final Parcelable.Creator<SelectedCatalogFilters> CREATOR 
			= new Parcelable.Creator<SelectedCatalogFilters>() {

		@Override
		public SelectedCatalogFilters createFromParcel(final Parcel source) {
			return new SelectedCatalogFilters(source);
		}

		@Override
		public SelectedCatalogFilters[] newArray(final int size) {
			return new SelectedCatalogFilters[size];
		}

	};
}
