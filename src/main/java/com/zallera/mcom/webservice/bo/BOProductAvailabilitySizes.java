/*
 * Wraps a single BOProductAvailabilitySize under a size property; getSize returns null until
 * setSize stores one.
 */
package com.zallera.mcom.webservice.bo;

public class BOProductAvailabilitySizes {

    private BOProductAvailabilitySize size;

    public BOProductAvailabilitySize getSize() {
        return size;
    }

    public void setSize(BOProductAvailabilitySize size) {
        this.size = size;
    }

}
