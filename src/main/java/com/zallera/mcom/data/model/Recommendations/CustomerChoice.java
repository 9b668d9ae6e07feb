/*
 * Gson model of one recommended style, mapped from snake_case keys, with price ranges and image
 * links nested inside it. getProduct copies only the fields that identify the style into a new
 * HLProduct.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.product.model.HLProduct;

public class CustomerChoice
{
  @SerializedName("event_id")
  public int eventId;

  @SerializedName("style_id")
  public long styleId;

  @SerializedName("style_num")
  public String styleNum;

  @SerializedName("web_style_id")
  public int webStyleId;

  @SerializedName("name")
  public String name;

  @SerializedName("color")
  public String color;

  @SerializedName("division")
  public String division;

  @SerializedName("department")
  public String department;

  /**
   * The key maps to _class because class is a reserved word in Java.
   */
  @SerializedName("class")
  public String _class;

  @SerializedName("subclass")
  public String subclass;

  @SerializedName("brand_name")
  public String brandName;

  @SerializedName("is_final_sale")
  public boolean isFinalSale;

  @SerializedName("is_price_visible")
  public boolean isPriceVisible;

  @SerializedName("is_clearance")
  public boolean isClearance;

  @SerializedName("in_clear_the_rack")
  public boolean inClearTheRack;

  @SerializedName("price_ranges")
  public PriceRanges priceRanges;

  @SerializedName("_links")
  public Links_ links;

  /**
   * Has no serialized name, so Gson fills it only from a "source" key; getProduct passes it
   * through to the product.
   */
  public String source;

  /**
   * Builds a new product on each call. styleId becomes its decimal text, so 12345 gives "12345".
   * Name, brand, prices and links are not copied.
   */
  public HLProduct getProduct()
  {
    HLProduct newRecommendation = new HLProduct();
    newRecommendation.styleId = String.valueOf(this.styleId);
    newRecommendation.selectedColor = this.color;
    newRecommendation.webStyleId = this.webStyleId;
    newRecommendation.source = this.source;
    newRecommendation.eventId = this.eventId;
    return newRecommendation;
  }
}
