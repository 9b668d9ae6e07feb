/*
 * Shows a vertical strip of product cells, one per filtered SKU, for the event whose id the host
 * activity's intent carries. onCreateView asks EventServiceLayer for the event with its items; an
 * event with children is re-requested for the child chosen by the intent's "childEventId", and an
 * event without children but with items is stored in mEvent and drawn by populateView. Each cell
 * shows the image, name, sale price and stock status, and tapping the image reports the SKU's
 * style and color to the host activity. onStart starts an availability reload that redraws only
 * when it reports a change, and onPause stops the timer and cancels pending events API requests.
 */
package com.zallera.mcom2.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.zallera.android.lib.format.HLNumberFormat;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.data.HLSku;
import com.zallera.api.data.HLStyle;
import com.zallera.api.data.SkuAvail;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.model.HLEvent;
import com.zallera.mcom2.service_layer.EventServiceLayer;

import java.util.ArrayList;

public class ProductSidebarViewFragment extends Fragment {

    public static final String TAG = ProductSidebarViewFragment.class.getSimpleName();

    /**
     * Holds the host activity itself, assigned by the cast in onAttach, so image clicks always go
     * back to the activity that hosts this fragment.
     */
    public OnStyleChangeListener mOnStyleChangeListener;

    /**
     * Parent of the product cells; it is null until onCreateView runs, which is why populateView
     * checks it.
     */
    LinearLayout vImageContainer;


    /**
     * Assigned only when the item listener receives an event that has items and no children; until
     * then it is null, and onStart passes that null to the reload timer.
     */
    public HLEvent mEvent;

    public interface OnStyleChangeListener {
        void onStyleChange(HLStyle style, String color);
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        L.i();

        // Verify that the activity implements our callback

        try {
            // A host that does not implement OnStyleChangeListener fails here at attach time,
            // rather than later on the first image click.
            mOnStyleChangeListener = (OnStyleChangeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onCatalogFiltersLoadedListener");
        }

    }

    @Override
    public void onPause() {
        L.i();

        // Stops the reload and drops every request in the shared Volley queue tagged with the
        // events API tag, including requests other screens made. Without this, reload callbacks
        // could reach populateView, which calls getActivity(), while the fragment is not in the
        // foreground.
        EventServiceLayer.getInstance().stopTimerCatalogReload();


        HLApiClient.getInstance().getRequestQueue().cancelAll(HLApiTask.TAG_EVENTS_API);

        super.onPause();
    }

    @Override
    public void onStop() {
        L.i();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        L.i();

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        L.i();
    }

