/*
 * Hands out a new CatalogPresenterFactory on every call to its single method.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.ui.catalog.CatalogPresenterFactory;

public class ViewModule {
    CatalogPresenterFactory providesCatalogPresenterFactory() {
        return new CatalogPresenterFactory();
    }
}
