/*
 * Holds a list of BOProductAvailabilities wrappers, so each availability is reached through
 * getAvailabilities and then getAvailability; the list is null until the setter stores it.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

public class BOProductAvailabilitiesData {

    private List<BOProductAvailabilities> availabilities;

    public List<BOProductAvailabilities> getAvailabilities() {
        return availabilities;
    }

    public void setAvailabilities(List<BOProductAvailabilities> availabilities) {
        this.availabilities = availabilities;
    }
}
