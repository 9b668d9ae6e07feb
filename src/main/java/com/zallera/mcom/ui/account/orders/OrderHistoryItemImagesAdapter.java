/*
 * Adapter that shows the items of one order as product thumbnails, each with a shipping-status
 * label whose background colour follows the status text. It has no header or footer rows, so each
 * adapter position maps straight to an index in the list passed to the constructor. A row click
 * calls back a single OnItemClickListener without saying which item was tapped.
 */
package com.zallera.mcom.ui.account.orders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zallera.mcom.R;
import com.zallera.mcom.data.order.model.OrderItemDetails;
import com.zallera.mcom.helper.ImageHelper;
import com.zallera.mcom.ui.common.view.HLRecyclerViewAdapter;
import com.zallera.mcom.ui.common.view.widget.HLAspectRatioImageView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

import java.util.List;

public class OrderHistoryItemImagesAdapter extends HLRecyclerViewAdapter<OrderHistoryItemImagesAdapter.ViewHolder> {

	/**
	 * Stored as passed, not copied. getItemCount and binding read it directly, so it must not be
	 * null.
	 */
	private List<OrderItemDetails> orderItemList;
	private RequestManager imageRequestManager;
	private OrderHistoryRecyclerViewAdapter.OrderHistoryListener listener;
	private OnItemClickListener onItemClickListener;

	public OrderHistoryItemImagesAdapter(List<OrderItemDetails> items, RequestManager manager) {
		super(null, false, false);
		orderItemList = items;
		imageRequestManager = manager;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick();
	}

	@Override
	public int getItemCount() {
		return orderItemList.size();
	}

	@Override
	protected RecyclerView.ViewHolder getHeaderView(LayoutInflater inflater, ViewGroup parent) {
		return null;
	}

	@Override
	protected RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent) {
		return null;
	}

	@Override
	protected RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent) {
		// attachToRoot is false because RecyclerView adds the row to the parent itself.
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.order_history_image_item, parent, false);
		return new ViewHolder(itemView);
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Holders of any other type are left unbound.
		if (holder instanceof ViewHolder) {
			bindItemView((ViewHolder) holder, position);
		}
	}

	private void bindItemView(final ViewHolder holder, int position) {
		holder.orderItem = orderItemList.get(position);
		String url = holder.orderItem.getProductImage();

		// Items without an image URL get no image, status text, colour or click listener. Recycled
		// holders are cleared of whatever the previous binding set.
		if (url == null) {
			Glide.clear(holder.thumb);
			holder.thumb.setImageDrawable(null);
			holder.shippingStatus.setText(null);
			holder.shippingStatus.setBackground(null);
			holder.view.setOnClickListener(null);
			return;
		}
		// A null status becomes the empty string, which shows no text and gets the default colour.
		String orderItemStatus = holder.orderItem.order_item_status != null ? holder.orderItem.order_item_status : "";

		// The image URL is passed through ImageHelper.cdnUrl before Glide loads it, center-cropped
		// with a cross-fade.
		DrawableRequestBuilder<String> imageRequest = imageRequestManager.load(ImageHelper.cdnUrl(url));
		imageRequest.centerCrop();
		imageRequest.crossFade();
		imageRequest.into(holder.thumb);
		holder.shippingStatus.setText(orderItemStatus);

		// Matching is a case-insensitive substring test, tried in order. "Order In Transit" lowers
		// to "order in transit" and takes the first branch, and a status that contains both "in
		// transit" and "cancel" also takes the first. "processing" and any other text get the same
		// background colour.
		if (orderItemStatus.toLowerCase().contains("in transit")) {
			holder.shippingStatus.setBackgroundColor(holder.thumb.getResources().getColor(R.color.colorPrimaryCBackground));
		} else if (orderItemStatus.toLowerCase().contains("cancel")) {
			holder.shippingStatus.setBackgroundColor(holder.thumb.getResources().getColor(R.color.colorSaleBackground));
		} else if (orderItemStatus.toLowerCase().contains("processing")) {
			holder.shippingStatus.setBackgroundColor(holder.thumb.getResources().getColor(R.color.colorPrimaryABackground));
		} else {
			holder.shippingStatus.setBackgroundColor(holder.thumb.getResources().getColor(R.color.colorPrimaryABackground));
		}

		// The listener is read at click time, so one set after binding still receives clicks.
		holder.view.setOnClickListener(view -> {
			if (onItemClickListener != null) {
				onItemClickListener.onItemClick();
			}
		});
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.order_details_thumb)
		HLAspectRatioImageView thumb;
		@BindView(R.id.order_details_status)
		HLCustomTextView shippingStatus;
		/**
		 * Item most recently bound to this holder; replaced on each bind.
		 */
		OrderItemDetails orderItem;
		View view;

		public ViewHolder(View itemView) {
			super(itemView);
			// Fills thumb and shippingStatus from itemView; construction fails if either id is
			// missing.
			ButterKnife.bind(this, itemView);
			view = itemView;
		}

	}
}
