/*
 * Describes the orders collection of the content provider (path, URI, MIME type and column names)
 * and gives DOOrders one field per column with getters and setters, so an order row can be held in
 * memory. Nothing here reads cursors or checks values.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOOrdersTable {
	public static final class DOOrders implements BaseColumns {

		/**
		 * Private, so instances can only be created inside DOOrdersTable.
		 */
		private DOOrders() {
		}

		public static final String CONTENT_PATH = "orders";
		public static final Uri CONTENT_URI = Uri.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.hlmcom." + CONTENT_PATH;

		/**
		 * Matches BaseColumns._ID, the id column Android cursor adapters look for.
		 */
		public static final String PRIMARY_KEY = "_id";
		public static final String ORDER_ID = "order_id";
		public static final String MEMBER_ID = "member_id";
		public static final String ORDER_DATE = "order_date";
		public static final String EVENT_TITLE = "event_title";
		public static final String SUBTOTAL = "subtotal";
		public static final String ORDER_TYPE = "order_type";
		

		// DO Fields
        private int orderId;
        private String orderDate;
        private String eventTitle;
        /**
         * A boxed Double, so it stays null until setSubtotal is called. Unboxing getSubtotal()
         * into a double at that point throws a NullPointerException, whereas the int fields
         * default to 0.
         */
        private Double subtotal;
        private int memberId;
        /**
         * Held as a String, unlike the numeric id fields.
         */
        private String orderType;
		
		public void setOrderId(final int orderId) {
			this.orderId = orderId;
		}
		public int getOrderId() {
			return orderId;
		}
		public void setOrderDate(final String orderDate) {
			this.orderDate = orderDate;
		}
		public String getOrderDate() {
			return orderDate;
		}
		public void setEventTitle(final String eventTitle) {
			this.eventTitle = eventTitle;
		}
		public String getEventTitle() {
			return eventTitle;
		}
		public void setSubtotal(final Double subtotal) {
			this.subtotal = subtotal;
		}
		public Double getSubtotal() {
			return subtotal;
		}
		public void setMemberId(final int memberId) {
			this.memberId = memberId;
		}
		public int getMemberId() {
			return memberId;
		}
        public void setOrderType(String orderType) {
			this.orderType = orderType;
		}
        public String getOrderType() {
			return orderType;
		}

	}
}
