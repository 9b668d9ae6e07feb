package com.zallera.api.json.v3.data;

/**
 * One colour of a product's collections.
 * Declares no fields: nothing reads this part of the reply, so Gson accepts an object here but
 * keeps none of it.
 */
public class ProductCollectionsColor {
}
