/*
 * Gson-mapped event record that adds view helpers over its raw fields. The tab-category lookups
 * read the "tab_category" entry of each map in tabCategories. The image getters read the square
 * image link from links. The header label parses endDate and formats it in Pacific time, and
 * status and hideFromListing give the validity and privacy flags. Equality and hashing use only
 * eventId, so eventId must be non-null before an event is compared or put into a hash-based
 * collection.
 */
package com.zallera.mcom.data.hlevent.model;

import android.text.format.DateFormat;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.abconfig.model.CtrPromo;
import com.zallera.mcom.data.model.HLHalLinkMap;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.domain.catalog.filter.model.CatalogFilters;
import com.zallera.mcom.helper.ISO8601DateParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class HLEvent {
    /**
     * Accepts the identifier from either an "id" or an "event_id" key.
     */
    @SerializedName(
        alternate = {"event_id"},
        value = "id"
    )
    public Integer eventId;
    /**
     * Has no serialized name, so Gson sets it only from an "upcomingPlaceHolder" key; otherwise it
     * stays false.
     */
    public Boolean upcomingPlaceHolder = Boolean.FALSE;
    public String title = "";
    public Integer serverID;
    public Integer order;
    @com.google.gson.annotations.SerializedName("display_format")
    public String displayFormat;
    @com.google.gson.annotations.SerializedName("event_location")
    public String eventLocation;
    @com.google.gson.annotations.SerializedName("start_date")
    public String startDate;
    @com.google.gson.annotations.SerializedName("end_date")
    public String endDate;
    public String status;
    @com.google.gson.annotations.SerializedName("group_by_style")
    public boolean groupByStyle = false;
    @com.google.gson.annotations.SerializedName("hide_from_listing")
    public int hideFromListing;
    public CatalogFilters filters;

    @com.google.gson.annotations.SerializedName("_links")
    public HLHalLinkMap links;

    public List<HLProduct> items;
    @com.google.gson.annotations.SerializedName("tab_categories")
    public List<HashMap<String, Object>> tabCategories;

    public CtrPromo promoTile;
    public String visibility;

    /**
     * Returns the first map's "tab_category" value as text, or "" when the list is null or empty;
     * each map is expected to carry that key.
     */
    public String getTabCategory() {
        String category = "";
        if (tabCategories != null && !tabCategories.isEmpty()) {
            category = tabCategories.get(0).get("tab_category").toString();
        }
        return category;
    }

    /**
     * Matches against every map's "tab_category", ignoring case, so "Women" matches "women"; a
     * null argument or an empty list gives false.
     */
    public Boolean isInTabCategory(String tabCategory) {
        if (tabCategory != null && tabCategories != null && !tabCategories.isEmpty()) {
            for (HashMap<String, Object> tabCat : tabCategories) {
                if (tabCategory.equalsIgnoreCase(tabCat.get("tab_category").toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * get the image url
     *
     * @return Image Url
     */

    public String getHeroImage() {
        // Derives the hero URL by replacing "event-square" with "event-main" in the square link;
        // links must be set, and a missing relation yields "".
        return links.getLink(HLHalLinkMap.KEY_IMG_SQUARE).replace("event-square", "event-main");
    }

    public String getSquareImage() {
        return links.getLink(HLHalLinkMap.KEY_IMG_SQUARE);
    }

    public String getHeaderLabel() {
        Date eventDate = null;
        try {
            // An unparseable end date leaves eventDate null.
            eventDate = ISO8601DateParser.parse(endDate);
        } catch (ParseException e) {
            // an unparseable end date leaves eventDate null and the default label is used
        }

        // Fallback label, used when endDate cannot be parsed.
        String headerLabel = "Ends On ";
        if (eventDate != null) {
            // The quoted parts are literal, EEEE is the weekday name and ha is the 12-hour hour
            // with its AM/PM marker, giving text such as "Ends on Friday at 9PM Pacific".
            SimpleDateFormat dt = new SimpleDateFormat("'Ends on' EEEE 'at' ha 'Pacific'");
            // Renders in Los Angeles time whatever the device zone is, to match the literal
            // "Pacific".
            dt.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
            headerLabel = dt.format(eventDate);
        }

        return headerLabel;
    }

    public boolean isStatusValid() {
        // Valid unless status is "closed" or "ship_complete", ignoring case; a null status counts
        // as valid.
        return !("closed".equalsIgnoreCase(status) || "ship_complete".equalsIgnoreCase(status));
    }

    public boolean isPrivate() {
        // Only the value 1 marks the event private.
        return hideFromListing == 1;
    }


    @Override
    public int hashCode() {
        // Unboxes eventId, so a null id cannot be hashed.
        return eventId;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof HLEvent) {
            HLEvent e = (HLEvent) o;
            return e.eventId.equals(eventId);
        }
        return false;
    }
}
