/*
 * Stores and loads an HLPromoCodeConfig as JSON in preferences, under PROMO_CODE_CONFIG when
 * current is true and SUNSET_PROMO otherwise.
 */
package com.zallera.mcom.helper;

import com.google.gson.Gson;
import com.zallera.mcom.data.abconfig.model.HLPromoCodeConfig;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class HLPromoCodeConfigHelper {

    /**
     * Captured once at class load; if PreferenceHelper had no instance then, both methods do
     * nothing or return null for the life of the process.
     */
    private static PreferenceHelper pref = PreferenceHelper.getInstance();
    private static Gson gson = new Gson();

    public static void savePromoCodeConfig(HLPromoCodeConfig config, boolean current) {
        // A null config is ignored, leaving any saved JSON in place.
        if (pref != null && config != null) {
            String json = GsonInstrumentation.toJson(gson, config);
            pref.setValue(current ? PreferenceHelper.PROMO_CODE_CONFIG : PreferenceHelper.SUNSET_PROMO, json);
        }
    }

    public static HLPromoCodeConfig getPromoCodeConfig(boolean current) {
        if (pref == null) {
            return null;
        }

        String json = pref.getStringValue(current ? PreferenceHelper.PROMO_CODE_CONFIG : PreferenceHelper.SUNSET_PROMO);
        if (json == null) {
            return null;
        }

        return GsonInstrumentation.fromJson(gson, json, HLPromoCodeConfig.class);
    }
}
