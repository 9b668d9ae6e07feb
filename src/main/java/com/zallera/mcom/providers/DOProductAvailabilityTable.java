/*
 * Defines the product/available contract in the content provider and a DOProductAvailability value
 * object whose three predicates classify stock from inventoryCount and cartCount. Unlike several
 * sibling contracts it has no private constructor, so it can be created with new and filled
 * through its setters.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOProductAvailabilityTable {
	public static final class DOProductAvailability implements BaseColumns {

		public static final String CONTENT_PATH = "product/available";
		public static final Uri CONTENT_URI = Uri.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
		/**
		 * Written out instead of built from CONTENT_PATH, so the slash becomes a dot; keep the two
		 * in step by hand.
		 */
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.hlmcom.product.available";

		public static final String PRIMARY_KEY = "_id";
		public static final String CATALOG_ID = "catalog_id";
		public static final String INVENTORY_ID = "inventory_id";
		public static final String STYLE_NUM = "style_num";
		public static final String SIZE = "size";
		public static final String CART_COUNT = "cart_count";
		public static final String INVENTORY_COUNT = "inventory_count";
		public static final String CREATE_DATE = "create_date";

		private int catalogId;
		private int inventoryId;
		private String styleNum;
		private String size;
		private int cartCount;
		private int inventoryCount;
		/**
		 * A long, with no unit or epoch fixed by this class.
		 */
		private long createDate;

        /**
         * On hold means no inventory left but at least one unit in carts. For example, inventory 0
         * with cart 2 returns true.
         */
        public boolean isOnHold()  {
        	return inventoryCount==0 && cartCount>0;
        }
        /**
         * Needs both counts at zero. Inventory 0 with cart 2 counts as on hold, not sold out.
         */
        public boolean isSoldOut() {
        	return inventoryCount == 0 && cartCount == 0;
        }
        /**
         * Looks only at inventoryCount, so inventory 3 is available whatever cartCount holds. The
         * three checks never overlap, and negative counts (inventory -1, or inventory 0 with cart
         * -1) make all three false.
         */
        public boolean isAvailable() {
        	return inventoryCount > 0;
        }
		
		public int getCatalogId() {
			return catalogId;
		}
		public void setCatalogId(final int catalogId) {
			this.catalogId = catalogId;
		}
		public int getInventoryId() {
			return inventoryId;
		}
		public void setInventoryId(final int inventoryId) {
			this.inventoryId = inventoryId;
		}
		public String getStyleNum() {
			return styleNum;
		}
		public void setStyleNum(final String styleNum) {
			this.styleNum = styleNum;
		}
		public String getSize() {
			return size;
		}
		public void setSize(final String size) {
			this.size = size;
		}
		public int getCartCount() {
			return cartCount;
		}
		public void setCartCount(final int cartCount) {
			this.cartCount = cartCount;
		}
		public int getInventoryCount() {
			return inventoryCount;
		}
		public void setInventoryCount(final int inventoryCount) {
			this.inventoryCount = inventoryCount;
		}
		public void setCreateDate(long createDate) {
			this.createDate = createDate;
		}
		public long getCreateDate() {
			return createDate;
		}

	}
}
