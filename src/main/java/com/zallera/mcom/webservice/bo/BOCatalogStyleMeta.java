/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.zallera.mcom.webservice.bo;

public class BOCatalogStyleMeta {
}
