/*
 * Turns cart operations into request bodies and calls on the Retrofit cart service built in the
 * constructor. Every method returns the service's Observable unchanged except getCart, which
 * filters and unwraps the response through helpers inherited from HLApiTask.
 */
package com.zallera.mcom.data.cart;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.cart.model.Cart;

import java.util.HashMap;

import rx.Observable;

public class HLCartApiTask extends HLApiTask {

    HLCartApiService service;

    public HLCartApiTask(HttpApiClient httpApiClient) {
        service = httpApiClient.buildService(HLCartApiService.class);
    }

    public Observable<Cart> addToCart(String id, int qty, int inventoryId, int cart_id) {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("quantity", qty);
        params.put("inventoryId", inventoryId);
        // A zero cart id means none is sent. For example, qty 2, inventory 77 and cart 0 give a
        // body of quantity 2 and inventoryId 77 only.
        if (cart_id != 0) {
            params.put("cartId", cart_id);
        }

        return service.addItemToCartInt(id, params);
    }

    public Observable<Cart> addSkuToCart(String memberId, int qty, String rmsSkuId, String web_style_id, int cart_item_id, int event_id) {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("quantity", qty);
        if (rmsSkuId != null) {
            // Integer.valueOf throws NumberFormatException for non-numeric text, before any
            // request is built.
            params.put("rmsSku", Integer.valueOf(rmsSkuId));
        }
        if (web_style_id != null) {
            params.put("sku", Integer.valueOf(web_style_id));
        }
        // Null strings and zero ids are left out, so quantity is the only key that is always
        // present.
        if (cart_item_id != 0) {
            params.put("cart_id", cart_item_id);
        }
        if (event_id != 0) {
            params.put("eventId", event_id);
        }

        return service.addItemToCart(memberId, params);
    }

    public Observable<Cart> removeFromCart(String id, Integer skuId) {
        // The service takes the cart item id in the path first and memberId second, the reverse of
        // this method's argument order.
        return service.deleteCartItem(String.valueOf(skuId), id);
    }

    public Observable<Cart> updateCart(String id, Integer skuId, Integer qty) {
        HashMap<String, String> params = new HashMap<>();
        params.put("quantity", String.valueOf(qty));
        // The quantity is sent as a string; a null qty becomes the text null.
        return service.updateCart(String.valueOf(skuId), params, id);
    }

    public Observable<Cart> getCart(String memberId) {
        // The raw Response passes the forceUpdateOn304(false) filter before mapResponseBody turns
        // it into the Cart.
        return service.getCart(memberId).filter(forceUpdateOn304(false)).compose(this.mapResponseBody());
    }

}
