/*
 * Pairs nullable OrderItemDetails with an isHeader flag; both are mutable.
 */
package com.zallera.mcom.data.order.model

data class OrderItem(
    @JvmField var item: OrderItemDetails?,
    @JvmField var isHeader: Boolean
)
