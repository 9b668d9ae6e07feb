/*
 * Picks the sunset promo that is active now, falling back to a default modal.
 */
package com.zallera.mcom.data.abconfig.model;

import java.util.List;

public class HLSunsetPromo {
    public List<HLPromoCodeConfig> eventsArray;
    public HLPromoCodeConfig defaultModal;

    public HLPromoCodeConfig getCurrentPromo() {
        if (eventsArray != null) {
            // The first valid config in list order wins; with no list or no match, defaultModal is
            // returned, which may be null.
            for (HLPromoCodeConfig config : eventsArray) {
                if (config.isValid()) {
                    return config;
                }
            }
        }
        return defaultModal;
    }
}
