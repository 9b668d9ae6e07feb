/*
 * Loads, refreshes and reselects one product, and publishes each state change to subscribers as a
 * StatefulResponse through a single relay. Each load emits LOADING on the caller's thread, runs
 * its request on the io scheduler, and emits IDLE with the product or ERROR with the message on
 * the Android main thread. The last IDLE response is cached in currentResponse, which colorSku and
 * updateSelection read, so they see nothing until a load has finished. updateProduct chooses the
 * reload path: link-based style loading, with a second sku request for flash-event products, or a
 * lookup by event and style id.
 */
package com.zallera.mcom.domain.product;

import com.zallera.mcom.data.model.catalog.HLSku;
import com.zallera.mcom.data.product.HLProductApiTask;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.product.model.OfferMetaData;
import com.zallera.mcom.data.product.model.ProductViewRequest;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Manages the product logic.
 */
public class ProductService {

    private HLProductApiTask task;
    /**
     * PublishRelay does not replay, so a subscriber added late sees only later responses; a relay
     * cannot terminate, so failures travel as ERROR responses.
     */
    private PublishRelay<StatefulResponse<HLProduct>> currentProduct = PublishRelay.create();
    /**
     * Last IDLE response, set only through createResponse(HLProduct, SubscriberState). LOADING,
     * ERROR and the direct emission in updateProduct leave it unchanged, so during a reload or
     * after a failure it still holds the previous product.
     */
    private StatefulResponse<HLProduct> currentResponse;

    public ProductService(HLProductApiTask task) {
        this.task = task;
    }

    /**
     * Fire-and-forget: the result and any error are only logged and never reach the relay.
     */
    public void productViewSignal(ProductViewRequest request) {
        task.productViewSignal(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        productViewSignalSubscriber -> {
                            HLLog.d("Product view signal : " + productViewSignalSubscriber.toString());
                        },
                        error -> {
                            HLLog.e("Product view signal error: " + error.getMessage());
                        }
                );
    }