    @Override
    public void onStart() {
        super.onStart();
        L.i();

        // The availability reload starts only when the service layer reports valid event data;
        // otherwise this start schedules nothing, and the strip changes only when the item
        // listener fires.
        if (EventServiceLayer.getInstance().isEventsCollectionDataValid()) {

            EventServiceLayer.getInstance().startTimerCatalogAvailabilityReload(mEvent, new HLApiTask.OnTaskSuccessListener<Boolean>() {
                @Override
                public void onComplete(Boolean updated) {
                    if (updated) {
                        L.i("updating view per startTimerCatalogAvailabilityReload");
                        populateView();
                    }
                }
            });


        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        L.i();



    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        L.i();

        //NOTE there should be an event id and childeventId in the intent, if not an exception will occur.
        final Integer catalogId = getActivity().getIntent().getExtras().getInt("event_id");

        // Defaults to -1, so an event that has children but no "childEventId" extra makes
        // children.get(-1) throw IndexOutOfBoundsException.
        final Integer childEventId = getActivity().getIntent().getIntExtra("childEventId", -1);

        View rootView = inflater.inflate(R.layout.product_sidebar_scrollview, container, false);

        vImageContainer = (LinearLayout) rootView.findViewById(R.id.product_scroll_view_image_container);


        EventServiceLayer.EventWithItemsListener<HLEvent> eventItemsListener = new EventServiceLayer.EventWithItemsListener<HLEvent>() {
            @Override
            public void onComplete(HLEvent event) {

                if (event != null) {


                    if (event.children != null && !event.children.isEmpty()) {

                        // Passes this same listener, so the child event's result comes back
                        // through this onComplete. For example, with children [A, B] and
                        // childEventId 1, items for B are requested, and B is shown if it has
                        // items and no children of its own.
                        EventServiceLayer.getInstance().getChildEventItems(event, event.children.get(childEventId), this);


                    } else {
                        if (event.items != null) {
                            mEvent = event;
                            populateView();
                        }
                    }
                }
            }
        };

        // The event reaches eventItemsListener, and only that listener fills mEvent and the view.
        EventServiceLayer.getInstance().getEventWithItems(catalogId, eventItemsListener);



        return rootView;

    }

    public void populateView() {

        L.i();

        // Covers calls made before onCreateView, for example from a reload callback. The cells
        // then go into a detached layout that is never shown, but the rest of the method does not
        // fail on a null container.
        if (vImageContainer == null) {
            L.e("vImageContainer is null");
            View infalatedView = getActivity().getLayoutInflater().inflate(R.layout.product_sidebar_scrollview, null, false);
            vImageContainer = (LinearLayout) infalatedView.findViewById(R.id.product_scroll_view_image_container);
        }

        // Each reload redraws from scratch, so without clearing first, repeated calls would stack
        // duplicate cells.
        vImageContainer.removeAllViews();

        ArrayList<HLSku> skus = EventServiceLayer.getInstance().getFilteredSkuList(mEvent);
        for(final HLSku sku : skus) {

            // Generate a view from the list of items.
            final View imageViewLayout = getActivity().getLayoutInflater().inflate(R.layout.product_sidebar_scrollview_cell, vImageContainer, false);

            NetworkImageView imageView = (NetworkImageView) imageViewLayout.findViewById(R.id.product_sidebar_scroll_view_image);

            TextView itemStatusView = (TextView) imageViewLayout.findViewById(R.id.catalog_item_status);
            TextView nameView = (TextView) imageViewLayout.findViewById(R.id.catalog_product_name_grid);
            TextView salesPriceView = (TextView)imageViewLayout .findViewById(R.id.catalog_product_price_grid);

            TextView retailPriceView = (TextView) imageViewLayout .findViewById(R.id.catalog_product_price_retail_grid);




            // The URL is the fixed image host followed by the SKU's image href path.
            final String imageUrl = "https://www.imagecdn.example" + sku.getLinks().getImage().getHref();

            imageView.setImageUrl(imageUrl, HLApiClient.getInstance().getImageLoader());


            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    mOnStyleChangeListener.onStyleChange(sku.style, sku.color);
                }
            });


            SkuAvail availablity = sku.style.getAvailabilityPerColor(sku.color);

            // Only ON HOLD and SOLD OUT set text. Another value other than in stock leaves the
            // label as the cell layout inflated it. In stock uses INVISIBLE, so the label keeps
            // its space and the cell heights stay the same.
            if (availablity != SkuAvail.SKU_IN_STOCK) {

                if (availablity == SkuAvail.SKU_ON_HOLD) {
                    itemStatusView.setText("ON HOLD");
                    itemStatusView.setVisibility(View.VISIBLE);

                }

                if (availablity == SkuAvail.SKU_SOLD_OUT) {
                    itemStatusView.setText("SOLD OUT");
                    itemStatusView.setVisibility(View.VISIBLE);

                }
            } else { // SKU ENabled
                itemStatusView.setVisibility(View.INVISIBLE);
            }

            // sale price
            //
            // When the low and high sale prices are equal there is only one price to show, otherwise the range is shown.


            if (nameView != null) {
                nameView.setText(sku.style.getName());
            }

            if (salesPriceView != null) {

                Double newSaleLowRange = sku.style.getPriceRange().getSale().getLow();
                Double newSaleHighRange = sku.style.getPriceRange().getSale().getHigh();

                String saleString = "";

                // For example, low 20.0 and high 20.0 give a single formatted price, while 20.0
                // and 35.0 give the two formatted prices joined by "-".
                if (Double.compare(newSaleLowRange, sku.style.getPriceRange().getSale().getHigh()) == 0) {
                    saleString = HLNumberFormat.formatPrice(newSaleLowRange);
                } else {
                     saleString = HLNumberFormat.formatPrice(newSaleLowRange) + "-" + HLNumberFormat.formatPrice(newSaleHighRange);

                }

                salesPriceView.setText(saleString);

            }

            // add the view to the view hierarchy
            vImageContainer.addView(imageViewLayout);

        }

    }

    /**
     * Starts the same reload as onStart but for a caller-supplied event; a reported change still
     * redraws from mEvent, not from eventParam.
     */
    public void startItemAvailabilityTimer(HLEvent eventParam) {
        EventServiceLayer.getInstance().startTimerCatalogAvailabilityReload(eventParam, new HLApiTask.OnTaskSuccessListener<Boolean>() {
            @Override
            public void onComplete(Boolean updated) {
                // Just update the view
                if (updated) {
                    populateView();
                }
            }
        });
    }


}
