/*
 * Gson model wrapping an optional order whose id comes from the "order_id" key.
 */
package com.zallera.mcom.data.checkout.model

import com.google.gson.annotations.SerializedName

data class CheckoutPlaceOrder(
    @JvmField val order: Order? = null
) {
    data class Order(
        @SerializedName("order_id")
        @JvmField val orderId: Int = 0
    )
}
