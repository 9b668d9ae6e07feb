/*
 * Lists the items of a placed order in a RecyclerView. Assigning orderedItems swaps the list and
 * redraws every row, and each row is filled by OrderViewHolder from the item at its position. Rows
 * reuse the order details list layout, and the Glide RequestManager passed in loads the product
 * thumbnails.
 */
package com.zallera.mcom.ui.checkout.confirmation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.zallera.mcom.data.order.model.OrderItem
import com.zallera.mcom.databinding.OrderDetailListItemBinding
import com.zallera.mcom.helper.HLStringFormatter
import com.zallera.mcom.helper.ImageHelper

class ItemsInShipmentRecyclerViewAdapter(
    private var imageRequestManager: RequestManager
) : RecyclerView.Adapter<ItemsInShipmentRecyclerViewAdapter.OrderViewHolder>() {

    var orderedItems: List<OrderItem> = emptyList()
        set(value) {
            field = value
            // Redraws all rows, since the old and new lists are not compared.
            notifyDataSetChanged()
        }

    class OrderViewHolder(private val binding: OrderDetailListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currentItem: OrderItem, imageRequestManager: RequestManager) {
            with(binding) {
                // Text fields are filled only when the order line has an item.
                currentItem.item?.let {
                    orderDetailsProductName.text = it.style_name
                    orderDetailsColor.text = it.color
                    orderDetailsSize.text = it.size.toString()
                    orderDetailsSalePrice.text = HLStringFormatter.formatPrice(it.price, "$")
                    orderDetailsQuantity.text = it.ordered.toString()
                    orderReturnable.text = it.returnableMessage

                    // A thumbnail is requested only for a non-empty image path, which ImageHelper
                    // turns into a CDN URL first.
                    if (!it.productImage.isNullOrEmpty()) {
                        imageRequestManager.load(ImageHelper.cdnUrl(it.productImage))
                            .centerCrop()
                            .crossFade()
                            .into(orderDetailsThumb)
                    }
                }
                // we are reusing the same layout from OrderDetails, so clear order related views here
                orderDetailItemDeliveryEstimate.visibility = View.GONE
                // These are hidden on every bind, because a recycled row must not show order
                // status or tracking views.
                orderDetailItemTrackingContainer.visibility = View.GONE
                writeReviewButton.visibility = View.GONE
                orderDetailsStatus.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(OrderDetailListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // The position indexes straight into orderedItems, whose size getItemCount reports, so
        // positions stay in range.
        holder.bind(orderedItems[position], imageRequestManager)
    }

    override fun getItemCount(): Int = orderedItems.size
}
