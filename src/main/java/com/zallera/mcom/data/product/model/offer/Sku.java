/*
 * SKU model that implements SkuInterface by reading its id and size label from nested objects.
 */
package com.zallera.mcom.data.product.model.offer;

import com.zallera.mcom.data.product.SkuInterface;

public class Sku implements SkuInterface {

    public OfferSkuIds ids;
    public ProductSkuAttributes productAttributes;
    public SkuPrices price;
    public OfferSkuAvailability availability;
    public String nrhlSku;

    @Override
    public String getSkuId() {
        return ids.epmSku.id;
    }

    @Override
    public String getSize() {
        return productAttributes.size.displayName();
    }
}
