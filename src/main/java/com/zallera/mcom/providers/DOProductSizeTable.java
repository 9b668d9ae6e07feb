/*
 * Holds the product/size contract for the content provider: URI, MIME type, and columns linking a
 * size value to inventory and catalog ids. It is constants only.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOProductSizeTable {
	public static final class DOProductSize implements BaseColumns {

		private DOProductSize() {
		}

		public static final String CONTENT_PATH = "product/size";
		public static final Uri CONTENT_URI = Uri.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
		/**
		 * Written out with a dot for the path's slash, independent of CONTENT_PATH.
		 */
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.hlmcom.product.size";

		public static final String PRIMARY_KEY = "_id";
		public static final String INVENTORY_ID = "inventory_id";
		public static final String CATALOG_ID = "catalog_id";
		public static final String SIZE = "size";
		public static final String CREATE_DATE = "create_date";
	}
}
