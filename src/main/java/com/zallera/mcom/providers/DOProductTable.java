/*
 * Defines the products contract for the content provider (path, URI, MIME type and column names)
 * and DOProduct, a mutable record with one field per column plus primaryKey for _id and an isEmpty
 * flag. Every field except createDate is public, so callers may use the fields directly or go
 * through accessors that simply pass values through. The class is static but not final and has no
 * declared constructor, so it can be instantiated and subclassed. Nothing here reads a cursor or
 * checks a value.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOProductTable {
	public static class DOProduct implements BaseColumns {

		public static final String CONTENT_PATH = "products";
		public static final Uri CONTENT_URI = Uri.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
		/**
		 * The vnd.android.cursor.dir type marks a multi-row result; the subtype is built from
		 * CONTENT_PATH, so renaming the path changes it.
		 */
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.hlmcom." + CONTENT_PATH;

		/** Column Names **/
		public static final String PRIMARY_KEY = "_id";
		/**
		 * Column strings here pair with same-named fields below by convention only; code that maps
		 * cursor columns must keep them matched.
		 */
		public static final String INVENTORY_ID = "inventory_id";
		public static final String CATALOG_ID = "catalog_id";
		public static final String STYLE_NUM = "style_num";
		public static final String EVENT_ID = "event_id";
		public static final String BRAND_NAME = "brand_name";
		public static final String TITLE = "title";
		public static final String DESCRIPTION = "description";
		public static final String IMG_URL = "img_url";
		public static final String CARE = "care";
		public static final String FIBER = "fiber";
		public static final String MATERIAL = "material";
		public static final String RETURNABLE = "returnable";
		public static final String ZOOM = "zoom";
		public static final String RETAIL_PRICE = "retail_price";
		public static final String SALE_PRICE = "sale_price";
		public static final String DISCOUNT = "discount";
		public static final String ESTIMATED_DELIVERY = "estimated_delivery";
		public static final String DELIVERY_START = "delivery_start";
		/**
		 * The column string is delivery_end even though the constant is named DELIVER_END.
		 */
		public static final String DELIVER_END = "delivery_end";
		public static final String SIZE_CHART_URL = "size_chart_url";
		/**
		 * Both column strings put "per" last (limit_event_per, limit_product_per), so any SQL
		 * written by hand must use these strings, not the constant names.
		 */
		public static final String LIMIT_PER_EVENT = "limit_event_per";
		public static final String LIMIT_PER_PRODUCT = "limit_product_per";
		public static final String SALE_TYPE = "sale_type";
		public static final String ADD_INFO = "add_info";
		public static final String ADD_DETAIL = "add_detail";
		public static final String CREATE_DATE = "create_date";


		/** Object fields. */
		private long createDate;
		/**
		 * Holds the _id value. createDate above is the only private field, so it is the only one
		 * reachable solely through its accessors.
		 */
		public int primaryKey;
		public int catalogId;
		public int inventoryId;
		public String styleNum;
		public int eventId;
		public String brandName;
		public String title;
		public String description;
		public String imgUrl;
		public String care;
		public String fiber;
		public String material;
		/**
		 * returnable and zoom are ints rather than booleans and default to 0.
		 */
		public int returnable;
		public int zoom;
		/**
		 * Primitive doubles that default to 0.0. Nothing here derives discount from retailPrice
		 * and salePrice, so all three must be set on their own.
		 */
		public double retailPrice;
		public double salePrice;
		public double discount;
		public String estimatedDelivery;
		public String deliveryStart;
		public String deliveryEnd;
		public String sizeChartUrl;
		public int limitPerEvent;
		public int limitPerProduct;
		public String saleType;
		public String addInfo;
		public String addDetail;
		/**
		 * Starts true, and no method in this class changes it, so only a direct assignment makes
		 * it false.
		 */
		public boolean isEmpty = true;

		public int getPrimaryKey() {
			return primaryKey;
		}

		public void setPrimaryKey(int primaryKey) {
			this.primaryKey = primaryKey;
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

		public int getEventId() {
			return eventId;
		}

		public void setEventId(final int eventId) {
			this.eventId = eventId;
		}

		public String getBrandName() {
			return brandName;
		}

		public void setBrandName(final String brandName) {
			this.brandName = brandName;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(final String title) {
			this.title = title;
		}

		/**
		 * Returns the field named description; callers must use this accessor's spelling as
		 * written.
		 */
		public String getDesciption() {
			return description;
		}

		/**
		 * Stores into description, the field backing the DESCRIPTION column.
		 */
		public void setDesciption(final String desciption) {
			this.description = desciption;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public void setImgUrl(final String imgUrl) {
			this.imgUrl = imgUrl;
		}

		public String getAddInfo() {
			return addInfo;
		}

		public void setAddInfo(final String addInfo) {
			this.addInfo = addInfo;
		}

		public String getAddDetail() {
			return addDetail;
		}

		public void setAddDetail(final String addDetail) {
			this.addDetail = addDetail;
		}

		public String getSaleType() {
			return saleType;
		}

		public void setSaleType(final String saleType) {
			this.saleType = saleType;
		}

		public String getCare() {
			return care;
		}

		public void setCare(final String care) {
			this.care = care;
		}

		public String getFiber() {
			return fiber;
		}

		public void setFiber(final String fiber) {
			this.fiber = fiber;
		}

		public String getMaterial() {
			return material;
		}

		public void setMaterial(final String material) {
			this.material = material;
		}

		public int getReturnable() {
			return returnable;
		}

		public void setReturnable(final int returnable) {
			this.returnable = returnable;
		}

		public int getZoom() {
			return zoom;
		}

		public void setZoom(final int zoom) {
			this.zoom = zoom;
		}

		public double getSalePrice() {
			return salePrice;
		}

		public void setSalePrice(final double salePrice) {
			this.salePrice = salePrice;
		}

		public double getRetailPrice() {
			return retailPrice;
		}

		public void setRetailPrice(final double retailPrice) {
			this.retailPrice = retailPrice;
		}

		public double getDiscount() {
			return discount;
		}

		public void setDiscount(final double discount) {
			this.discount = discount;
		}

		public String getEstimatedDelivery() {
			return estimatedDelivery;
		}

		public void setEstimatedDelivery(final String estimatedDelivery) {
			this.estimatedDelivery = estimatedDelivery;
		}

		public String getDeliveryStart() {
			return deliveryStart;
		}

		public void setDeliveryStart(final String deliveryStart) {
			this.deliveryStart = deliveryStart;
		}

		public String getDeliveryEnd() {
			return deliveryEnd;
		}

		public void setDeliveryEnd(final String deliveryEnd) {
			this.deliveryEnd = deliveryEnd;
		}

		public String getSizeChartUrl() {
			return sizeChartUrl;
		}

		public void setSizeChartUrl(final String sizeChartUrl) {
			this.sizeChartUrl = sizeChartUrl;
		}

		public int getLimitPerEvent() {
			return limitPerEvent;
		}

		public void setLimitPerEvent(final int limitPerEvent) {
			this.limitPerEvent = limitPerEvent;
		}

		public int getLimitPerProduct() {
			return limitPerProduct;
		}

		public void setLimitPerProduct(final int limitPerProduct) {
			this.limitPerProduct = limitPerProduct;
		}

		/**
		 * A long, with no unit fixed here; unlike the other fields it can only be reached through
		 * this setter and its getter.
		 */
		public void setCreateDate(long createDate) {
			this.createDate = createDate;
		}

		public long getCreateDate() {
			return createDate;
		}
	}
}
