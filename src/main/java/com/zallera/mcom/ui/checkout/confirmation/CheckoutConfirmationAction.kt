/*
 * Sealed actions for the checkout confirmation screen, so a when over them can cover every case:
 * fetch the placed order, or report an analytics page view.
 */
package com.zallera.mcom.ui.checkout.confirmation

import com.zallera.mcom.data.account.model.BillingAddress
import com.zallera.mcom.data.account.model.ShippingAddress
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker

sealed class CheckoutConfirmationAction {

    /**
     * Both addresses are nullable, so either may be passed as null.
     */
    data class FetchOrder(
        val isCouponApplied: Boolean,
        val orderId: Int,
        val billingAddress: BillingAddress?,
        val shippingAddress: ShippingAddress?
    ) : CheckoutConfirmationAction()

    data class SendPageView(
        val pageName: String,
        val pageType: HLAnalyticsTracker.PageType
    ) :
        CheckoutConfirmationAction()

}
