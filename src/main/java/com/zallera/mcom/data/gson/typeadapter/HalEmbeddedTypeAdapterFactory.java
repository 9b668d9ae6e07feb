package com.zallera.mcom.data.gson.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A factory that will instantiate TypeAdapters for lists of objects read
 * from the _embedded element in HalSON.
 */
public class HalEmbeddedTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Matches any parameterized List type; the surrounding key is not checked, so this is not
     * limited to _embedded.
     */
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {

        final Type listType = type.getType();
        final Class<? super T> rawType = type.getRawType();

        if (listType instanceof ParameterizedType && rawType.equals(List.class)) {
            // list convert
            final ParameterizedType parType = (ParameterizedType) listType;
            final TypeAdapter delegate = gson.getDelegateAdapter(this, type);
            final TypeAdapter elementAdap = gson.getAdapter(TypeToken.get(parType.getActualTypeArguments()[0]));
            return new HalEmbeddedListTypeAdapter<>(delegate, elementAdap);
        }
        return null;
    }

    /**
     * Class that will digest objects in lists when unpacking them
     * from the _embedded object asset.
     *
     * @param <E> The type of object we are going to parse.
     */
    class HalEmbeddedListTypeAdapter<E> extends TypeAdapter<ArrayList<E>> {

        private TypeAdapter<ArrayList<E>> delegate;

        private TypeAdapter<E> element;

        HalEmbeddedListTypeAdapter(TypeAdapter<ArrayList<E>> d, TypeAdapter<E> e) {
            this.delegate = d;
            this.element = e;

        }


        @Override
        public void write(final JsonWriter out, final ArrayList<E> value) throws IOException {
            // Writing goes through Gson's default list adapter, so output is a plain array, not
            // the _embedded shape read below.
            delegate.write(out, value);
        }


        @Override
        public ArrayList<E> read(final JsonReader in) throws IOException {

            // JSON null is consumed and returned as null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            ArrayList<E> list = new ArrayList<>();

            //check if valid object
            if (in.peek().equals(JsonToken.BEGIN_OBJECT)) {
                // Every array value in the object is appended to one list, e.g.
                // {"a":[x],"b":[y,z]} gives [x,y,z]; non-array values are skipped.
                in.beginObject();
                while (!in.peek().equals(JsonToken.END_OBJECT)) {
                    if (in.peek().equals(JsonToken.BEGIN_ARRAY)) {
                        in.beginArray();
                        while (in.hasNext()) {
                            list.add(element.read(in));
                        }
                        in.endArray();
                    } else {
                        //skip the other elements..
                        in.skipValue();
                    }
                }
                in.endObject();
            } else if (in.peek().equals(JsonToken.BEGIN_ARRAY)) {
                in.beginArray();
                while (in.hasNext()) {
                    list.add(element.read(in));
                }
                in.endArray();
            } else {
                in.skipValue();
            }

            // An empty result is returned as null, so callers never get an empty list; a plain
            // array is read as the list, and any other token is skipped and also ends here as null.
            if (list.size() > 0) {
                return list;
            } else {
                return null;
            }
        }

    }

}
