/*
 * Wraps one BOProductAvailability; BOProductAvailabilitiesData keeps a list of these wrappers, and
 * the getter returns null until set.
 */
package com.zallera.mcom.webservice.bo;

public class BOProductAvailabilities {

    private BOProductAvailability availability;

    public BOProductAvailability getAvailability() {
        return availability;
    }

    public void setAvailability(BOProductAvailability availability) {
        this.availability = availability;
    }

}
