/*
 * Holds one catalog event's details as plain fields with accessors. IDs, titles, dates and text
 * are kept as strings, alongside meta, types, filters and styles. The three lists hold wrapper
 * objects, each carrying one CatalogType, CatalogFilter or CatalogStyle, so reaching an item takes
 * a get on its wrapper. Lists are stored and returned by reference.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class Catalog {
    /**
     * Kept as a string, not a number, so no numeric parsing or range check happens here.
     */
    private String                      event_id;
    private String                      banner;
    private String                      event_code;
    private String                      event_title;
    private String                      type;
    /**
     * Each element is a CatalogTypes wrapper; call getEvent_type on it to reach the CatalogType.
     */
    private List<CatalogTypes>          event_types;
    private String                      event_tagline;
    /**
     * This is a boxed Boolean with three states: true, false, or null when never set.
     */
    private Boolean                     group_by_style;
    /**
     * Start and end dates are raw strings, and the order between them is not checked.
     */
    private String                      start_date;
    private String                      end_date;
    private String                      category;
    private String                      sale_type;
    private String                      info;
    private String                      video;
    /**
     * CatalogMeta holds a nullable Integer style_count.
     */
    private CatalogMeta                 meta;
    /**
     * Each element wraps one CatalogFilter under filter, and that filter in turn lists its own
     * options.
     */
    private List<CatalogFilters>        filters;
    /**
     * Each element wraps one CatalogStyle under style.
     */
    private List<CatalogStyles>         styles;

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_code(String event_code) {
        this.event_code = event_code;
    }

    public String getEvent_code() {
        return event_code;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getEvent_tagline() {
        return event_tagline;
    }

    public void setEvent_tagline(String event_tagline) {
        this.event_tagline = event_tagline;
    }

    /**
     * This may return null, so unboxing the result into a boolean can throw NullPointerException.
     */
    public Boolean getGroup_by_style() {
        return group_by_style;
    }

    public void setGroup_by_style(Boolean group_by_style) {
        this.group_by_style = group_by_style;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSale_type() {
        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public CatalogMeta getMeta() {
        return meta;
    }

    public void setMeta(CatalogMeta meta) {
        this.meta = meta;
    }

    public List<CatalogTypes> getEvent_types() {
        return event_types;
    }

    public void setEvent_types(List<CatalogTypes> event_types) {
        this.event_types = event_types;
    }

    public void setFilters(List<CatalogFilters> filters) {
        this.filters = filters;
    }

    public List<CatalogFilters> getFilters() {
        return filters;
    }

    public void setStyles(List<CatalogStyles> styles) {
        this.styles = styles;
    }

    public List<CatalogStyles> getStyles() {
        return styles;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
