/*
 * Carries confirmation-screen order data, with amounts and the address preformatted as strings
 * that default to empty.
 */
package com.zallera.mcom.ui.checkout.confirmation

import com.zallera.mcom.data.order.model.OrderItem

data class OrderViewItem(
    val confirmationMessage: String,
    val credits: String = "",
    val discount: String = "",
    val giftCard: String = "",
    val internationalSurcharge: String = "",
    val items: List<OrderItem> = ArrayList(),
    val shipping: String = "",
    val shippingAddress: String = "",
    val subtotal: String = "",
    val taxes: String = "",
    val total: String = "",
    val paymentMethodLabel: String?,
    val cardType: String?,
    val isUS: Boolean,
    val hasOrderDetails: Boolean = false
)
