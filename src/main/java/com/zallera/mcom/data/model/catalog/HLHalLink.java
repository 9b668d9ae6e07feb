/*
 * HAL link with an href and a templated flag that defaults to false.
 */
package com.zallera.mcom.data.model.catalog;

public class HLHalLink {

    public String href;
    public Boolean templated = false;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
