/*
 * Defines the product/colors contract in the content provider (path, URI, MIME type and column
 * names) and a DOProductColors object with one field per column and plain accessors for one color
 * row. The class has no private constructor, so instances can be created directly. No method here
 * reads or writes a cursor.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOProductColorTable {
	public static final class DOProductColors implements BaseColumns {

		public static final String CONTENT_PATH = "product/colors";
		public static final Uri CONTENT_URI = Uri.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
		/**
		 * Uses a dot where CONTENT_PATH has a slash and does not derive from it, so edit both when
		 * the path changes.
		 */
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.hlmcom.product.colors";

		public static final String PRIMARY_KEY = "_id";
		public static final String CATALOG_ID = "catalog_id";
		public static final String STYLE_NUM = "style_num";
		public static final String INVENTORY_ID = "inventory_id";
		public static final String COLOR = "color";
		public static final String COLOR_SWATCH = "color_swatch";
		public static final String CREATE_DATE = "create_date";


		/** Fields **/
        private int catalogId;
        private String styleNum;
        /**
         * inventoryId and catalogId are ints and default to 0 when unset; styleNum, color and
         * colorSwatch default to null.
         */
        private int inventoryId;
        private String color;
        private String colorSwatch;
        /**
         * A long, with no unit fixed here; it stays 0 until setCreateDate is called.
         */
        private long createDate;

		public void setCatalogId(final int catalogId) {
			this.catalogId = catalogId;
		}
		public int getCatalogId() {
			return catalogId;
		}
		public String getStyleNum() {
			return styleNum;
		}
		public void setStyleNum(final String styleNum) {
			this.styleNum = styleNum;
		}
		public int getInventoryId() {
			return inventoryId;
		}
		public void setInventoryId(final int inventoryId) {
			this.inventoryId = inventoryId;
		}
		public String getColor() {
			return color;
		}
		public void setColor(final String color) {
			this.color = color;
		}
		public String getColorSwatch() {
			return colorSwatch;
		}
		public void setColorSwatch(final String colorSwatch) {
			this.colorSwatch = colorSwatch;
		}
		public void setCreateDate(long createDate) {
			this.createDate = createDate;
		}
		public long getCreateDate() {
			return createDate;
		}
	}
}
