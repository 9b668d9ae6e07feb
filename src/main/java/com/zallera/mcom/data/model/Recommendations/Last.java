/*
 * Link object read from the "last" key, holding only its href.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Last {
    @SerializedName("href")
    @Expose
    public String href;

}
