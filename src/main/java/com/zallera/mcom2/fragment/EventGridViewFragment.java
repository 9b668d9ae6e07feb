/*
 * Shows the events of the selected tab as a grid of image cells, ending with an "Upcoming Events"
 * cell on every tab except HOME. onCreateView builds the grid and calls loadData, whose first
 * response creates the adapter and whose later responses refill it; the upcoming events are
 * requested alongside. Between onResume and onPause a reload timer may call loadData again, and
 * onPause cancels pending event and image requests. Tapping a cell opens either the upcoming
 * screen or that event's catalog.
 */
package com.zallera.mcom2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.ImageHelper;
import com.zallera.mcom2.PreferenceHelper2;
import com.zallera.mcom2.activity.CatalogActivity;
import com.zallera.mcom2.activity.UpcomingEventsActivity;
import com.zallera.mcom2.data.HLGOEvent;
import com.zallera.mcom2.model.HLEvent;
import com.zallera.mcom2.service_layer.EventServiceLayer;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.TreeMap;

public class EventGridViewFragment extends Fragment {

    // data
    public ArrayList<HLEvent> mEventList;
    /**
     * Null until the first event response arrives; afterwards the same adapter is reused,
     * including across recreations of the fragment's view.
     */
    public EventCollectionAdapter mAdapter;

    public GridView mGridView;

    /*
     * Lifecycle methods
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        L.i();
        View view = inflater.inflate(R.layout.event_grid_view_fragment, container, false);  

        mGridView = (GridView) view.findViewById(R.id.event_grid_view);
        // When the view is recreated but the adapter survives, reattach it so the grid shows the
        // last data before the new load finishes.
        if (mAdapter != null) mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HLEvent evt = mAdapter.getItem(position);

                // The placeholder cell carries no event, so it must be checked first; every other
                // cell passes its event to the catalog.
                if (evt.upcomingPlaceHolder) gotoUpcoming();
                else gotoCatalog(evt.event);
            }

        });

        loadData();
        
        return view;
    }

    private void loadData() {
        // Both requests use the tab name saved in preferences, the same value EventTabViewFragment
        // reads to restore its selection.
        String selectedEventTab = PreferenceHelper2.getInstance().getSelectedEventTab();
        
        EventServiceLayer.getInstance().getEvents(selectedEventTab, new Response.Listener<ArrayList<HLEvent>>() {

            @Override
            public void onResponse(ArrayList<HLEvent> response) {

                // The adapter adds its placeholder to the list it is given, so a shallow copy
                // keeps that extra item out of the list the service layer returned.
                mEventList = (ArrayList<HLEvent>) response.clone();

                if (mAdapter == null) {

                    mAdapter = new EventCollectionAdapter(mEventList);
                    mGridView.setAdapter(mAdapter);

                } else {
                    mAdapter.update(mEventList);
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged; the grid keeps whatever it showed before.
                Log.v("EVENTS ERROR", error.toString());
            }

        });

        // Preload Upcoming data
        EventServiceLayer.getInstance().getUpcomingEvents(selectedEventTab, new Response.Listener<TreeMap<String, ArrayList<HLEvent>>>() {
            @Override
            public void onResponse(TreeMap<String, ArrayList<HLEvent>> response) {
                // The response itself is not used here; the request only runs ahead of opening the
                // upcoming screen.
                Log.v("UPCOMING EVENTS", "PRELOADING");
            }
            
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.v("UPCOMING EVENTS ERROR", error.toString());
            }
        });
    }
    
    @Override
    public void onResume() {
        super.onResume();
        L.i();
        
        // The reload timer runs from onResume until onPause, and it reloads only when its callback
        // reports true.
        EventServiceLayer.getInstance().startTimerEventReload(new HLApiTask.OnTaskSuccessListener<Boolean>() {

            @Override
            public void onComplete(Boolean weNeedToReload) {
                if (weNeedToReload) {
                    L.i("reloading data per startTimerEventReload request.");
                    loadData();
                }
            }
            
        });

    }

    @Override
    public void onPause() {
        L.i();
        // Cancelling by tag keeps queued event and image responses from reaching this fragment
        // while it is paused, and stopping the timer ends reloads until the next onResume.
        HLApiClient.getInstance().getRequestQueue().cancelAll(HLApiTask.TAG_EVENTS_API);
        HLApiClient.getInstance().getImageQueue().cancelAll(HLApiTask.TAG_EVENT_IMAGE);
        EventServiceLayer.getInstance().stopTimerEventReload();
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
        L.i();
        super.onSaveInstanceState(outState);
    }

    /*
     * Implemented Methods
     */

