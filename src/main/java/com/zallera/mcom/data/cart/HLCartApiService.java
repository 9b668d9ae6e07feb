/*
 * Retrofit declaration of the member cart endpoints. Every call passes the member as the memberId
 * query parameter and yields an Observable that performs the request only when subscribed.
 */
package com.zallera.mcom.data.cart;

import com.zallera.mcom.data.cart.model.Cart;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface HLCartApiService {

    /**
     * Only this call wraps the Cart in a Response, so the caller can inspect the HTTP status and
     * headers before taking the body.
     */
    @GET("api/members/cart")
    Observable<Response<Cart>> getCart(@Query("memberId") String memberId);

    @POST("api/members/cart")
    Observable<Cart> addItemToCart(@Query("memberId") String memberId,
                                   @Body HashMap<String, Integer> itemInfo);

    /**
     * Same endpoint, body type and result as addItemToCart. HLCartApiTask sends inventory-based
     * adds here and SKU-based adds to addItemToCart.
     */
    @POST("api/members/cart")
    Observable<Cart> addItemToCartInt(@Query("memberId") String memberId,
                                      @Body HashMap<String, Integer> itemInfo);

    @HTTP(method = "DELETE", path = "api/members/cartItems/{cart_item_id}", hasBody = true)
    Observable<Cart> deleteCartItem(@Path("cart_item_id") String cartItemId,
                                    @Query("memberId") String memberId);

    /**
     * The cart item id goes in the path, and the body holds string values rather than integers.
     */
    @PUT("api/members/cartItems/{cart_id}")
    Observable<Cart> updateCart(@Path("cart_id") String cartId,
                                @Body HashMap<String, String> itemInfo,
                                @Query("memberId") String memberId);

}
