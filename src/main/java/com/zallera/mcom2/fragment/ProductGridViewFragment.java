/*
 * Shows an event's catalog as a grid. onResume asks EventServiceLayer for the event named by the
 * host activity's "event_id" extra. The success listener either moves on to the selected child
 * event or, once the grid has a measured width, hands the event to ProductsAdapter. The adapter's
 * CatalogFilter fetches the filtered SKU list for mEvent and rebuilds the grid: sibling
 * child-event radio buttons first, padded to a full row, then one cell per SKU. An availability
 * timer refilters when stock changes, and onPause cancels pending requests and timers. The host
 * activity must implement both listener interfaces.
 */
package com.zallera.mcom2.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zallera.android.lib.format.HLNumberFormat;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.data.HLSku;
import com.zallera.api.data.HLStyle;
import com.zallera.api.data.SkuAvail;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.ImageHelper;
import com.zallera.mcom2.activity.BaseActivity;
import com.zallera.mcom2.activity.ProductActivity;
import com.zallera.mcom2.model.HLEvent;
import com.zallera.mcom2.service_layer.EventServiceLayer;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ProductGridViewFragment extends Fragment
{
	/**
	 * Callbacks to the host activity. onEventLoaded fires when a new event is populated;
	 * onEventItemCountUpdated fires after every filter pass with the number of SKUs found, zero
	 * included.
	 */
	public static interface OnEventLoadedListener
	{
		public void onEventLoaded(HLEvent event);
		public void onEventItemCountUpdated(int count);
	}
	
	/**
	 * Called when a product cell is tapped, with the style and the color that the cell stands for.
	 */
	public static interface OnStyleChangeListener
	{
		public void onStyleChange(HLStyle style, String color);
	}

	public static final String TAG = ProductGridViewFragment.class.getSimpleName();

	/**
	 * Created in onCreateView; it also holds the selected child-event index that is saved in
	 * onSaveInstanceState.
	 */
	public ProductsAdapter mProductsAdapter;

	public GridView mGridView;

	/**
	 * Both are the attached activity, cast in onAttach.
	 */
	public OnEventLoadedListener mEventLoadedListener;
	public OnStyleChangeListener mOnStyleChangeListener;
	/**
	 * Last event accepted by the catalog listener. CatalogFilter reads this field rather than the
	 * event passed to populateWithEvent, so it must be set before filtering runs.
	 */
	public HLEvent mEvent;
        
        private int mLastVisibleCellPosition;
        private int mNumVisibleCells;
        private int mMaxScrollPosition;
        
        /**
         * Pixel height forced on product images when the host is ProductActivity; onCreateView
         * sets it from a dimension, rounded up.
         */
        private int mImageHeight = 0;
	
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		super.onCreateView( inflater, container, savedInstanceState );
			
		View rootView = inflater.inflate( R.layout.product_grid_view_frament, container, false );
		
		mGridView = (GridView) rootView.findViewById( R.id.productgridview );
		mProductsAdapter = new ProductsAdapter( getActivity(), R.layout.catalog_gridview_cell );
		mGridView.setAdapter( mProductsAdapter );
		mGridView.setTextFilterEnabled( true );
		
		// Restores the child-event tab chosen before recreation, so the catalog listener fetches
		// that same child again.
		if( savedInstanceState != null )
            mProductsAdapter.mSelectedChildEvent = savedInstanceState.getInt( "child_event_id" );
		
                mGridView.setOnItemClickListener( new AdapterView.OnItemClickListener()
                {
                    public void onItemClick( AdapterView<?> parent, View v, int position, long id )
                    {
                        // SKU cells report their own style and color. HLStyle items use the first
                        // key in colorSizesMap's iteration order. Child-event cells match neither
                        // type and are ignored here, because their radio buttons handle their own
                        // clicks.
                        Object item = mProductsAdapter.getItem( position );
                        if( item instanceof HLSku )
                        {
                            HLStyle style = ( (HLSku) item ).style;
                            mOnStyleChangeListener.onStyleChange( style, ( (HLSku) item ).color );
                        } 
                        else if( item instanceof HLStyle )
                        {
                            HLStyle style = ( (HLStyle) item );
                            String color = (String)( (HLStyle) item ).colorSizesMap.keySet().toArray()[0];
                            mOnStyleChangeListener.onStyleChange( style, color );
                        }
                    }
                } );
                
                // This'll serve as the image height
                mImageHeight = (int)Math.ceil( getResources().getDimension( R.dimen.product_left_sidebar_height ) );
                
		return rootView;
	}
        
        @Override
        public void onSaveInstanceState( Bundle outState )
        {
            super.onSaveInstanceState( outState );
        
            L.i();
            
            // Saved under the same key that onCreateView reads back.
            outState.putInt( "child_event_id", mProductsAdapter.mSelectedChildEvent );
        }
	
		
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
        }
	
	
	@Override
	public void onAttach( Activity activity) 
	{
		super.onAttach(activity);
         
		L.i();
        
		// A host that lacks either interface fails at attach time rather than at its first
		// callback.
		try 
		{
			mEventLoadedListener = (OnEventLoadedListener) activity;
			mOnStyleChangeListener = (OnStyleChangeListener) activity;
		} 
		catch( ClassCastException e ) 
		{
			throw new ClassCastException( activity.toString() + " must implement OnEventLoadedListener and OnStyleChangeListener" );
		}
	}

	@Override
	public void onPause()
	{
		L.i();

		// Cancels queued requests tagged for events and images, and stops the catalog reload
		// timer, while the screen is paused.
		HLApiClient.getInstance().getRequestQueue().cancelAll( HLApiTask.TAG_EVENTS_API );
		HLApiClient.getInstance().getImageQueue().cancelAll( HLApiTask.TAG_IMAGE );

		EventServiceLayer.getInstance().stopTimerCatalogReload();

                // GridView.getNumColumns exists only from API level 11, so older devices report
                // UNKNOWN in the analytics label.
                String numColumns = "UNKNOWN";
                if( Build.VERSION.SDK_INT >= 11 )
                    numColumns = String.valueOf( mGridView.getNumColumns() );
                AnalyticsHelper.getInstance().trackEvent( "UI", "VIEW", "CATALOG_GRIDVIEW_NUM_COLUMNS_" + numColumns );
                
		super.onPause();
	}
	
	@Override
	public void onStop()
	{
		L.i();

		super.onStop();
	}
	
	@Override
	public void onDestroy()
	{
		L.i();

		super.onDestroy();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		L.i();

		// Loads only when the service layer reports its events collection as valid. The event id
		// comes from the hosting activity's intent extras.
		if( EventServiceLayer.getInstance().isEventsCollectionDataValid() )
		{
			Integer catalogId = getActivity().getIntent().getExtras().getInt( "event_id" );

			EventServiceLayer.getInstance().getEventWithItems( catalogId, createCatalogSuccessListener() );
		}
	}
	
	/**
	 * Starts the service layer's periodic availability check for this event. When a check reports
	 * changes, the adapter refilters with newEvent false, so the activity is not told about a new
	 * event again.
	 */
	public void startItemAvailabilityTimer( final HLEvent event )
	{
            EventServiceLayer.getInstance().startTimerCatalogAvailabilityReload( event, new HLApiTask.OnTaskSuccessListener<Boolean>()
            {
                public void onComplete( Boolean isModified )
                {
                    if( isModified )
                        mProductsAdapter.populateWithEvent( event, false );
                }
            } );
	}
	
	
	/**
	 * Builds the listener that drives loading. An expired event shows the activity's expired-event
	 * dialog. A parent event with children is not shown itself: the listener fetches the child at
	 * mSelectedChildEvent with a fresh copy of itself, so the child's result comes back through
	 * this same path. A leaf event with items is populated and gets the availability timer. Null
	 * results are ignored.
	 */
	private EventServiceLayer.EventWithItemsListener<HLEvent> createCatalogSuccessListener()	
	{
		return new EventServiceLayer.EventWithItemsListener<HLEvent>()
		{
			@Override
			public void onComplete( final HLEvent event )
			{
                            if( event != null )
                            {
                            if( EventServiceLayer.getInstance().isEventExpired( event ) )
                            {
                            ( (BaseActivity)getActivity() ).showExpiredEventDialog();
                            }
			else
                        {
                        mEvent = event;
                                
                        // mSelectedChildEvent also serves as an index into event.children. This
                        // holds because child tabs take the first adapter positions, in the same
                        // order.
                        if( event.children != null && event.children.size() > 0 )
                                EventServiceLayer.getInstance().getChildEventItems( event, event.children.get( mProductsAdapter.mSelectedChildEvent ), createCatalogSuccessListener() );
			else
                        {
                        if( event.items != null )
                        {
                        // determineColumnCount needs the grid width. Before the first layout pass,
                        // the listener waits for a global layout and removes itself on the first
                        // call, so it populates only once.
                        if( mGridView.getMeasuredWidth() > 0 )
                            mProductsAdapter.populateWithEvent( event, true );
                        else
                            mGridView.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener()
                            {
                                public void onGlobalLayout()
                                {
                                    mGridView.getViewTreeObserver().removeGlobalOnLayoutListener( this );
                                
                                    mProductsAdapter.populateWithEvent( event, true );
                                }
                            });
		                
                        // Swaps the catalog reload timer for the availability timer of this event.
                        EventServiceLayer.getInstance().stopTimerCatalogReload();
                		
                        startItemAvailabilityTimer( event );
                        }
                        }
	            }
                        }
                    }
                };
	}
	
	/**
	 * Caches product-cell subviews in the row's tag so that recycled rows skip findViewById.
	 */
	static class ViewHolder
	{
		TextView 	catalog_product_name_grid;	
		TextView 	catalog_product_price_grid;
		TextView 	catalog_product_price_retail_grid;
		ImageView       catalog_image_grid;
		TextView 	catalog_item_status;
	}
	
	
	/**
	 * Tagged on child-event cells; getView checks the tag type to tell the two kinds of cell apart
	 * when recycling.
	 */
	static class EventChildBtnViewHolder
	{
		RadioButton catalog_grid_cell_btn;
	}
	
	/**
	 * The item type is Object because the list mixes HLEvent tabs, including blank padding, with
	 * HLSku products. getView and the item click listener dispatch on the runtime type.
	 */
	public class ProductsAdapter extends ArrayAdapter<Object>
	{
		private LayoutInflater 	mInflater;
		private int 			mLayoutResourceId;
                private CatalogFilter   mCatalogFilter;
                /**
                 * Column count from the last fillRow; it is 0 while the grid has no width.
                 */
                public  int             mColCount;
		/**
		 * Children of the current event's parent, shown as tabs ahead of the SKUs.
		 */
		public ArrayList<HLEvent> 	childEvents = new ArrayList<HLEvent>();
		public int					mSelectedChildEvent = 0;
			
		public ProductsAdapter( Context context, int layoutResourceId )
		{
			super( context, layoutResourceId );
			
			mInflater = ( (Activity) context ).getLayoutInflater();
			mLayoutResourceId = layoutResourceId;
		}

		/**
		 * When newEvent is true, invalidates the grid and notifies the activity. It then always
		 * runs the filter; CatalogFilter ignores the "true" constraint. Filter runs
		 * performFiltering on a worker thread and publishResults on the UI thread, so the contents
		 * change asynchronously.
		 */
		public void populateWithEvent( HLEvent event, Boolean newEvent )
		{
                    if( newEvent )
                    {
                        notifyDataSetInvalidated();
                        mEventLoadedListener.onEventLoaded( mEvent );
                    }
                    
                    getFilter().filter( "true" );
		}
                
                
                
                /**
                 * Pads the tabs to a full row so the first SKU starts a new row. With 3 columns: 5
                 * tabs give 3 - 5 % 3 = 1 blank; 2 tabs give 1; 6 tabs give 3, which equals the
                 * column count, so none; 0 tabs also give 3 and none.
                 */
                private void fillRow()
                {
                    int fillAmount;
		
                    mColCount = determineColumnCount();
                    
                    // A zero-width grid yields 0 columns, and padding is skipped.
                    if( mColCount < 1 )
                        return;
                    
                    if( childEvents.size() < mColCount )
                    	fillAmount = mColCount - childEvents.size();
                    else
                    	fillAmount = mColCount - ( childEvents.size() % mColCount );
		              
                    if( fillAmount > 0 )
                    {
                        if( fillAmount != mColCount )
                        {
                            for( int i = 0; i < fillAmount; i++ )
                            {
                                add( new HLEvent() );
                            }
                        }
                    }
                }
		
                /**
                 * Converts the column-width dimension text to pixels and divides the grid width by
                 * it. For example, "160dip" at density 2.0 gives 320 px; a 1000 px grid gives 1000
                 * / 320 = 3 by integer division, so Math.round has nothing left to round.
                 */
                public int determineColumnCount()
                {
                    String dp = getString( R.dimen.product_grid_view_column_width );
                    Double cellWidthDPI = new Double( dp.replaceAll( "dip", "" ) );
		    Double cellWidthPx = Math.floor( cellWidthDPI.intValue() * getResources().getDisplayMetrics().density );
                    int gridWidth = mGridView.getWidth();
		    return Math.round( gridWidth / cellWidthPx.intValue() );
                }
                
		/**
		 * Appends each tab to the adapter, then pads the row; callers clear the adapter first.
		 */
		public void setChildEvents( ArrayList<HLEvent> events )
		{
			childEvents = events;
			
			for( HLEvent child : childEvents )
			{
				add( child );
			}
			
			fillRow();
		}
		
		/**
		 * Child-event cells are inflated fresh each time and never reuse convertView. Entries
		 * whose event is null are inflated but made invisible, so they only hold grid space.
		 */
		public View getView( final int position, View convertView, ViewGroup parent )
		{
			View row = convertView;
			ViewHolder holder;
			
			final Object item = getItem( position );
			
			if( item instanceof HLEvent )
			{
				row = mInflater.inflate( R.layout.catalog_gridview_child_event_cell, parent, false );
				
				if( ( (HLEvent)item ).event == null )
					row.setVisibility( View.INVISIBLE );
				else
				{
					EventChildBtnViewHolder eventBtnHolder = new EventChildBtnViewHolder();
				
					eventBtnHolder.catalog_grid_cell_btn = (RadioButton) row.findViewById( R.id.catalog_grid_cell_btn );
                                
					eventBtnHolder.catalog_grid_cell_btn.setText( ( (HLEvent)item ).event.title );
	                            
					// Compares the adapter position with the saved child index, which works
					// because tabs sit at positions 0 to n-1.
					if( position == mSelectedChildEvent )
						eventBtnHolder.catalog_grid_cell_btn.setChecked( true );
		                	
					eventBtnHolder.catalog_grid_cell_btn.setOnClickListener( new View.OnClickListener()
					{
						public void onClick( View v )
						{
							// Records the tab, cancels queued event requests, and reloads the
							// chosen child through the catalog listener.
							mSelectedChildEvent = position;
			                	            
							HLEvent parentEvent = ((HLEvent)item).parentEvent.get();
				                
							HLApiClient.getInstance().getRequestQueue().cancelAll( HLApiTask.TAG_EVENTS_API );
					        
							EventServiceLayer.getInstance().getChildEventItems( parentEvent, parentEvent.children.get( position ), createCatalogSuccessListener() );
		            	
							AnalyticsHelper.getInstance().trackEvent( "MEMBER", "CLICKED", "CATALOG_CHILD_EVENT" );
						}
					} );
		            			
					row.setTag( eventBtnHolder );
				}
			}
			else
			{
				// Recycled rows may carry a child event holder instead of a product holder
				if( row != null && row.getTag() instanceof ViewHolder )
				{
					holder = (ViewHolder) row.getTag();
				}
				else
				{
					row = mInflater.inflate( mLayoutResourceId, parent, false );
					
					holder = new ViewHolder();

					holder.catalog_product_name_grid = (TextView) row.findViewById( R.id.catalog_product_name_grid );
					holder.catalog_product_price_grid = (TextView) row.findViewById( R.id.catalog_product_price_grid );
					holder.catalog_product_price_retail_grid = (TextView) row.findViewById( R.id.catalog_product_price_retail_grid );
					holder.catalog_image_grid = (ImageView) row.findViewById( R.id.catalog_image_grid );
					holder.catalog_item_status = (TextView) row.findViewById( R.id.catalog_item_status );

					row.setTag( holder );
				}
				
				// Any item that is not an HLEvent is treated as an HLSku.
				HLSku skuItem = (HLSku)item;
				HLStyle style = skuItem.style;
				
				holder.catalog_product_name_grid.setText( style.getName() );

				String url = ImageHelper.getInstance().getCatalogImageUrl( skuItem );
				
				L.d( "image url: " + url );
				
				ImageLoader.getInstance().displayImage( url, holder.catalog_image_grid, ImageHelper.getInstance().getUILDisplayOptions() );

                                if( getActivity() instanceof ProductActivity )
                                {
                                    ViewGroup.LayoutParams params = holder.catalog_image_grid.getLayoutParams();
                                    params.height = mImageHeight;
                                    holder.catalog_image_grid.setLayoutParams( params );
                                }

				SkuAvail availability = style.getAvailabilityPerColor( skuItem.color );
				// Only ON HOLD and SOLD OUT get a visible label; an in-stock item hides it.
				if( availability != SkuAvail.SKU_IN_STOCK )
				{
					if( availability == SkuAvail.SKU_ON_HOLD  )
                            		{
                            			holder.catalog_item_status.setText( "ON HOLD" );
                            			holder.catalog_item_status.setVisibility( View.VISIBLE );
                            		}
                            		if( availability == SkuAvail.SKU_SOLD_OUT  )
                            		{
                            			holder.catalog_item_status.setText( "SOLD OUT" );
                            			holder.catalog_item_status.setVisibility( View.VISIBLE );
                            		}
				} else {
					holder.catalog_item_status.setVisibility(View.INVISIBLE);
				}

	        		// Shows the sale range as "low-high" when low and high differ, except where
	        		// small_screen is true, which always shows only the low sale price.
	        		if (!getResources().getBoolean(R.bool.small_screen) && style.getPriceRange().getSale().getHigh().compareTo(style.getPriceRange().getSale().getLow()) != 0)
	        		{
	                            holder.catalog_product_price_grid.setText(HLNumberFormat.formatPrice(style.getPriceRange().getSale().getLow()) + "-" + HLNumberFormat.formatPrice(style.getPriceRange().getSale().getHigh()));
	        		}
	        		else
	        		{
	                            holder.catalog_product_price_grid.setText(HLNumberFormat.formatPrice(style.getPriceRange().getSale().getLow()));
	        		}
         
	                    // The retail price is the top of the retail range, drawn struck through.
	                    holder.catalog_product_price_retail_grid.setText(HLNumberFormat.formatPrice(style.getPriceRange().getRetail().getHigh()));
	                    holder.catalog_product_price_retail_grid.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			}
		    		
			return row;
		}
		
                /**
                 * Created lazily, one filter per adapter.
                 */
                @Override
                public Filter getFilter()
                {
                    if( mCatalogFilter == null )
			mCatalogFilter = new CatalogFilter();			
                    
                    return mCatalogFilter;
                }

                private class CatalogFilter extends Filter
		{
                    @Override
                    protected FilterResults performFiltering( CharSequence constraint )
                    {
                        // The service layer picks the SKUs from mEvent; the constraint is unused.
                        ArrayList<HLSku> skus = EventServiceLayer.getInstance().getFilteredSkuList( mEvent );
                        
                        FilterResults results = new FilterResults();
                        results.count = skus.size();
                        results.values = skus;

                        return results;
                    }

                    @Override
                    protected void publishResults( CharSequence constraint, FilterResults results )
                    {
                        mEventLoadedListener.onEventItemCountUpdated( results.count );

                        // With no SKUs, only the sibling tabs remain. Otherwise the tabs come
                        // first and the SKUs after, which matches the position assumptions in
                        // getView.
                        if( results.count < 1 )
                        {
                            clear();                      
                            if( mEvent.parentEvent != null )
                                setChildEvents( mEvent.parentEvent.get().children );
                        }
                        else
                        {
                            ArrayList<HLSku> filteredStyles = (ArrayList<HLSku>)results.values;

                            clear();
                            notifyDataSetChanged();

                            if( mEvent.parentEvent != null )
                                setChildEvents( mEvent.parentEvent.get().children );
                            
                            for( HLSku sku : filteredStyles )
                            {
                                add( sku );
                            }
                        }
                    }
                }
	}
}