    public void gotoUpcoming() {
        L.i("goto upcoming events");

        Intent intent = new Intent(getActivity(), UpcomingEventsActivity.class);
        // NEW_TASK is set because the flags go on an intent started from the fragment; SINGLE_TOP
        // avoids stacking a second copy if it is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void gotoCatalog(HLGOEvent evt) {
        L.i("goto event: " + evt.title);

        Intent intent = new Intent(getActivity(), CatalogActivity.class);
        Bundle b = new Bundle();
        // The catalog screen must read these extras back under the same keys.
        b.putInt("event_id", evt.eventId);
        b.putString("event_title", evt.title);
        b.putString("event_enddate", evt.endDate);
        intent.putExtras(b);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    // ===========================
    // Event Collection Adapter
    // ===========================

    public class EventCollectionAdapter extends ArrayAdapter<HLEvent> implements Filterable {

        public Filter mFilter;

        public EventCollectionAdapter(ArrayList<HLEvent> data) {
            // Resource id 0 is never used for inflation because getView inflates its own cell
            // layout; the given list becomes the backing list, so add and clear change it.
            super(getActivity().getApplicationContext(), 0, data);

            // add place holder 
            addUpcomingPanel();
        }

        /**
         * Appends the placeholder as the last item unless the saved tab is HOME, compared without
         * case; every refill calls it after adding events so it stays last. E.g. 3 events on MEN
         * give 4 cells, on HOME 3.
         */
        private void addUpcomingPanel() {
            String selectedEventTab = PreferenceHelper2.getInstance().getSelectedEventTab();
            
            if (!selectedEventTab.equalsIgnoreCase("HOME")) {
                HLEvent placeholder = new HLEvent();
                placeholder.upcomingPlaceHolder = true;
                add(placeholder);    
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            HLEvent evt = null;

            // Inflate and look up child views only for new cells; recycled cells reuse the holder
            // stored in their tag.
            if (convertView == null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                convertView = inflater.inflate(R.layout.event_grid_view_fragment_cell, parent, false);
                holder = new ViewHolder(convertView);

                // set holder/tag
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // data
            evt = getItem(position);

            // Render 
            if (evt.upcomingPlaceHolder) {
                holder.vTitle.setText("Upcoming Events");
            } else {
                holder.vTitle.setText(evt.event.title);
            }

            if (evt.upcomingPlaceHolder) {
                // The placeholder's image comes from the helper's resource URL, while real events
                // use their own event image URL.
                String imageUrl = ImageHelper.getInstance().getUpcomingEventImageUrlFromResource(); 
                ImageLoader.getInstance().displayImage(imageUrl, holder.vImage, ImageHelper.getInstance().getUILDisplayOptions());
            } else {
                ImageLoader.getInstance().displayImage(ImageHelper.getInstance().getEventImageUrl(evt.event), holder.vImage, ImageHelper.getInstance().getUILDisplayOptions());
            }

            return convertView;
        }

        /*
         * custom methods
         */

        // sync data
        public void update(ArrayList<HLEvent> newData) {
            L.d("update called.");

            // Refills in place: clear, add each new event in order, then re-add the placeholder
            // before one change notification.
            clear();

            for (int i=0, len = newData.size(); i < len; i++) add(newData.get(i));

            addUpcomingPanel();
            notifyDataSetChanged();
        }

        @Override
        public Filter getFilter() {
            // Created once on first request and reused.
            if (mFilter == null) {
                mFilter = new EventFilter();
            }

            return mFilter;
        }

        // Filter class for searching event filter data 
        private class EventFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // The constraint is treated as a tab name; this runs off the UI thread per
                // Filter's contract, while publishResults runs on it.
                filterResults.values = EventServiceLayer.getInstance().getEventsForTab(constraint.toString());

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // A null result leaves only the placeholder, or an empty grid on HOME.
                clear();

                ArrayList<HLEvent> filteredList = (ArrayList<HLEvent>) results.values;
                if (filteredList != null) {
                    for (int i=0, len = filteredList.size(); i < len; i++) {
                        add(filteredList.get(i));
                    }
                }

                addUpcomingPanel();
                notifyDataSetChanged();
            }

        }
    }

    /*
     * View Holder
     */

    static class ViewHolder {
        /**
         * Caches the cell's child views so getView skips findViewById for recycled cells.
         */
        ImageView vImage = null;
        TextView vTitle = null;
        TextView vSubtitle = null;

        ViewHolder(View base) {
            vImage = (ImageView) base.findViewById(R.id.event_image);
            vTitle = (TextView) base.findViewById(R.id.title);
            vSubtitle = (TextView) base.findViewById(R.id.sub_title);
        }

    }
}
