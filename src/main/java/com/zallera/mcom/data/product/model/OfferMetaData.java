/*
 * Holds an offer's metadata as Gson reads it, mapping the keys "_embedded", "class" and
 * "sub_class" onto fields; toString reports the style id together with the category path from
 * getClassification.
 */
package com.zallera.mcom.data.product.model;

import com.google.gson.annotations.SerializedName;

public class OfferMetaData {

    @SerializedName("_embedded")
    public MetadataEmbedded embedded;

    public String nrhl_style_id;

    public String division;
    public String department;

    @SerializedName("class")
    public String class_;

    @SerializedName("sub_class")
    public String subClass;

    /**
     * Returns null only when all four levels are null; otherwise string concatenation writes any
     * missing level as "null", so a division of "Men" with nothing else set gives
     * "Men/null/null/null".
     */
    public String getClassification() {
        if (division == null &&
                department == null &&
                class_ == null &&
                subClass == null) {

            return null;
        }

        return division + "/" + department + "/" + class_ + "/" + subClass;
    }

    @Override
    public String toString() {
        return nrhl_style_id + " style_id, classification " + getClassification();
    }

}
