package com.zallera.api.json.v3.data;

/**
 * One order entry of a cart item's info.
 * Declares no fields: nothing reads this part of the reply, so Gson accepts an object here but
 * keeps none of it.
 */
public class CartItemInfoOrder {
}
