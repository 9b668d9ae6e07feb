/*
 * Loads an offer product with its NRHL style metadata and publishes the merged product to
 * subscribers as StatefulResponse states. loadOfferAndNrhlMetadata zips the offer request with
 * ProductService metadata. mergeOfferResponseWithMetadata then drops carousels for colors the
 * metadata lacks, links offer SKUs to metadata SKUs, marks unmatched SKUs unavailable and records
 * the longest size name. The latest IDLE response is kept in currentResponse, which
 * updateSelection and colorSku read, so both need a successful load first. Because a
 * PublishSubject is used, late subscribers get nothing until the next emission.
 */
package com.zallera.mcom.domain.product;

import com.zallera.mcom.data.product.HLProductOfferApiTask;
import com.zallera.mcom.data.product.model.MetadataSku;
import com.zallera.mcom.data.product.model.OfferMetaData;
import com.zallera.mcom.data.product.model.offer.CarouselsByColor;
import com.zallera.mcom.data.product.model.offer.OfferProduct;
import com.zallera.mcom.data.product.model.offer.Sku;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class ProductOfferService {

    public static final String STYLE_ID_TYPE_WEB = "WEB";
    public static final String STYLE_ID_TYPE_NRHL = "NRHL";

    private PublishSubject<StatefulResponse<OfferProduct>> currentProduct = PublishSubject.create();
    /**
     * Holds only IDLE responses; LOADING and ERROR states are published without changing it.
     */
    private StatefulResponse<OfferProduct> currentResponse;
    private HLProductOfferApiTask task;

    public ProductOfferService(HLProductOfferApiTask task) {
        this.task = task;
    }

    public Subscription addSubscriber(Subscriber<StatefulResponse<OfferProduct>> subscriber) {
        return currentProduct.subscribe(subscriber);
    }

    public void loadOfferAndNrhlMetadata(ProductService productService, String styleId, String deepLinkColor, String styleIdType, String webExpIds) {
        currentProduct.onNext(new StatefulResponse<>(null, SubscriberState.LOADING));
        // An offer request failure fails the zip directly. A metadata failure becomes null, which
        // the merge returns as null.
        Observable.zip(task.getOfferProductWithStyle(styleId, styleIdType),
                productService.getNrhlStyleMetaData(styleId, styleIdType.equals(STYLE_ID_TYPE_NRHL), webExpIds).onErrorReturn(e -> null),
                this::mergeOfferResponseWithMetadata)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((offerProduct -> {
                    // The deep-link color becomes the first selected color, replacing whatever the
                    // response held.
                    offerProduct.selectedColor = deepLinkColor;
                    currentProduct.onNext(createResponse(offerProduct, SubscriberState.IDLE));
                }), e -> {
                    currentProduct.onNext(createResponse(e));
                });
    }

    private OfferProduct mergeOfferResponseWithMetadata(OfferProduct offerProduct, OfferMetaData metaData) {
        if (metaData != null) {

            offerProduct.offerMetaData = metaData;

            // Stays true only if no SKU matches the metadata.
            boolean availabilityMismatch = true;
            int maxSizeNameLength = 0;
            Set<String> colorSwatch = offerProduct.getColorSwatch().keySet();

            List<String> availableRMSColors = metaData.embedded.colors;
            boolean removedCarouselsByColor = false;
            // When metadata lists colors but not every swatch color, carousels whose upper-cased
            // color is unlisted are removed. For example, swatches {RED, BLUE} with metadata [RED]
            // drop the BLUE carousel.
            if (availableRMSColors != null && availableRMSColors.size() > 0) {
                if (!availableRMSColors.containsAll(colorSwatch)) {
                    for (Iterator<CarouselsByColor> iter = offerProduct.mediaExperiences.carouselsByColor.iterator(); iter.hasNext(); ) {
                        CarouselsByColor carouselsByColor = iter.next();
                        if (!availableRMSColors.contains(carouselsByColor.colorName.toUpperCase())) {
                            iter.remove();
                        }
                    }
                }
            } else {
                //We did not receive any colors from the metadata api
                removedCarouselsByColor = true;
            }

            for (Sku sku : offerProduct.skus) {
                // Tracks the longest size display name. For example, sizes S, XL and 2XL give 3.
                if (sku.productAttributes.size.displayName().length() > maxSizeNameLength) {
                    maxSizeNameLength = sku.productAttributes.size.displayName().length();
                }

                // A SKU matches when its RMS SKU id is in the metadata. The loop copies the NRHL
                // sku from every entry with an equal id ignoring case, so the last one wins. With
                // no metadata colors, every SKU takes the else branch and is marked unavailable.
                if (!removedCarouselsByColor && metaData.embedded.getSkus().contains(sku.ids.rmsSku.id)) {
                    for (MetadataSku metadataSku : metaData.embedded.skus) {
                        if (metadataSku.rmsSkuId.equalsIgnoreCase(sku.ids.rmsSku.id)) {
                            sku.nrhlSku = metadataSku.sku;
                        }
                    }
                    availabilityMismatch = false;
                } else {
                    sku.availability.isAvailable = false;
                }
            }
            // When nothing matched but both lists are non-empty, the first offer SKU is linked to
            // the first metadata SKU.
            if (availabilityMismatch && offerProduct.skus.size() > 0 && metaData.embedded.skus.size() > 0) {
                offerProduct.skus.get(0).nrhlSku = metaData.embedded.skus.get(0).sku;
            }

            offerProduct.maxSizeNameLength = maxSizeNameLength;

            return offerProduct;
        }
        return null;
    }

    /**
     * Precondition: an earlier IDLE load set currentResponse. A null color or size keeps the
     * current value. The product is changed in place and republished as a new IDLE response.
     */
    public void updateSelection(String color, String size) {
        OfferProduct product = currentResponse.response;
        Observable.just(product).subscribeOn(Schedulers.io())
                .map(new Func1<OfferProduct, OfferProduct>() {
                    @Override
                    public OfferProduct call(OfferProduct offerProduct) {
                        offerProduct.selectedColor = color == null ? product.selectedColor : color;
                        offerProduct.selectedSize = size == null ? product.selectedSize : size;
                        return offerProduct;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(product1 -> {
            currentProduct.onNext(createResponse(product1, SubscriberState.IDLE));
        }, throwable -> {
            currentProduct.onNext(createResponse(throwable));
        });
    }

    private StatefulResponse<OfferProduct> createResponse(OfferProduct product, SubscriberState state) {
        // Any other state returns the previously stored response, not one with the given state.
        if (state == SubscriberState.IDLE) {
            currentResponse = new StatefulResponse<>(product, state);
        }
        return currentResponse;
    }

    private StatefulResponse<OfferProduct> createResponse(Throwable e) {
        StatefulResponse<OfferProduct> response = new StatefulResponse<>(null, SubscriberState.ERROR);
        // errorMessage is left at the response's default when the exception has no message.
        if (e.getMessage() != null) {
            response.errorMessage = e.getMessage();
        }

        return response;
    }

    public Sku colorSku(String color, String size) {
        // Returns the first SKU whose size display name and color name match ignoring case.
        // Returns null when no IDLE product is loaded or nothing matches. color and size must be
        // non-null, since equalsIgnoreCase is called on them.
        if (currentResponse != null && currentResponse.state == SubscriberState.IDLE) {

            return Observable.from(currentResponse.response.skus)
                    .filter(sku -> size.equalsIgnoreCase(sku.productAttributes.size.displayName()) &&
                            color.equalsIgnoreCase(sku.productAttributes.color.name)).toBlocking().firstOrDefault(null);
        }
        return null;
    }
}
