/*
 * Holds the product/image contract for the content provider: URI, MIME type, and columns pairing
 * an image URL with inventory and catalog ids. It is constants only.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOProductImageTable {
	public static final class DOProductImage implements BaseColumns {

		private DOProductImage() {
		}

		public static final String CONTENT_PATH = "product/image";
		public static final Uri CONTENT_URI = Uri.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
		/**
		 * Not derived from CONTENT_PATH; the slash becomes a dot, so keep the two aligned.
		 */
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.hlmcom.product.image";

		public static final String PRIMARY_KEY = "_id";
		public static final String INVENTORY_ID = "inventory_id";
		public static final String CATALOG_ID = "catalog_id";
		public static final String IMG_URL = "img_url";
		public static final String CREATE_DATE = "create_date";
	}
}
