package com.zallera.mcom.ui.common.view;

import android.content.Context;
import android.graphics.Typeface;

import com.zallera.mcom.helper.HLLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the fonts named by the customFont attribute of the HLCustom* widgets. Each font is loaded
 * once and then shared, because every created Typeface holds native memory.
 */
public class HLTypeface {

    private static final Map<String, Typeface> cache = new HashMap<>();

    /**
     * fontName is a path under assets, e.g. "fonts/Brandon_med.otf". A name with no such asset is
     * taken as a system font family, e.g. "sans-serif-medium".
     */
    public static Typeface getTypeFace(Context context, String fontName) {
        synchronized (cache) {
            Typeface typeface = cache.get(fontName);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), fontName);
                } catch (RuntimeException e) {
                    HLLog.w("Font asset not found: " + fontName);
                    typeface = Typeface.create(fontName, Typeface.NORMAL);
                }
                cache.put(fontName, typeface);
            }
            return typeface;
        }
    }
}
