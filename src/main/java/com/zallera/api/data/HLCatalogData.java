/*
 * Gson model for a catalog response; the styles list comes from the link-relation key in its
 * annotation and stays null if that key is absent.
 */
package com.zallera.api.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HLCatalogData {
    @SerializedName("http://zallera.com/rels/style")
    private ArrayList<HLStyle> styles;

    public ArrayList<HLStyle> getStyles() {
        return styles;
    }

    public void setStyles(ArrayList<HLStyle> styles) {
        this.styles = styles;
    }
}
