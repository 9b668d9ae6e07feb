package com.zallera.mcom.data.product.model.offer;

import java.util.List;

/**
 * Media for an offer, grouped into one carousel per colour.
 */
public class MediaExperiences {
    public List<CarouselsByColor> carouselsByColor;
}
