/*
 * Dated promo entry: start and end date strings plus a deeplink and an image URL.
 */
package com.zallera.mcom.data.abconfig.model;

public class CtrPromo {
    public String start_date;
    public String end_date;
    public String deeplink_url;
    public String promo_img_url;
}
