/*
 * Inflates or wraps one item view for event search results and keeps references to its root, a
 * deadline text, an icon and a main text. inflate loads R.layout.hl_event_search_item and
 * delegates to bind; bind looks up the three child views by ID and throws, naming the missing ID,
 * if any is absent. The inflate overload with a parent and a false attach flag gives a row that
 * carries layout params from a list container without being added to it.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;

public final class HlEventSearchItemBinding {

    /**
     * The same object as the private rootView, since bind assigns the root itself here instead of
     * looking it up, so both references always point to one LinearLayout.
     */
    @NonNull
    public final LinearLayout hlEventSearchItem;
    @NonNull
    public final TextView hlEventSearchItemDeadline;
    @NonNull
    public final ImageView hlEventSearchItemIcon;
    @NonNull
    public final TextView hlEventSearchItemText;
    /**
     * Returned by getRoot. It is identical to hlEventSearchItem.
     */
    private final LinearLayout rootView;

    /**
     * Private so that only bind creates instances, after its null checks have passed.
     */
    private HlEventSearchItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout hlEventSearchItem,
            @NonNull TextView hlEventSearchItemDeadline,
            @NonNull ImageView hlEventSearchItemIcon,
            @NonNull TextView hlEventSearchItemText) {
        this.rootView = rootView;
        this.hlEventSearchItem = hlEventSearchItem;
        this.hlEventSearchItemDeadline = hlEventSearchItemDeadline;
        this.hlEventSearchItemIcon = hlEventSearchItemIcon;
        this.hlEventSearchItemText = hlEventSearchItemText;
    }

    @NonNull
    public static HlEventSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HlEventSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hl_event_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HlEventSearchItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
        // id is assigned before the first break that can occur, so the exception lines after the
        // block always have a valid ID to report.
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when all child views are present.
            LinearLayout hlEventSearchItem = (LinearLayout) rootView;

            id = R.id.hl_event_search_item_deadline;
            TextView hlEventSearchItemDeadline = rootView.findViewById(id);
            if (hlEventSearchItemDeadline == null) {
                break missingId;
            }

            id = R.id.hl_event_search_item_icon;
            ImageView hlEventSearchItemIcon = rootView.findViewById(id);
            if (hlEventSearchItemIcon == null) {
                break missingId;
            }

            id = R.id.hl_event_search_item_text;
            TextView hlEventSearchItemText = rootView.findViewById(id);
            if (hlEventSearchItemText == null) {
                break missingId;
            }

            // Reached only after all three child lookups succeeded. The root is passed twice, as
            // rootView and as hlEventSearchItem.
            return new HlEventSearchItemBinding((LinearLayout) rootView, hlEventSearchItem,
                hlEventSearchItemDeadline, hlEventSearchItemIcon, hlEventSearchItemText);
        }
        // Turns the numeric ID into a package:type/entry name; a missing icon would give a message
        // ending in id/hl_event_search_item_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
