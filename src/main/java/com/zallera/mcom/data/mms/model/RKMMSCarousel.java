/*
 * Carousel model that is read through a custom Gson type adapter rather than by field names; items
 * starts as an empty list, not null.
 */
package com.zallera.mcom.data.mms.model;

import com.google.gson.annotations.JsonAdapter;
import com.zallera.mcom.data.gson.typeadapter.RKMMSTypeAdapter;

import java.util.ArrayList;
import java.util.List;

@JsonAdapter(RKMMSTypeAdapter.class)
public class RKMMSCarousel
{
  public String name;
  public String activeFrom;
  public String activeTo;
  public List<RKMMSCarouselItem> items = new ArrayList<>();
}
