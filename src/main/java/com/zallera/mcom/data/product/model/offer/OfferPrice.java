package com.zallera.mcom.data.product.model.offer;

public class OfferPrice {
    public String currencyCode;
    public int units;
    public Integer nanos;

    /**
     * Example: units 19, nanos 990000000 shortens nanos to 99, giving 19.99.
     */
    public double getDisplayPrice() {
        // Read nanos as cents, truncated to two digits
        int cents = nanos == null ? 0 : nanos / 10000000;

        double temp = Double.valueOf(cents) / 100;

        return units + temp;
    }

}
