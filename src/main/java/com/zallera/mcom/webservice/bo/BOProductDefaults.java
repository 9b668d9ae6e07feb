/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.zallera.mcom.webservice.bo;

public class BOProductDefaults {
}
