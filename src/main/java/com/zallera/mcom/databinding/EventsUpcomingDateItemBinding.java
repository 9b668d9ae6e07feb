/*
 * Wraps an inflated events_upcoming_date_item layout and exposes its views as typed final fields,
 * so callers can reach them without looking each one up again. Both inflate overloads pass the new
 * root to bind. bind checks each required child id under that root in a fixed order and builds the
 * holder only when all of them are present. The root LinearLayout is held twice: privately as
 * rootView, which getRoot returns, and publicly as eventUpcomingEvents, because bind takes that
 * field from the root itself rather than from a lookup.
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
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class EventsUpcomingDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventUpcomingEvents;

  @NonNull
  public final HLCustomTextView upcomingEventsDate;

  @NonNull
  public final LinearLayout upcomingEventsDateContainer;

  @NonNull
  public final HLCustomTextView upcomingEventsEvent1;

  @NonNull
  public final HLCustomTextView upcomingEventsEvent2;

  @NonNull
  public final HLCustomTextView upcomingEventsEvent3;

  @NonNull
  public final HLCustomTextView upcomingEventsHasMore;

  @NonNull
  public final HLCustomTextView upcomingEventsTime;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private EventsUpcomingDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventUpcomingEvents, @NonNull HLCustomTextView upcomingEventsDate,
      @NonNull LinearLayout upcomingEventsDateContainer,
      @NonNull HLCustomTextView upcomingEventsEvent1,
      @NonNull HLCustomTextView upcomingEventsEvent2,
      @NonNull HLCustomTextView upcomingEventsEvent3,
      @NonNull HLCustomTextView upcomingEventsHasMore, @NonNull HLCustomTextView upcomingEventsTime) {
    this.rootView = rootView;
    this.eventUpcomingEvents = eventUpcomingEvents;
    this.upcomingEventsDate = upcomingEventsDate;
    this.upcomingEventsDateContainer = upcomingEventsDateContainer;
    this.upcomingEventsEvent1 = upcomingEventsEvent1;
    this.upcomingEventsEvent2 = upcomingEventsEvent2;
    this.upcomingEventsEvent3 = upcomingEventsEvent3;
    this.upcomingEventsHasMore = upcomingEventsHasMore;
    this.upcomingEventsTime = upcomingEventsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsUpcomingDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container; the
    // caller must add getRoot to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsUpcomingDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment fixed to false, so the parent only supplies layout params;
    // attaching is done on the next lines instead, so parent must be non-null whenever
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.events_upcoming_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through bind, so a layout that lacks any required id fails here with a
    // NullPointerException naming that id.
    return bind(root);
  }

  @NonNull
  public static EventsUpcomingDateItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast with no lookup; a root that is not a LinearLayout throws ClassCastException before
      // any id is checked.
      LinearLayout eventUpcomingEvents = (LinearLayout) rootView;

      // Each id is stored before its lookup, so after a break it still holds the id that failed.
      id = R.id.upcoming_events_date;
      // findViewById searches the root and all its descendants, so the view may sit at any depth
      // in the layout.
      HLCustomTextView upcomingEventsDate = rootView.findViewById(id);
      if (upcomingEventsDate == null) {
        break missingId;
      }

      id = R.id.upcoming_events_date_container;
      LinearLayout upcomingEventsDateContainer = rootView.findViewById(id);
      if (upcomingEventsDateContainer == null) {
        break missingId;
      }

      id = R.id.upcoming_events_event_1;
      HLCustomTextView upcomingEventsEvent1 = rootView.findViewById(id);
      if (upcomingEventsEvent1 == null) {
        break missingId;
      }

      id = R.id.upcoming_events_event_2;
      HLCustomTextView upcomingEventsEvent2 = rootView.findViewById(id);
      if (upcomingEventsEvent2 == null) {
        break missingId;
      }

      id = R.id.upcoming_events_event_3;
      HLCustomTextView upcomingEventsEvent3 = rootView.findViewById(id);
      if (upcomingEventsEvent3 == null) {
        break missingId;
      }

      id = R.id.upcoming_events_has_more;
      HLCustomTextView upcomingEventsHasMore = rootView.findViewById(id);
      if (upcomingEventsHasMore == null) {
        break missingId;
      }

      id = R.id.upcoming_events_time;
      HLCustomTextView upcomingEventsTime = rootView.findViewById(id);
      if (upcomingEventsTime == null) {
        break missingId;
      }

      return new EventsUpcomingDateItemBinding((LinearLayout) rootView, eventUpcomingEvents,
          upcomingEventsDate, upcomingEventsDateContainer, upcomingEventsEvent1,
          upcomingEventsEvent2, upcomingEventsEvent3, upcomingEventsHasMore, upcomingEventsTime);
    }
    // Turns the failed id into its full resource name for the message. For example, if
    // upcoming_events_event_2 is absent while event_1 was found, the message ends in the event_2
    // name and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