    /**
     * A non-empty variant becomes the selected color, and a null or empty one falls back to the
     * default color name. eventId may be null, which updateProduct passes when the product has no
     * event.
     */
    public void loadProductWithStyleId(final String eventId, final String styleId, final String variant) {
        currentProduct.call(new StatefulResponse<>(null, SubscriberState.LOADING));

        task.getEventProduct(eventId, styleId, variant)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        hlProduct -> {
                            if (variant != null && !variant.isEmpty()) {
                                hlProduct.selectedColor = variant;
                            } else {
                                hlProduct.selectedColor = hlProduct.getDefaultColorName();
                            }
                            currentProduct.call(createResponse(hlProduct, SubscriberState.IDLE));
                        },
                        error -> {
                            currentProduct.call(createResponse(error));
                        }
                );

    }

    public void loadProductFromUrl(String eventAndStyle, final String color) {
        currentProduct.call(new StatefulResponse<>(null, SubscriberState.LOADING));

        task.getProduct(eventAndStyle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        hlProduct -> {
                            if (color != null && !color.isEmpty()) {
                                hlProduct.selectedColor = color;
                            } else {
                                hlProduct.selectedColor = hlProduct.getDefaultColorName();
                            }

                            currentProduct.call(createResponse(hlProduct, SubscriberState.IDLE));
                        },
                        error -> {
                            currentProduct.call(createResponse(error));
                        }
                );
    }


    /**
     * Emits the given product as IDLE at once so subscribers can show it, then reloads it. That
     * first emission is not cached, so colorSku and updateSelection keep the older response until
     * the reload arrives.
     */
    public void updateProduct(final HLProduct hlProduct) {
        currentProduct.call(new StatefulResponse<>(hlProduct, SubscriberState.IDLE));
        if (hlProduct.links != null) {
            loadProductStyle(hlProduct);
        } else {
            // Null and 0 both mean no event: 0 gives null, while 1234 gives "1234".
            final String eventId = hlProduct.eventId != null && hlProduct.eventId != 0
                    ? String.valueOf(hlProduct.eventId)
                    : null;
            // The current color is passed as variant, so the reload keeps it when it is non-empty.
            loadProductWithStyleId(eventId, hlProduct.styleId, hlProduct.selectedColor);
        }

    }
    /**
     * Unsubscribing the returned Subscription stops delivery to this subscriber.
     */
    public Subscription addSubscriber(Subscriber<StatefulResponse<HLProduct>> subscriber) {
        return currentProduct.subscribe(subscriber);
    }

    /**
     * Finds the first cached sku whose size and color both match, ignoring case, so "M" and "Red"
     * match a sku with size "m" and color "RED". Returns null when nothing is cached or nothing
     * matches. toBlocking makes the search run synchronously on the caller's thread.
     */
    public HLSku colorSku(String colorSelection, String sizeSelection) {
        if (currentResponse != null && currentResponse.state == SubscriberState.IDLE) {
            HLProduct hlProduct = currentResponse.response;

            List<HLSku> skuList = hlProduct.getSkus();
            return Observable.from(skuList)
                    .filter(sku -> sku.size.equalsIgnoreCase(sizeSelection) && sku.color.equalsIgnoreCase(colorSelection))
                    .toBlocking()
                    .firstOrDefault(null);
        } else {
            return null;
        }
    }


    /**
     * A null argument keeps the current value and a non-null one is lowercased, so "Navy" becomes
     * "navy". The cached object itself is changed on the io thread before it is re-emitted as
     * IDLE, so anyone already holding it sees the change. Does nothing before the first finished
     * load.
     */
    public void updateSelection(final String colorSelection, final String sizeSelection) {
        if (currentResponse != null) {
            HLProduct hlProduct = currentResponse.response;

            Observable.just(hlProduct)
                    .subscribeOn(Schedulers.io())
                    .map(h -> {
                        h.selectedColor = colorSelection != null ? colorSelection.toLowerCase() : hlProduct.selectedColor;
                        h.selectedSize = sizeSelection != null ? sizeSelection.toLowerCase() : hlProduct.selectedSize;
                        return h;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            h -> {
                                currentProduct.call(createResponse(h, SubscriberState.IDLE));
                            },
                            error -> {
                                currentProduct.call(createResponse(error));
                            }
                    );
        }
    }


    /**
     * Resets the selection to the default color, then reloads through the product's self link.
     * links must be non-null; updateProduct checks this before calling.
     */
    public void loadProductStyle(final HLProduct hlProduct) {
        if (hlProduct == null) {
            HLLog.d("Missing current HLProduct");
            return;
        }
        hlProduct.selectedColor = hlProduct.getDefaultColorName();
        // A flash-event product takes two requests: first the product, then its skus from the skus
        // relation link. Nothing is emitted until both have been merged.
        if (hlProduct.productSource == HLProduct.Source.FLASH_EVENT) {
            String eventProductUrl = hlProduct.links.getLink("self");
            task.updateProduct(hlProduct, eventProductUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            displayProduct -> {
                                String skusUrl = hlProduct.links.getLink("http://zallera.com/rels/skus");
                                loadFlashProductSkus(displayProduct, skusUrl);
                            },
                            error -> {
                                currentProduct.call(createResponse(error));
                            }
                    );
        } else {
            String productUrl = hlProduct.links.getLink("self");
            task.getProduct(productUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            domain -> {
                                // The fetched object replaces the old one, so the selection, the
                                // default color and, when the response lacks them, the skus are
                                // copied over from the product already held.
                                domain.selectedColor = hlProduct.selectedColor;
                                domain.selectedSize = hlProduct.selectedSize;
                                List<HLSku> skus = domain.styleData.skus;
                                if(skus == null || skus.size() < 1) {
                                    domain.styleData.skus = hlProduct.getSkus();
                                }
                                domain.defaultColorName = hlProduct.getDefaultColorName();
                                currentProduct.call(createResponse(domain, SubscriberState.IDLE));
                            },
                            error -> {
                                currentProduct.call(createResponse(error));
                            }
                    );
        }
    }


    /**
     * Emits ERROR if the sku request fails; on success updateProductSkus makes the only IDLE
     * emission on the flash path.
     */
    private void loadFlashProductSkus(final HLProduct hlProduct, String skusUrl) {
        if (hlProduct == null) {
            HLLog.d("Missing current DisplayProduct");
            return;
        }
        task.getSkus(skusUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        skuList -> {
                            updateProductSkus(hlProduct, skuList);
                        },
                        error -> {
                            currentProduct.call(createResponse(error));
                        }
                );
    }


    /**
     * Matches skus by identifier. A match overwrites discount and fills inventoryId only when it
     * is missing, and each product sku takes only its first match. Fetched skus with no
     * counterpart are ignored.
     */
    private void updateProductSkus(final HLProduct hlProduct, final List<HLSku> skuList) {
        List<HLSku> hlSkuList = hlProduct.styleData.skus;

        for (HLSku productSku : hlSkuList) {
            for (HLSku sku : skuList) {
                if (productSku.sku.equals(sku.sku)) {
                    productSku.discount = sku.discount;
                    if(productSku.inventoryId == null) {
                        productSku.inventoryId = sku.inventoryId;
                    }
                    break;
                }
            }
        }
        currentProduct.call(createResponse(hlProduct, SubscriberState.IDLE));
    }

    /**
     * Returns the task's Observable with no schedulers applied, so the caller chooses the threads.
     */
    public Observable<OfferMetaData> getNrhlStyleMetaData(String styleId, boolean isNrhl, String sizeAndOption) {
        return task.getNrhlStyleData(styleId, isNrhl, sizeAndOption);
    }

    /**
     * Only an IDLE state replaces the cache, and every call in this class passes IDLE, so each
     * product emission becomes the new currentResponse.
     */
    private StatefulResponse<HLProduct> createResponse(HLProduct hlProduct, SubscriberState state) {
        if (state == SubscriberState.IDLE) {
            currentResponse = new StatefulResponse<>(hlProduct, state);
        }
        return currentResponse;
    }

    /**
     * ERROR responses carry no product and are never cached; errorMessage keeps its default when
     * the throwable has no message.
     */
    private StatefulResponse<HLProduct> createResponse(Throwable error) {
        StatefulResponse<HLProduct> hlProductStatefulResponse = new StatefulResponse<>(null, SubscriberState.ERROR);
        if (error.getMessage() != null) {
            hlProductStatefulResponse.errorMessage = error.getMessage();
        }
        return hlProductStatefulResponse;
    }


}
