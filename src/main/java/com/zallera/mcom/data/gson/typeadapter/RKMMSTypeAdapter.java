/*
 * Streams a carousel JSON document into an RKMMSCarousel, reading its top-level fields directly
 * and descending into page_blocks. read hands the page_blocks array to readPageBlocks, which
 * passes each block's children array to readChildrenFromPageBlock. That method builds one item for
 * each nested children key through parseCarouselItemFromChildren, then applies the block's
 * properties to those items. Leaf objects are parsed into maps with a plain static Gson and copied
 * field by field, and link-type entries go to mapLink for route, URL and event handling.
 * Serialization is not supported: write only logs.
 */
package com.zallera.mcom.data.gson.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.zallera.mcom.data.mms.model.RKMMSCarousel;
import com.zallera.mcom.data.mms.model.RKMMSCarouselItem;
import com.zallera.mcom.helper.HLLog;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mapper Class
 *
 */
@Instrumented
public class RKMMSTypeAdapter extends TypeAdapter<RKMMSCarousel> {

    private static final String KEY_ACTIVE_FROM = "active_from";
    private static final String KEY_ACTIVE_TO = "active_to";
    private static final String KEY_CHILDREN = "children";
    private static final String KEY_PAGE_BLOCKS = "page_blocks";
    private static final String KEY_NAME = "name";
    private static final String KEY_PROPERTIES = "properties";
    private static final String KEY_COLOR_SCHEME = "color_scheme";
    private static final String KEY_TEXT_BURN = "text_burn";
    private static final String KEY_IMAGE_URL = "image_url";
    private static final String KEY_TYPE = "type";
    private static final String KEY_TEXT = "text";
    private static final String KEY_HEADLINE = "headline";
    private static final String KEY_BODY = "body";
    private static final String KEY_CTA = "cta";
    private static final String KEY_URL = "url";
    private static final String KEY_ROUTE_NAME = "route_name";
    private static final String KEY_ROUTE_PARAMETERS = "route_parameters";
    private static final String KEY_EVENT_ID = "event_id";
    /**
     * Second spelling of the event id key, read only when event_id is absent or null.
     */
    private static final String KEY_EVENT_ID_DUPE = "eventId";

    /**
     * Plain Gson without this adapter registered, used to read leaf objects into generic maps, so
     * numbers arrive as Double.
     */
    private static Gson gson = new Gson();

    @Override
    public void write(JsonWriter out, RKMMSCarousel value) throws IOException {
        // Nothing is written to the output, so serializing a carousel through this adapter emits
        // no JSON value.
        HLLog.i(RKMMSTypeAdapter.class.getSimpleName(), "noop, we do not serialize this data");
    }

