/*
 * Loads upcoming events for the event tab saved in PreferenceHelper2 each time the screen starts
 * and lists them grouped by their map key. EventServiceLayer returns a TreeMap from a date string
 * to that slot's events. The success callback stores a copy in mUpcomingEventList and rebuilds the
 * view, while an error is only logged. Each entry becomes one inflated group cell with its
 * formatted date, up to a resource-set number of event titles, and a "Plus N more" line when
 * titles are left out.
 */
package com.zallera.mcom2.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zallera.android.lib.format.HLDateFormat;
import com.zallera.mcom.R;
import com.zallera.mcom2.PreferenceHelper2;
import com.zallera.mcom2.model.HLEvent;
import com.zallera.mcom2.service_layer.EventServiceLayer;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class UpcomingEventsActivity extends BaseActivity {
    /**
     * Holds the last loaded result and is null until the first response arrives; populateView
     * reads it and assumes it is set.
     */
    public TreeMap<String, ArrayList<HLEvent>> mUpcomingEventList;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.upcoming_event_activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading in onStart refreshes the list every time the screen comes back to the
        // foreground, not only on creation.
        loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void loadData() {
        String selectedTab = PreferenceHelper2.getInstance().getSelectedEventTab();
        EventServiceLayer.getInstance().getUpcomingEvents(selectedTab, new Response.Listener<TreeMap<String, ArrayList<HLEvent>>>() {
            @Override
            public void onResponse(TreeMap<String, ArrayList<HLEvent>> response) {
                // TreeMap.clone makes a shallow copy: the map is new, but the event lists inside
                // it are the same objects.
                mUpcomingEventList = (TreeMap<String, ArrayList<HLEvent>>) response.clone();
                populateView();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.v("UPCOMING EVENTS ERROR", error.toString());
            }
        });
    }

    private void populateView() {
        LayoutInflater li = getLayoutInflater();

        LinearLayout upcomingEventsLayout = (LinearLayout) findViewById(R.id.upcoming_events);
        Button closeBtn = (Button) findViewById(R.id.upcoming_events_close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Clearing first keeps repeated loads from stacking duplicate groups on top of the old
        // ones.
        upcomingEventsLayout.removeAllViews();
        for (Map.Entry<String, ArrayList<HLEvent>> entry : mUpcomingEventList.entrySet()) {
            LinearLayout upcomingCell = (LinearLayout) li.inflate(R.layout.upcoming_events_group, null, false);

            LinearLayout eventTitlesLayout = (LinearLayout) upcomingCell.findViewById(R.id.upcoming_events_list);
            // Entries with a null key are skipped entirely, so no cell is added for them.
            if (entry.getKey() != null) {
                // Assigns the shared static format on HLDateFormat immediately before converting
                // this key.
                HLDateFormat.standardFormat = "E M/dd - hAA 'Pacific'";
                String startDateString = HLDateFormat.toHLEventDateFormat(entry.getKey());
                ((TextView) upcomingCell.findViewById(R.id.upcoming_events_date)).setText(startDateString);
                
                // Caps the titles shown. With a limit of 3, an entry of 5 events shows 3 titles
                // and "Plus 2 more", while an entry of 2 events lowers count to 2 and hides the
                // more line.
                int count = getResources().getInteger(R.integer.upcoming_event_count);
                if(entry.getValue().size() < count) {
                	count = entry.getValue().size();
                	upcomingCell.findViewById(R.id.more_upcoming).setVisibility(View.GONE);
                } else {
                	TextView moreText =  ((TextView) upcomingCell.findViewById(R.id.more_upcoming));
                	int diff = entry.getValue().size() - count;
                	View moreUpcomingCell = moreText.findViewById(R.id.more_upcoming);
                	
                	moreUpcomingCell.setVisibility(View.VISIBLE);
                	if(diff > 0)
                		moreText.setText("Plus " + diff + " more");
                }

                for (int i = 0; i < count; i++) {
                	// Null events are skipped but still use up a slot within count, so fewer
                	// titles than count can appear.
                	if(entry.getValue().get(i) != null) {
                    TextView eventTitle = (TextView) li.inflate(R.layout.upcoming_event_title, null, false);
                    eventTitle.setText(entry.getValue().get(i).event.title);
                    eventTitlesLayout.addView(eventTitle);
                	}
                }

                upcomingEventsLayout.addView(upcomingCell);
            }
        }
    }

}
