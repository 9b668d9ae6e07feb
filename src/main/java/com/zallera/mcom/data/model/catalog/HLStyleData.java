/*
 * Style data keyed by relation name: per-color images, events and variations. The SKU list accepts
 * either the singular or the plural relation key.
 */
package com.zallera.mcom.data.model.catalog;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.hlevent.model.HLEvent;

import java.util.List;

public class HLStyleData {
    @SerializedName("http://zallera.com/rels/image")
    public List<HLImageLinks> images;

    @SerializedName("http://zallera.com/rels/event")
    public List<HLEvent> event;

    @SerializedName("http://zallera.com/rels/variations")
    public HLColors skuVariations;

    @SerializedName(value = "http://zallera.com/rels/sku", alternate = { "http://zallera.com/rels/skus" })
    public List<HLSku> skus;
}