    @Override
    public RKMMSCarousel read(JsonReader in) throws IOException {
        // A JSON null yields a null carousel; any other non-object value yields an empty carousel
        // with no fields set.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        RKMMSCarousel carousel = new RKMMSCarousel();

        if (in.peek().equals(JsonToken.BEGIN_OBJECT)) {
            in.beginObject();

            while (!in.peek().equals(JsonToken.END_OBJECT)) {
                if (in.peek().equals(JsonToken.NAME)) {
                    String name = in.nextName();
                    // Keys other than active_from, active_to, name and page_blocks have their
                    // values skipped.
                    if (name.equals(KEY_ACTIVE_FROM)) {
                        carousel.activeFrom = in.nextString();
                    } else if (name.equals(KEY_ACTIVE_TO)) {
                        carousel.activeTo = in.nextString();
                    } else if (name.equals(KEY_NAME)) {
                        carousel.name = in.nextString();
                    } else if (name.equals(KEY_PAGE_BLOCKS)) {
                        carousel.items = readPageBlocks(in);
                    } else {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
        }
        return carousel;
    }

    private ArrayList<RKMMSCarouselItem> readPageBlocks(JsonReader in) throws IOException {

        ArrayList<RKMMSCarouselItem> carouselItems = new ArrayList<RKMMSCarouselItem>();
        if (in.peek().equals(JsonToken.BEGIN_ARRAY)) {
            in.beginArray();

            // Elements that are not objects are skipped; within a block, children is matched
            // case-insensitively, and a null children value is skipped like any other key.
            while (!in.peek().equals(JsonToken.END_ARRAY)) {
                if (in.peek().equals(JsonToken.BEGIN_OBJECT)) {
                    in.beginObject();
                    while (!in.peek().equals(JsonToken.END_OBJECT)) {
                        String str = in.nextName();
                        if (str.equalsIgnoreCase(KEY_CHILDREN) && !in.peek().equals(JsonToken.NULL)) {
                            // Items from every block are appended in document order into one flat
                            // list; the call may also consume the key right after children, so
                            // this loop resumes after that key.
                            carouselItems.addAll(readChildrenFromPageBlock(in));
                        } else {
                            in.skipValue();
                        }
                    }
                    in.endObject();
                } else {
                    in.skipValue();
                }
            }
            in.endArray();
        }
        return carouselItems;
    }

    /**
     * Reads a block's children array, then reads the block's next key when it is properties. The text
     * burn and dark mode flags found there are applied to every item collected from this block.
     */
    private ArrayList<RKMMSCarouselItem> readChildrenFromPageBlock(JsonReader in) throws IOException {

        ArrayList<RKMMSCarouselItem> carouselItems = new ArrayList<RKMMSCarouselItem>();
        if (in.peek().equals(JsonToken.BEGIN_ARRAY)) {
            in.beginArray();

            // Each object in this array contributes one item for each children key it holds; other
            // keys and non-object elements are skipped.
            while (!in.peek().equals(JsonToken.END_ARRAY)) {
                if (in.peek().equals(JsonToken.BEGIN_OBJECT)) {
                    in.beginObject();
                    while (!in.peek().equals(JsonToken.END_OBJECT)) {
                        String str = in.nextName();
                        if (str.equalsIgnoreCase(KEY_CHILDREN)) {
                            carouselItems.add(parseCarouselItemFromChildren(in));
                        } else {
                            in.skipValue();
                        }
                    }
                    in.endObject();
                } else {
                    in.skipValue();
                }
            }
            in.endArray();
        }

        // Get Properties from next object

        String name = in.peek().equals(JsonToken.NAME) ? in.nextName() : null;
        // Only a properties key directly after children is read here; in a block ordered
        // properties then children, the loop in readPageBlocks has already skipped properties, so
        // no flags are applied.
        if (KEY_PROPERTIES.equals(name) && in.peek().equals(JsonToken.BEGIN_OBJECT)) {
            if (in.peek().equals(JsonToken.BEGIN_OBJECT)) {
                // The whole properties object is consumed from the reader as a map of strings.
                Map<String, String> properties =
                        (HashMap<String, String>) GsonInstrumentation.fromJson(gson, in, HashMap.class);
                // text_burn counts as burned when its value contains "burned"; color_scheme makes
                // items dark for any value except "light" in any case, so "Dark" gives true and
                // "LIGHT" false; a missing key gives false.
                if (properties != null) {
                    // set the dark mode and the text burn for all these items
                    boolean isTextBurned = properties.containsKey(KEY_TEXT_BURN) &&
                            (properties.get(KEY_TEXT_BURN)).contains("burned");

                    boolean isDarkMode = properties.containsKey(KEY_COLOR_SCHEME) &&
                            !(properties.get(KEY_COLOR_SCHEME)).equalsIgnoreCase("light");

                    // Flags are set only on items from this block; items from other blocks keep
                    // their own.
                    for (RKMMSCarouselItem item : carouselItems) {
                        item.isDark = isDarkMode;
                        item.isTextBurn = isTextBurned;
                    }
                }
            }
        } else if (name != null) {
            // Any other key found after children has its value skipped here, and the loop in
            // readPageBlocks continues from the key after it.
            in.skipValue();
        }
        return carouselItems;
    }

    private RKMMSCarouselItem parseCarouselItemFromChildren(JsonReader in) throws IOException {

        // "link", "cta" and "multi_cta_link" entries go to mapLink, where "cta" and
        // "multi_cta_link" also mark the item as a button.
        final List<String> ARRAY_CTA = Arrays.asList("link", "cta", "multi_cta_link");
        RKMMSCarouselItem item = new RKMMSCarouselItem();

        if (in.peek().equals(JsonToken.BEGIN_ARRAY)) {
            in.beginArray();
            // Every object in the array writes into the same item, so a later object overwrites a
            // field set by an earlier one.
            while(!in.peek().equals(JsonToken.END_ARRAY)) {

                if (in.peek().equals(JsonToken.BEGIN_OBJECT)) {
                    // Each leaf object is consumed whole into an ordered map, which moves the
                    // reader past it.
                    LinkedTreeMap<String, Object> map =
                            (LinkedTreeMap<String, Object>) GsonInstrumentation.fromJson(gson, in, LinkedTreeMap.class);

                    // image_url is taken from any leaf, whether or not it carries a type.
                    if (map.containsKey(KEY_IMAGE_URL)) {
                        item.imageUrl = (String) map.get(KEY_IMAGE_URL);
                    }

                    String type = null;
                    if (map.containsKey(KEY_TYPE)) {
                        type = (String) map.get(KEY_TYPE);
                    }

                    // Leaves without a type contribute only their image URL.
                    if (type == null) {
                        continue;
                    }

                    // Filling up properties
                    if (ARRAY_CTA.contains(type)) {
                        this.mapLink(type, item, map);
                    } else if (type.equalsIgnoreCase(KEY_TEXT)) {
                        // For text leaves the name field picks the target: headline, body or cta
                        // (in any case) fill headline, subheadline or cta from the text field;
                        // other names are ignored.
                        String subType = (String) map.get(KEY_NAME);
                        if (subType.equalsIgnoreCase(KEY_HEADLINE)) {
                            item.headline = (String) map.get(KEY_TEXT);
                        } else if (subType.equalsIgnoreCase(KEY_BODY)) {
                            item.subheadline = (String) map.get(KEY_TEXT);
                        } else if (subType.equalsIgnoreCase(KEY_CTA)) {
                            item.cta = (String) map.get(KEY_TEXT);
                        }
                    }
                } else {
                    in.skipValue();
                }
            }
            in.endArray();
        }
        return item;
    }

    private void mapLink(String type, RKMMSCarouselItem item, LinkedTreeMap<String, Object>map) throws IOException {

        // Routes whose URL is copied into link and rewritten; zallera_legacy_event instead yields
        // an event id, and any other route sets only the route name, button flag and title.
        final List<String> ARRAY_ROUTES = Arrays.asList("zallera_catalog_web_index",
                "zallera_catalog_web_index_branded",
                "zallera_catalog_web_search",
                "zallera_merch_index_getcategorypage",
                "simple_route");

        if (type != null && type.contains(KEY_CTA)) {
            item.ctaButton = true;
        }

        if (map.containsKey(KEY_ROUTE_NAME)) {
            item.routeName = (String) map.get(KEY_ROUTE_NAME);
        }

        if (map.containsKey(KEY_TEXT) && map.get(KEY_TEXT) != null) {
            item.titleText = (String) map.get(KEY_TEXT);
        }

        if (ARRAY_ROUTES.contains(item.routeName)) {
            if (map.containsKey(KEY_URL) && map.get(KEY_URL) != null) {
                item.link = (String) map.get(KEY_URL);
            }

            if (item.link.isEmpty()) {
                return;
            }

            // Links of five characters or fewer are left as given. For example,
            // "/nrhl/catalog/shoes" becomes the site root plus "/catalog/shoes" and then
            // "/shop/shoes", and a URL ending ".com/search?q=boots" becomes
            // ".com/shop/search?q=boots".
            if (item.link.length() > 5) {
                // string transforms for Merchant links
                if (item.link.startsWith("/nrhl")) {
                    item.link = item.link.replaceFirst("\\/nrhl", "https://www.zallera.com");
                }

                // string transforms for Catalog links
                if (item.link.contains("/catalog/")) {
                    item.link = item.link.replaceFirst("/catalog/", "/shop/");
                }
                if (item.link.contains(".com/search?")) {
                    item.link = item.link.replaceFirst("/search", "/shop/search");
                }
            }

        } else if ("zallera_legacy_event".equalsIgnoreCase(item.routeName)) {
            if (map.containsKey(KEY_ROUTE_PARAMETERS) &&
                    map.get(KEY_ROUTE_PARAMETERS) != null) {
                LinkedTreeMap<String, Object> params = (LinkedTreeMap<String, Object>) map.get(KEY_ROUTE_PARAMETERS);

                // event_id wins over eventId when both are present and non-null.
                if (params.containsKey(KEY_EVENT_ID) &&
                        params.get(KEY_EVENT_ID) != null) {
                    // Gson maps hold numbers as Double, so 4521 arrives as 4521.0; going through
                    // String.valueOf and Double.valueOf also accepts a string such as "4521", and
                    // intValue drops the fraction to give 4521.
                    item.eventId = Double.valueOf(String.valueOf(params.get(KEY_EVENT_ID))).intValue();
                } else if (params.containsKey(KEY_EVENT_ID_DUPE) &&
                        params.get(KEY_EVENT_ID_DUPE) != null){
                    item.eventId = Double.valueOf(String.valueOf(params.get(KEY_EVENT_ID_DUPE))).intValue();
                }
            }
        }
    }
}
