/*
 * Link object read from the "self" key, holding only its href.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Self {
    @SerializedName("href")
    @Expose
    public String href;
}
