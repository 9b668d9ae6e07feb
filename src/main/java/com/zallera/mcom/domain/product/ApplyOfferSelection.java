/*
 * Rx mapping step that writes a color and size choice onto the OfferProduct passing through it and
 * returns that same object; a null choice is replaced by the one held on the reference
 * offerProduct.
 */
package com.zallera.mcom.domain.product;

import com.zallera.mcom.data.product.model.offer.OfferProduct;

import rx.functions.Func1;

public final class ApplyOfferSelection implements Func1 {
    public final String colorSelection;
    public final OfferProduct offerProduct;
    public final String sizeSelection;

    public ApplyOfferSelection(String colorSelection, OfferProduct offerProduct, String sizeSelection) {
        this.colorSelection = colorSelection;
        this.offerProduct = offerProduct;
        this.sizeSelection = sizeSelection;
    }

    @Override
    public final Object call(Object input) {
        OfferProduct updatedProduct = (OfferProduct) input;
        // Only null falls back to the reference product; an empty string is written as is.
        updatedProduct.selectedColor = colorSelection == null ? offerProduct.selectedColor : colorSelection;
        updatedProduct.selectedSize = sizeSelection == null ? offerProduct.selectedSize : sizeSelection;
        return updatedProduct;
    }
}
