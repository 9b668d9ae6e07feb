/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.zallera.api.json.v3.data;

public class CatalogStyleMeta {
}
