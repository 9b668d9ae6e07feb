/*
 * Declares a service class with no fields, constructors or behaviour of its own.
 */
package com.zallera.mcom.domain.search;

public class BrandSearchService {
}
