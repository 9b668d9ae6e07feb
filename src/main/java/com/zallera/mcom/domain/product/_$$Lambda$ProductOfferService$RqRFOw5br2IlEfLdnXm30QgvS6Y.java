package com.zallera.mcom.domain.product;

import com.zallera.mcom.data.product.model.offer.OfferProduct;

import rx.functions.Func1;

/**
 * Function object that carries the color selection, offer product and size selection given at
 * construction, for use when an offer product is emitted.
 */
public final class _$$Lambda$ProductOfferService$RqRFOw5br2IlEfLdnXm30QgvS6Y implements Func1 {
    public final String f$0;
    public final OfferProduct f$1;
    public final String f$2;

    public _$$Lambda$ProductOfferService$RqRFOw5br2IlEfLdnXm30QgvS6Y(String colorSelection, OfferProduct offerProduct, String sizeSelection) {
        this.f$0 = colorSelection;
        this.f$1 = offerProduct;
        this.f$2 = sizeSelection;
    }

    @Override
    public final Object call(Object input) {
        String colorSelection = this.f$0;
        OfferProduct offerProduct = this.f$1;
        String sizeSelection = this.f$2;
        OfferProduct updatedProduct = (OfferProduct) input;
        updatedProduct.selectedColor = colorSelection == null ? offerProduct.selectedColor : colorSelection;
        updatedProduct.selectedSize = sizeSelection == null ? offerProduct.selectedSize : sizeSelection;
        return updatedProduct;
    }
}
