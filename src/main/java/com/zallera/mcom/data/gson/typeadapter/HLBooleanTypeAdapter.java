package com.zallera.mcom.data.gson.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Type Adapter that will deserialize 1 or 0
 * values into true and false.
 */
public class HLBooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(final JsonWriter out, final Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Boolean read(final JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        switch (peek) {
            case STRING:
                String strVal = in.nextString();
                // parseBoolean ignores case and gives false for anything but "true"; the string
                // "1" also reads as true.
                return "1".equals(strVal) || Boolean.parseBoolean(strVal);
            case NUMBER:
                // Any nonzero number is true, e.g. 2 or -1; nextInt throws on a fraction such as
                // 0.5.
                int intValue = in.nextInt();
                return !(intValue == 0);
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
        }
    }
}
