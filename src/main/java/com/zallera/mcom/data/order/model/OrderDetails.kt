/*
 * Holds one order's money amounts, payment fields and optional item list. Every constructor
 * parameter has a default, so an instance can be built with no arguments at all.
 */
package com.zallera.mcom.data.order.model

data class OrderDetails(
    @JvmField val order_id: Int = 0,
    val member_id: Int = 0,
    val payment_method: String = "",
    @JvmField val subtotal: Double? = 0.0,
    @JvmField val taxes: Double = 0.0,
    @JvmField val freight: Double = 0.0,
    val freight_class: String = "",
    val total: Double = 0.0,
    @JvmField val charged: Double = 0.0,
    val rcredit: Double = 0.0,
    val ccredit: Double = 0.0,
    val scredit: Double = 0.0,
    @JvmField var coupon: Double = 0.0,
    @JvmField val gift_card: Double = 0.0,
    val acredit: Double = 0.0,
    val mid: String = "",
    @JvmField val surcharge: Double = 0.0,
    @JvmField val items: List<OrderItem>? = ArrayList()
) {
    /**
     * Recomputed on every read, with no stored value. It adds only ccredit, acredit, scredit and
     * rcredit, leaving out coupon and gift_card; for example 1.0 + 2.0 + 0.5 + 0.0 gives 3.5.
     */
    val allCredits: Double
        get() = ccredit + acredit + scredit + rcredit
}
