/*
 * Wraps one BOCatalogType under a property named event_type, so its accessors are getEvent_type
 * and setEvent_type.
 */
package com.zallera.mcom.webservice.bo;

public class BOCatalogTypes {
        
        private BOCatalogType event_type;
        
        public void setEvent_type(BOCatalogType event_type) {
                this.event_type = event_type;
        }
        
        public BOCatalogType getEvent_type() {
                return event_type;
        }
}
