/*
 * Names the catalog filter table's columns and the two content URIs under which the app's content
 * provider exposes its rows.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOCatalogFilterTable {

	public static final class DOCatalogFilters implements BaseColumns {

		/**
		 * A directory MIME type, signalling a cursor of many rows.
		 */
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.hlmcom.catalog.filters";
		public static final String CONTENT_PATH = "catalog/filters";
		public static final String CONTENT_PATH_RAW = "catalog/filters/custom";

		public static final Uri CONTENT_URI = Uri
				.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
		/**
		 * Nested under CONTENT_PATH, which gives a URI distinct from CONTENT_URI on the same
		 * authority.
		 */
		public static final Uri CONTENT_URI_RAW = Uri
				.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH_RAW);
		public static final String PRIMARY_KEY = _ID;

		public static final String CATALOG_ID = "catalog_id";
		public static final String FILTER_NAME = "filter_name";
		public static final String DISPLAY_NAME = "display_name";
		public static final String SORT = "sort";
		public static final String OPTION_1 = "option_1";
		public static final String OPTION_2 = "option_2";
		public static final String CREATE_DATE = "create_date";
		public static final String SELECT_TYPE = "select_type";
		// flag to know which options from this filter is already in used.
		public static final String FLAG_FILTER_IN_USE = "filter_in_use";
		public static final String FLAG_FILTER_SELECTED_OPTIONS = "filter_selected_options";

		/**
		 * Private, so this holder of constants is never instantiated.
		 */
		private DOCatalogFilters() {
			// do nothing
		}
	}
}
