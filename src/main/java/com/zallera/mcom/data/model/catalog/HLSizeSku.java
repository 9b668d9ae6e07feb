/*
 * One size of a style as the JSON sends it, with nested prices and boolean stock flags. toSku
 * turns a list of these into HLSku objects. It copies prices and flags, converts the numeric SKU
 * id to text, shares the parent SKU's links and folds the flags into one SkuAvail value.
 */
package com.zallera.mcom.data.model.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HLSizeSku {

    @SerializedName("price")
    public HlSizePrice sizePrice;

    @SerializedName("standard_size")
    public String standardSize;

    @SerializedName("size")
    public String size;

    @SerializedName("low_quantity")
    public int lowQuantity;

    @SerializedName("sku")
    public int sku;

    @SerializedName("is_visible")
    public boolean isVisible;

    @SerializedName("is_on_hold")
    public boolean isOnHold;

    @SerializedName("is_sold_out")
    public boolean isSoldOut;

    @SerializedName("is_available")
    public boolean isAvailable;

    @SerializedName("is_clearance")
    public boolean isClearance;

    @SerializedName("is_returnable")
    public boolean isReturnable;

    @SerializedName("returnability")
    public String returnability;

    @SerializedName("is_returnable_to_rack")
    public boolean isReturnableToRack;

    @SerializedName("is_price_visible")
    public boolean isPriceVisible;

    @SerializedName("is_final_sale")
    public boolean isFinalSale;

    @SerializedName("color")
    public String color;

  public static List<HLSku> toSku(List<HLSizeSku> sizeSkuList, HLSku parentSku) {
    // A null list gives null rather than an empty list; an empty list gives an empty list.
    if(sizeSkuList == null) return null;

    List<HLSku> hlSkuList = new ArrayList<>();

    for(HLSizeSku sizeSku : sizeSkuList) {
      HLSku sku = new HLSku();
      // Every entry needs a sizePrice. Its primitive doubles box into the Double fields, so these
      // prices are never null and read 0.0 when absent.
      sku.retailPrice = sizeSku.sizePrice.retail;
      sku.salePrice = sizeSku.sizePrice.sale;
      sku.discount = sizeSku.sizePrice.discount;
      sku.color = sizeSku.color;
      sku.lowQuantity = sizeSku.lowQuantity;

      // Absent flags read as false here, so an entry without is_price_visible yields an HLSku with
      // its price hidden, unlike HLSku's own default of true.
      sku.isPriceVisible = sizeSku.isPriceVisible;
      sku.finalSale = sizeSku.isFinalSale;
      sku.clearance = sizeSku.isClearance;
      sku.isReturnable = sizeSku.isReturnable;
      sku.returnableToRack = sizeSku.isReturnableToRack;
      sku.returnability = sizeSku.returnability;
      sku.standardSize = sizeSku.standardSize;
      sku.size = sizeSku.size;

      sku.sku = String.valueOf(sizeSku.sku);

      // Every produced SKU gets the same links object, and parentSku must be non-null whenever the
      // list has entries.
      sku.links = parentSku.links;

      // The first matching flag wins: an entry that is both sold out and on hold becomes
      // SKU_SOLD_OUT, and one with no flags set becomes SKU_NA.
      if(sizeSku.isAvailable) {
        sku.availStatus = SkuAvail.SKU_IN_STOCK;
      } else if(sizeSku.isSoldOut) {
        sku.availStatus = SkuAvail.SKU_SOLD_OUT;
      } else if(sizeSku.isOnHold) {
        sku.availStatus = SkuAvail.SKU_ON_HOLD;
      } else {
        sku.availStatus = SkuAvail.SKU_NA;
      }

      hlSkuList.add(sku);
    }

    return hlSkuList;
  }

}
