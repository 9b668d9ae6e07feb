/*
 * Has no fields, so no delivery estimate data is kept on this type.
 */
package com.zallera.mcom.data.order.model;

public class OrderItemStatusDeliveryEstimateDate {
}
