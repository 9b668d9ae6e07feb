/*
 * Holds the product/filters contract for the content provider: URI, MIME type and column names for
 * filter options per inventory and catalog id, with a sort column. It is constants only.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOProductFilterTable {
	public static final class DOProductFilters implements BaseColumns {

		private DOProductFilters() {
		}

		public static final String CONTENT_PATH = "product/filters";
		public static final Uri CONTENT_URI = Uri.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
		/**
		 * Written out with a dot in place of the path's slash; change it whenever CONTENT_PATH
		 * changes.
		 */
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.hlmcom.product.filters";

		public static final String PRIMARY_KEY = "_id";
		public static final String INVENTORY_ID = "inventory_id";
		public static final String CATALOG_ID = "catalog_id";
		public static final String SORT = "sort";
		public static final String FILTER_NAME = "filter_name";
		public static final String OPTION = "option";
		public static final String CREATE_DATE = "create_date";
	}
}
