/*
 * Time-limited animation settings whose images are exposed only while the current time is inside
 * the start and end window.
 */
package com.zallera.mcom.data.abconfig.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.helper.DateUtil;

import java.util.List;

public class ForceUpdateAnimation {
    public List<String> imageArray;
    public String title;
    public String body;
    public String ctaButton;

    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;

    /**
     * Joins the image names with a trailing comma, so ["a","b"] gives "a,b,"; returns null outside
     * the window or when the list is null or empty.
     */
    public String getImagesString() {
        if (isValid() && imageArray != null && imageArray.size() > 0) {
            StringBuilder imagesString = new StringBuilder();
            for (String image : imageArray) {
                imagesString.append(image).append(",");
            }
            return imagesString.toString();
        }
        return null;
    }

    private boolean isValid() {
        return DateUtil.isWithinTimeFrame(startTime, endTime);

    }
}
