package com.zallera.mcom.data.product.model.offer;

import java.util.List;

/**
 * Pairs a colour name with the ordered shots shown for that colour.
 */
public class CarouselsByColor {
    public String colorName;
    public List<OrderedShot> orderedShots;

    {
        orderedShots = null;
    }
}
