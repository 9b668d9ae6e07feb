/*
 * Fields for one carousel slide: three display flags that default to false, plus text, image,
 * route, link and event fields.
 */
package com.zallera.mcom.data.mms.model;

public class RKMMSCarouselItem {
    public boolean isDark = false;
    public boolean ctaButton = false;
    public boolean isTextBurn = false;
    public String headline;
    public String subheadline;
    public String cta;
    public String imageUrl;
    public String routeName;
    public String routeParameters;
    public String link;
    public Integer eventId;
    public String titleText;

}
