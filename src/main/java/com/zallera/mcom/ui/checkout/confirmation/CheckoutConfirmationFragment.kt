/*
 * Displays the confirmation screen for a placed order. The bundle built by newInstance is read
 * again on every onResume, which sends the view model a FetchOrder action and a page-view action.
 * The view model's viewState then drives the loading indicator, an error message or setupView,
 * which fills the payment, address, totals and item list views. Signed-in members also get an
 * orders menu item; both it and the continue button navigate through navigationListener. The
 * stored guest is cleared when the fragment is destroyed.
 */
package com.zallera.mcom.ui.checkout.confirmation

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zallera.mcom.HLApplication
import com.zallera.mcom.R
import com.zallera.mcom.data.account.model.BillingAddress
import com.zallera.mcom.data.account.model.ShippingAddress
import com.zallera.mcom.data.preferences.PreferenceHelper
import com.zallera.mcom.databinding.FragmentCheckoutConfirmationBinding
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker
import com.zallera.mcom.domain.order.OrderService
import com.zallera.mcom.helper.ImageHelper
import com.zallera.mcom.helper.extensions.html
import com.zallera.mcom.helper.extensions.showIfNotEmpty
import com.zallera.mcom.ui.account.orders.OrderHistoryFragment
import com.zallera.mcom.ui.common.BaseFragment
import javax.inject.Inject

