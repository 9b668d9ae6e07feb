/*
 * Renders each upcoming-events entry as one list row with its date, time, up to three event titles
 * and a more marker. getView inflates the row layout only when no view is given for reuse, caches
 * the row's TextViews in an ItemHolder stored as the row's tag, then fills them from the entry at
 * that position. The row count comes from this class's own list, which updateAdapter replaces.
 */
package com.zallera.mcom.ui.hlevent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zallera.mcom.R;
import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.domain.hlevent.model.UpcomingEvents;
import com.zallera.mcom.helper.HLStringFormatter;

import java.util.ArrayList;
import java.util.List;

public class UpcomingEventsAdapter extends ArrayAdapter<UpcomingEvents> {

    /**
     * Set only by the three-argument constructor; getView inflates it for every new row.
     */
    int layoutResourceId;
    List<UpcomingEvents> upcomingEvents = new ArrayList<>();

    public UpcomingEventsAdapter(Context context, int layoutResourceId) {
        super(context, layoutResourceId);
    }

    public UpcomingEventsAdapter(Context context, int layoutResourceId, List<UpcomingEvents> items) {
        super(context, layoutResourceId, items);
        this.layoutResourceId = layoutResourceId;
        this.upcomingEvents = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        View row;

        // A null convertView means no row is available for reuse, so the layout is inflated and
        // its views are looked up once; a reused row gets its holder back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ItemHolder();
            holder.date = (TextView) row.findViewById(R.id.upcoming_events_date);
            holder.time = (TextView) row.findViewById(R.id.upcoming_events_time);
            holder.event1 = (TextView) row.findViewById(R.id.upcoming_events_event_1);
            holder.event2 = (TextView) row.findViewById(R.id.upcoming_events_event_2);
            holder.event3 = (TextView) row.findViewById(R.id.upcoming_events_event_3);
            holder.moreEvents = (TextView) row.findViewById(R.id.upcoming_events_has_more);
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (ItemHolder) row.getTag();
        }

        UpcomingEvents item = upcomingEvents.get(position);

        holder.date.setText(HLStringFormatter.formatPacificDate("EEE M/dd", item.startDate));
        // The day and hour are shown in Pacific time, matching the appended "Pacific".
        holder.time.setText(String.format("%s Pacific"
                , HLStringFormatter.formatPacificDate(" - ha", item.startDate)));

        // The first title is set directly, so every entry needs at least one event; get(0) throws
        // on an empty list.
        holder.event1.setText(item.events.get(0).title);

        // Slots two and three show the next titles when present and are hidden otherwise. Example:
        // four events fill all three slots and show the more marker.
        if (item.events.size() > 1) {
            setupItem(holder.event2, item.events.get(1));
        } else {
            setupItem(holder.event2, null);
        }

        if (item.events.size() > 2) {
            setupItem(holder.event3, item.events.get(2));
        } else {
            setupItem(holder.event3, null);
        }

        if (item.events.size() > 3) {
            holder.moreEvents.setVisibility(View.VISIBLE);
        } else {
            holder.moreEvents.setVisibility(View.GONE);
        }

        return row;
    }

    private void setupItem(TextView field, HLEvent e) {
        // Hides the field for a missing event or a null title; both branches set visibility
        // because rows are reused.
        if (e == null || e.title == null ) {
            field.setVisibility(View.GONE);
        } else {
            field.setText(e.title);
            field.setVisibility(View.VISIBLE);
        }
    }

    public void updateAdapter(ArrayList<UpcomingEvents> upcomingEvents) {

        this.upcomingEvents = upcomingEvents;
        notifyDataSetChanged();
    }

    /**
     * Reads from upcomingEvents, so the list passed to updateAdapter decides the row count.
     */
    @Override
    public int getCount() {
        return upcomingEvents.size();
    }

    public static class ItemHolder {
        TextView date;
        TextView time;
        TextView event1;
        TextView event2;
        TextView event3;
        TextView moreEvents;
    }
}
