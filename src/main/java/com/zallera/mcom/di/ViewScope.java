/*
 * Marker annotation carried by ViewComponent; with no Retention given, Java applies CLASS
 * retention by default.
 */
package com.zallera.mcom.di;

public @interface ViewScope {
}
