/*
 * Wrapper holding one status entry's details in its status field.
 */
package com.zallera.mcom.data.order.model;

public class OrderItemStatus {
    public OrderItemStatusDetails status;
}
