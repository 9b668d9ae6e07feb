/*
 * read walks each relation, picks at most one href by the shape of its value and stores it through
 * addLink. write emits each stored pair as {rel:{"href":href}}, so attributes and extra array
 * items dropped on reading are not written back.
 */
package com.zallera.mcom.data.gson.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.zallera.mcom.data.model.HLHalLinkMap;

import java.io.IOException;
import java.util.Map;

/**
 * Reads a HAL _links object into an {@link HLHalLinkMap} of relation to href, e.g.
 * {"self":{"href":"/api/events/1"},"next":{"href":"/api/events?page=2"}}.
 */
public class HalLinkTypeAdapter extends TypeAdapter<HLHalLinkMap> {

    @Override
    public void write(final JsonWriter out, final HLHalLinkMap value) throws IOException {
        // Null is written as JSON null, the same case read turns back into a null map.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        for (Map.Entry<String, String> link : value.links.entrySet()) {
            out.name(link.getKey());
            out.beginObject();
            out.name("href").value(link.getValue());
            out.endObject();
        }
        out.endObject();
    }

    /**
     * A relation holding an array of links keeps the first href. A bare string is taken as the
     * href itself. Other values and link attributes such as "templated" are skipped.
     */
    @Override
    public HLHalLinkMap read(final JsonReader in) throws IOException {
        // A JSON null for _links gives a null map, not an empty one.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        HLHalLinkMap linkMap = new HLHalLinkMap();
        in.beginObject();
        while (in.hasNext()) {
            String rel = in.nextName();
            String href = null;
            // For "next":[{"href":"/a"},{"href":"/b"}], next maps to /a. For "self":"/x", self
            // maps to /x. A number or boolean adds nothing.
            switch (in.peek()) {
                case BEGIN_OBJECT:
                    href = readHref(in);
                    break;
                case BEGIN_ARRAY:
                    in.beginArray();
                    while (in.hasNext()) {
                        // Items that are not objects are consumed so the reader stays in step. An
                        // object without href gives null and lets a later item supply the href.
                        String itemHref = in.peek() == JsonToken.BEGIN_OBJECT ? readHref(in) : skip(in);
                        if (href == null) {
                            href = itemHref;
                        }
                    }
                    in.endArray();
                    break;
                case STRING:
                    href = in.nextString();
                    break;
                default:
                    in.skipValue();
                    break;
            }
            // Relations without a usable href are left out, not stored as null.
            if (href != null) {
                linkMap.addLink(rel, href);
            }
        }
        in.endObject();
        return linkMap;
    }

    private String readHref(JsonReader in) throws IOException {
        String href = null;
        in.beginObject();
        while (in.hasNext()) {
            // An href that is not a string is skipped; if href appears twice, the last string
            // wins.
            if ("href".equals(in.nextName()) && in.peek() == JsonToken.STRING) {
                href = in.nextString();
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        return href;
    }

    /**
     * Returns null so it can stand in the ternary beside readHref.
     */
    private String skip(JsonReader in) throws IOException {
        in.skipValue();
        return null;
    }
}
