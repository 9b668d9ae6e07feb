package com.zallera.mcom.data.search.model.classifications;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.HLHalLinkMap;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the navigation tree. A node of type "url" opens its page link, any other opens its
 * catalog link. Children stay null for a leaf.
 */
public class SearchClassificationNode {

    public String name;

    public String type;

    public List<SearchClassificationNode> children;

    @SerializedName("_links")
    public HLHalLinkMap links = new HLHalLinkMap();

    /**
     * Names of the ancestors, top first. Filled by the app, not the server.
     */
    public transient ArrayList<String> breadCrumbs;

    /**
     * True for an entry the app builds itself rather than one from the server.
     */
    public transient boolean isPseudo;

    /**
     * Indent level and expanded flag of the flattened category list.
     */
    private transient int depth;

    private transient boolean expanded;

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setIsExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
