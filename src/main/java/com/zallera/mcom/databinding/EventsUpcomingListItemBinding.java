/*
 * Holds the LinearLayout root of the events_upcoming_list_item layout and the single
 * HLCustomNoScrollListView inside it. inflate creates the layout and hands it to bind, which looks
 * up the list by id and throws if it is absent. getRoot returns the root so the caller can place
 * it in a container.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomNoScrollListView;

public final class EventsUpcomingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomNoScrollListView eventsUpcomingEventList;

  private EventsUpcomingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomNoScrollListView eventsUpcomingEventList) {
    this.rootView = rootView;
    this.eventsUpcomingEventList = eventsUpcomingEventList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsUpcomingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsUpcomingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.events_upcoming_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsUpcomingListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The only required child; when it is missing, id still holds this value and the error below
      // names it.
      id = R.id.events_upcoming_event_list;
      HLCustomNoScrollListView eventsUpcomingEventList = rootView.findViewById(id);
      if (eventsUpcomingEventList == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once the list has been found.
      return new EventsUpcomingListItemBinding((LinearLayout) rootView, eventsUpcomingEventList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
