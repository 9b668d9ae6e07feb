/*
 * Holds a single about text string through a plain getter and setter.
 */
package com.zallera.api.json.v3.data;

public class AboutData {

    private String about;

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAbout() {
        return about;
    }

}
