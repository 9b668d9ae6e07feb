/*
 * Holds one search-box row. simpleItem sets only a title, while eventItem copies an event's title,
 * header label and square image and keeps the event, which isEvent uses to tell the two kinds
 * apart.
 */
package com.zallera.mcom.domain.search.model;

import com.zallera.mcom.data.hlevent.model.HLEvent;

public class HLSearchItem {
  public String title;
  public String subtitle;
  public String iconUrl;
  public HLEvent event;

  public static HLSearchItem simpleItem(String title) {
    HLSearchItem item = new HLSearchItem();
    item.title = title;
    return item;
  }

  public static HLSearchItem eventItem(HLEvent event) {
    HLSearchItem item = new HLSearchItem();
    item.event = event;
    item.title = event.title;
    item.subtitle = event.getHeaderLabel();
    item.iconUrl = event.getSquareImage();
    return item;
  }

  public boolean isEvent() {
    return event != null;
  }
}
