/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.zallera.mcom.domain.catalog.filter;

public interface CatalogFilterService {
  // Marker Interface
}
