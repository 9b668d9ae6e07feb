package com.zallera.mcom.data.product.model.offer;

public class OfferPrice {
    public String currencyCode;
    public int units;
    public Integer nanos;

    /**
     * Example: units 19, nanos 990000000 shortens nanos to 99, giving 19.99.
     */
    public double getDisplayPrice() {
        // Cut nanos down to at most two digits, read as cents
        while (nanos > 99) {
            nanos = nanos / 10;
        }

        double temp = Double.valueOf(nanos) / 100;

        return units + temp;
    }

}
