/*
 * An empty class with no fields or methods, so its instances hold no data.
 */
package com.zallera.mcom.webservice.bo;

public class BOProductMeta {
}
