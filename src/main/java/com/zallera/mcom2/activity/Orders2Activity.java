/*
 * Shows the signed-in member's orders in one list and opens an order's detail screen when a row is
 * tapped. Each time the screen starts, onStart checks the session, fetches the orders, merges
 * current and old ones into mAllOrders and rebuilds the list adapter. If the session check fails,
 * the user is sent to login and the screen closes. The adapter and the row click listener both
 * index into mAllOrders, so a row position always names the same order in both. Row views are
 * recycled through a view holder kept in each row's tag.
 */
package com.zallera.mcom2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallera.android.lib.format.HLNumberFormat;
import com.zallera.api.json.v3.data.MemberCurrentOrders;
import com.zallera.api.json.v3.data.MemberOldOrders;
import com.zallera.api.json.v3.data.MemberOrder;
import com.zallera.api.json.v3.data.MemberOrders;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

import java.util.ArrayList;

public class Orders2Activity extends SecureActivity implements View.OnClickListener {
	
	/**
	 * The single list that shows current and old orders together; it is looked up once in
	 * onCreate.
	 */
	private ListView vOrderListView;
	
	HistoricOrdersCursorAdapter allOldListAdapter;
	/**
	 * Adapter currently attached to vOrderListView; a new one replaces it after every successful
	 * fetch.
	 */
	CurrentOrderArrayAdapter allCurrentListAdapter;
	
	/**
	 * Current orders followed by old ones, rebuilt by combineOrders. It backs both the adapter and
	 * the row click lookup, so its order decides which order each position opens.
	 */
	private ArrayList<MemberOrder> mAllOrders;
	/**
	 * Raw lists from the last orders response, kept only to be merged into mAllOrders.
	 */
	private ArrayList<MemberCurrentOrders> mCurrentOrders;
	private ArrayList<MemberOldOrders> mOldOrders;
	
	/***********************
	 * ONCLICK
	 * 
	 ***********************/
	AdapterView.OnItemClickListener listCurrentClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

			// position indexes mAllOrders directly because the attached adapter was built on that
			// same list. For example, with 2 current and 3 old orders, position 3 is the second
			// old order.
			MemberOrder tempMemberOrder = mAllOrders.get(position);
			int orderId = tempMemberOrder.getOrder_id();
			String eventTitle = tempMemberOrder.getEvent_title();
			String orderDate = tempMemberOrder.getOrder_date();
		
			L.i("orderId: " + orderId);
			