class CheckoutConfirmationFragment :
    BaseFragment(R.layout.fragment_checkout_confirmation) {

    companion object {
        /**
         * Argument keys; newInstance writes the bundle under these keys and onResume reads them
         * back.
         */
        private const val ORDER_ID = "orderId"
        private const val BILLING = "billing"
        private const val SHIPPING = "shipping"
        private const val IS_IN_APP_COUPON_APPIED = "isInAppCouponApplied"

        @JvmStatic
        fun newInstance(
            orderId: Int,
            billing: BillingAddress?,
            shipping: ShippingAddress?,
            isInAppCouponApplied: Boolean
        ): CheckoutConfirmationFragment {
            // The addresses may be null; onResume then reads them back as null and passes null
            // into FetchOrder.
            val fragment = CheckoutConfirmationFragment()
            val bundle = Bundle()
            bundle.putInt(ORDER_ID, orderId)
            bundle.putParcelable(BILLING, billing)
            bundle.putParcelable(SHIPPING, shipping)
            bundle.putBoolean(IS_IN_APP_COUPON_APPIED, isInAppCouponApplied)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var service: OrderService

    /**
     * The factory is built lazily on first access, which happens in onViewCreated, so service must
     * be injected through initializeComponent before then or the lateinit access throws.
     */
    private val viewModel by viewModels<CheckoutConfirmationViewModel> {
        CheckoutConfirmationViewModel.Factory(
            service, tracker
        )
    }
    private var created = false
    private var _binding: FragmentCheckoutConfirmationBinding? = null
    private lateinit var itemsInShipmentRecyclerViewAdapter: ItemsInShipmentRecyclerViewAdapter


    /**
     * Throws if used before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        created = true
        super.onCreate(savedInstanceState)
    }

    override fun initializeComponent() {
        // Prefers the signed-in member component; only when it is null does it fall back to the
        // guest component built from the stored guest.
        HLApplication.getMemberComponent()?.inject(this)
            ?: HLApplication.getGuestMemberComponent(PreferenceHelper.getInstance().guest)?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentCheckoutConfirmationBinding.bind(view)

        // The orders menu is offered only when a member component exists, so guests never see it.
        setHasOptionsMenu(HLApplication.getMemberComponent() != null)

        initView("THANK YOU")

        binding.itemsInShipmentRecyclerView.layoutManager = LinearLayoutManager(context)
        itemsInShipmentRecyclerViewAdapter = ItemsInShipmentRecyclerViewAdapter(Glide.with(context))
        binding.itemsInShipmentRecyclerView.adapter = itemsInShipmentRecyclerViewAdapter


        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so setupView
        // never touches a null binding.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { model ->
            when (model) {
                is ViewState.Loading -> showLoading("Loading Order...")
                is ViewState.Loaded -> setupView(model.content)
                is ViewState.Error -> showErrorMessage(model.message)
            }
        })

        binding.checkoutConfirmContinue.setOnClickListener { onContinueButtonClick() }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the order is fetched again each time the screen returns to the
        // foreground; missing arguments fall back to false, 0 and null.
        viewModel.update(
            CheckoutConfirmationAction.FetchOrder(
                arguments?.getBoolean(IS_IN_APP_COUPON_APPIED) ?: false,
                arguments?.getInt(ORDER_ID) ?: 0,
                arguments?.getParcelable<BillingAddress>(BILLING),
                arguments?.getParcelable<ShippingAddress>(SHIPPING)
            )
        )
        viewModel.update(
            CheckoutConfirmationAction.SendPageView(
                "order_confirmation",
                HLAnalyticsTracker.PageType.ORDER_CONFIRMATION
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.menu_orders, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The item is shown whenever the menu is prepared; the menu is created only for members.
        menu.findItem(R.id.action_orders)?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_orders -> {
                showOrders()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun updateNavigationStates() {
        navigationListener?.run {
            actionBarState(true)
            bottomBarState(false)
        }
    }

    override fun onPause() {
        super.onPause()
        created = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored guest that initializeComponent reads when no member component exists.
        PreferenceHelper.getInstance().clearGuest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    private fun setupView(item: OrderViewItem) {

        hideLoading()

        binding.checkoutConfirmPaymentMethod.text = item.paymentMethodLabel

        // A result of 0 means there is no drawable for the card type, so the image is hidden
        // instead of given an empty background.
        if (ImageHelper.getCardTypeDrawable(item.cardType) != 0) {
            binding.confirmationPaymentImage.background =
                context?.getDrawable(ImageHelper.getCardTypeDrawable(item.cardType))
        } else {
            binding.confirmationPaymentImage.visibility = View.GONE
        }

        binding.checkoutConfirmNameAndAddress.showIfNotEmpty(item.shippingAddress)
        binding.confirmationContainer.visibility = View.VISIBLE

        binding.checkoutConfirmOrderMessage.html(item.confirmationMessage)

        // The extra message is shown only for non-US orders that have a confirmation message; the
        // view stays in its layout state otherwise.
        if (!item.isUS && item.confirmationMessage.isNotEmpty()) {
            binding.checkoutConfirmOrderMessageCanada.visibility = View.VISIBLE
            binding.checkoutConfirmOrderMessageCanada.setOnClickListener {
                openBrowser("https://www.retailer.example/ship-return-policy")
            }
        }
        // When this flag is set, the totals container is hidden and the method returns, so the
        // totals and the item adapter are left unchanged.
        if (item.hasOrderDetails) {
            binding.confirmationOrderContainer.visibility = View.GONE
            return
        }

        binding.confirmationOrderContainer.visibility = View.VISIBLE
        binding.checkoutConfirmSubtotal.showIfNotEmpty(item.subtotal)

        binding.checkoutConfirmSalesTax.showIfNotEmpty(item.taxes)
        binding.checkoutConfirmShipping.showIfNotEmpty(item.shipping)
        // Optional lines such as discount, surcharge, gift card and credits hide their whole row
        // when their value is blank.
        binding.run {
            showTextAndContainer(
                item.discount,
                textView = checkoutConfirmDiscount,
                container = checkoutConfirmDiscountContainer
            )
        }
        binding.run {
            showTextAndContainer(
                item.internationalSurcharge,
                textView = checkoutConfirmSurcharge,
                container = checkoutConfirmSurchargeContainer
            )
        }
        binding.run {
            showTextAndContainer(
                item.giftCard,
                textView = checkoutConfirmGiftCard,
                container = checkoutConfirmGiftCardContainer
            )
        }
        binding.run {
            showTextAndContainer(
                item.credits,
                textView = checkoutConfirmCredits,
                container = checkoutConfirmCreditsContainer
            )
        }
        binding.checkoutConfirmTotal.showIfNotEmpty(item.total)

        // Assigning the list hands the ordered items to the adapter, which renders them with the
        // Glide request manager it was given.
        itemsInShipmentRecyclerViewAdapter.orderedItems = item.items
    }

    /**
     * Uses isNotBlank, so a whitespace-only value such as "  " hides the container, while "5.00"
     * sets the text and shows it.
     */
    private fun showTextAndContainer(value: String, textView: TextView, container: View) {
        if (value.isNotBlank()) {
            textView.showIfNotEmpty(value)
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }
    }

    private fun onContinueButtonClick() {
        // Calls goBack, then switchTab with an empty name and false; any exception from either
        // call is swallowed, so a failure leaves the screen where it is.
        navigationListener?.run {
            try {
                goBack()
                switchTab("", false)
            } catch (e: Exception) {
                // navigation failures are ignored
            }
        }
    }

    /**
     * Calls goBack, switches to the "more" tab with true, then opens order history on it; the
     * order matters because open runs after the tab switch.
     */
    private fun showOrders() {
        navigationListener?.run {
            try {
                goBack()
                switchTab("more", true)
                open(OrderHistoryFragment.newInstance())
            } catch (e: Exception) {
                // navigation failures are ignored
            }
        }
    }
}