			openOrder(orderId, eventTitle, orderDate);
		}
	};
	
	/***********************************************************
	 * Open order detail activity
	 ***********************************************************/
	public void openOrder(int orderId, String eventTitle, String orderDate) {
		// The order id, title and date travel to the detail screen as extras under the keys
		// "orderId", "eventTitle" and "orderDate".
		Intent i = new Intent(this, OrderDetail2Activity.class);
		i.putExtra("orderId", orderId);
		i.putExtra("eventTitle", eventTitle);
		i.putExtra("orderDate", orderDate);
		startActivity(i);
	}
	
	
	/***********************
	 * CREATE
	 * 
	 ***********************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because a window refuses feature requests once its
		// content has been added.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.orders);

		setupTitleMenu(true, false, false, true, "ORDERS");
		
		vOrderListView = (ListView)findViewById(R.id.current_orders_list_view_all);
		
	}
	
	/***********************
	 * START
	 * 
	 ***********************/
	@Override
	public void onStart() {
		super.onStart();

		// Runs each time the screen becomes visible, so a page view is logged on every return, not
		// only on first creation.
		AnalyticsHelper.getInstance().trackCMPageView("ORDERS", "ACCOUNT", null, 0);
		
		// Two asynchronous steps in sequence: orders are fetched only after the session check
		// succeeds, and every return to the screen repeats both steps and rebuilds the list.
		MemberServiceLayer.getInstance().hasValidSession(new HLApiTask.OnTaskSuccessListener() {
            @Override
            public void onComplete(Object response) {
                L.i();
                MemberServiceLayer.getInstance().getOrders(new HLApiTask.OnTaskSuccessListener<MemberOrders>() {
                    @Override
                    public void onComplete(MemberOrders response) {
                        L.i();

                        // The casts require the response to hold ArrayList instances at runtime;
                        // any other List type would throw ClassCastException here.
                        mCurrentOrders = (ArrayList<MemberCurrentOrders>) response.getCurrent_orders();
                        mOldOrders = (ArrayList<MemberOldOrders>) response.getOld_orders();
                        
                        // combineOrders must run first, because setupAdapters builds the adapter
                        // on the mAllOrders list it produces.
                        combineOrders();
                        setupAdapters();
                    }
                }, new HLApiTask.OnTaskErrorListener() {
                	public void onError(HLError error) {
                		// The list keeps whatever it showed before; on a first load it has no
                		// adapter and stays empty.
                		popAlert(error.getHLErrorMessage(), 1);
                	}
                });
            }
        }, new HLApiTask.OnTaskErrorListener() {
            @Override
            public void onError(HLError error) {
                // Without a valid session the user is sent to login, passing this class, and this
                // screen is closed rather than left on the back stack.
                gotoLogin(Orders2Activity.class);
                finish();
            }
        });

	}

	/***********************
	 * PAUSE
	 * 
	 ***********************/
	@Override
	public void onPause() {
		super.onPause();

	}

	/***********************
	 * CLICK
	 * 
	 ***********************/
	@Override
	public void onClick(View v) {
		L.v("Button clicked: " + v.toString());
		if (v instanceof ImageView) {
			ImageView image = (ImageView) v;
			switch (image.getId()) {
			default:
				break;
			}
		}
	}
	
	
	/**************************************************************
	 * combineOrders
	 **************************************************************/
	private void combineOrders() {
		// A fresh list is built on each call, so a refetch replaces the rows instead of appending
		// to them. Both source lists must be non-null; an empty one simply adds no rows. Current
		// orders go first and old ones after, each in the order the response gave.
		mAllOrders = new ArrayList<MemberOrder>();
		
		for(MemberCurrentOrders tempObject:mCurrentOrders)  {
			mAllOrders.add(tempObject.getOrder());
		}
		
		for(MemberOldOrders tempObject:mOldOrders)  {
			mAllOrders.add(tempObject.getOrder());
		}
	}
	
	/**************************************************************
	 * setupAdapters
	 **************************************************************/
	private void setupAdapters() {

		L.i("setting up list adapter.");
		
		// The adapter and click listener are attached the first time. Later calls attach a new
		// adapter built on the new list.
		if(allCurrentListAdapter == null) {
			allCurrentListAdapter = new CurrentOrderArrayAdapter(mAllOrders);
			vOrderListView.setAdapter(allCurrentListAdapter);
			// Set only once: the listener reads the mAllOrders field at click time, so it follows
			// each newly combined list without being registered again.
			vOrderListView.setOnItemClickListener(listCurrentClickListener);	
		} else {
			allCurrentListAdapter = new CurrentOrderArrayAdapter(mAllOrders);
			vOrderListView.setAdapter(allCurrentListAdapter);
		}

	}

	/***********************
	 * ADAPTER CLASS
	 * 
	 ***********************/
	public class CurrentOrderArrayAdapter extends ArrayAdapter<MemberOrder> implements Filterable {
		
		public CurrentOrderArrayAdapter(ArrayList<MemberOrder> data) {
			// Resource id 0 is passed because getView inflates the row layout itself and never
			// uses the adapter's own resource.
			super(Orders2Activity.this, 0, data);
		}
		
		@Override
		public View getView(int position, View v, ViewGroup p) {
			View rowView = v;
			CurrentOrdersViewHolder vh;
			// A null convertView means there is nothing to recycle, so a row is inflated and its
			// child lookups are cached in a holder stored as the tag. A recycled row reuses its
			// holder instead.
			if (rowView == null) {
				LayoutInflater inflater = getLayoutInflater();
				// attachToRoot is false because the ListView adds the returned row itself.
				rowView = inflater.inflate(R.layout.current_orders_list_row, p, false);
				vh = new CurrentOrdersViewHolder(rowView);
				rowView.setTag(vh);
			} else {
				vh = (CurrentOrdersViewHolder)rowView.getTag();
			}
			
			MemberOrder tempMemberOrder = getItem(position);
			int memberId = tempMemberOrder.getMember_id();
			int orderId = tempMemberOrder.getOrder_id();
			String orderDate = tempMemberOrder.getOrder_date();
			String eventTitle = tempMemberOrder.getEvent_title();
			double subtotal = tempMemberOrder.getSubtotal();
			String orderType = tempMemberOrder.getTransaction_type();
			
			// memberId and orderType are only logged here; they are not shown in the row.
			L.i("[bind view] memberId/orderId/orderDate/eventTitle/subtotal/orderType : " + memberId + "/" + orderId + "/" + orderDate
					+ "/" + eventTitle + "/" + subtotal + "/" + orderType);
			
			vh.eventTitle.setText(eventTitle);
			vh.orderDate.setText("Order Date: " + orderDate);
			vh.orderId.setText("Order ID: " + orderId);
			vh.subtotal.setText(HLNumberFormat.formatPrice(subtotal));
			
			return rowView;
		}
		
		/**
		 * Holds one row's child views so findViewById runs once per inflated row rather than on
		 * every bind.
		 */
		public class CurrentOrdersViewHolder {
			
			public RelativeLayout listRowView = null;
			public ImageView arrowImage = null;
			public TextView eventTitle = null;
			public TextView orderDate = null;
			public TextView orderId = null;
			public TextView subtotal = null;

			public CurrentOrdersViewHolder(View base) {
				this.listRowView = (RelativeLayout)base.findViewById(R.id.current_orders_list_row_view);
				this.arrowImage = (ImageView)base.findViewById(R.id.current_orders_arrow_image);
				this.eventTitle = (TextView)base.findViewById(R.id.current_orders_event_title);
				this.orderDate = (TextView)base.findViewById(R.id.current_orders_order_date);
				this.orderId = (TextView)base.findViewById(R.id.current_orders_order_id);
				this.subtotal = (TextView)base.findViewById(R.id.current_orders_subtotal);
			}
		}

	}

	/***********************
	 * ADAPTER CLASS
	 * 
	 ***********************/
	public class HistoricOrdersCursorAdapter extends ArrayAdapter<MemberOldOrders> implements Filterable {
		
		public HistoricOrdersCursorAdapter(ArrayList<MemberOldOrders> data) {
			// Binds the same fields as CurrentOrderArrayAdapter, but over the wrapper type from
			// the old-orders response, with its own row layout and view ids.
			super(Orders2Activity.this, 0, data);
		}
		
		@Override
		public View getView(int position, View v, ViewGroup p) {
			View rowView = v;
			HistoricOrdersViewHolder vh;
			if (rowView == null) {
				LayoutInflater inflater = getLayoutInflater();
				rowView = inflater.inflate(R.layout.old_orders_list_row, p, false);
				vh = new HistoricOrdersViewHolder(rowView);
				rowView.setTag(vh);
			} else {
				vh = (HistoricOrdersViewHolder)rowView.getTag();
			}
			
			// Each item wraps a MemberOrder, which is unwrapped before its fields are bound.
			MemberOrder tempMemberOrder = getItem(position).getOrder();
			
			int memberId = tempMemberOrder.getMember_id();
			int orderId = tempMemberOrder.getOrder_id();
			String orderDate = tempMemberOrder.getOrder_date();
			String eventTitle = tempMemberOrder.getEvent_title();
			double subtotal = tempMemberOrder.getSubtotal();
			String orderType = tempMemberOrder.getTransaction_type();
			
			L.i("[bind view] memberId/orderId/orderDate/eventTitle/subtotal/orderType : " + memberId + "/" + orderId + "/" + orderDate
					+ "/" + eventTitle + "/" + subtotal + "/" + orderType);
			
			vh.eventTitle.setText(eventTitle);
			vh.orderDate.setText("Order Date: " + orderDate);
			vh.orderId.setText("Order ID: " + orderId);
			vh.subtotal.setText(HLNumberFormat.formatPrice(subtotal));
			
			return rowView;
		}
		
		/**
		 * Same caching as CurrentOrdersViewHolder, using the old-orders row ids.
		 */
		public class HistoricOrdersViewHolder {
			
			public RelativeLayout listRowView = null;
			public ImageView arrowImage = null;
			public TextView eventTitle = null;
			public TextView orderDate = null;
			public TextView orderId = null;
			public TextView subtotal = null;

			public HistoricOrdersViewHolder(View base) {
				this.listRowView = (RelativeLayout)base.findViewById(R.id.old_orders_list_row_view);
				this.arrowImage = (ImageView)base.findViewById(R.id.old_orders_arrow_image);
				this.eventTitle = (TextView)base.findViewById(R.id.old_orders_event_title);
				this.orderDate = (TextView)base.findViewById(R.id.old_orders_order_date);
				this.orderId = (TextView)base.findViewById(R.id.old_orders_order_id);
				this.subtotal = (TextView)base.findViewById(R.id.old_orders_subtotal);
			}
		}

	}


}
