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
* class that will deserialize JsonArrays into ArrayLists
*/
@SuppressWarnings("rawtype")
public class HLArrayAdapterFactory implements TypeAdapterFactory {



    /**
     * Claims only parameterized List types; returning null lets Gson fall back to other factories
     * for everything else, including a raw List.
     */
    @Override public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {

        final Type listType = type.getType();
        final Class<? super T> rawType = type.getRawType();

        if (listType instanceof ParameterizedType && rawType.equals(List.class)) {
            // list convert
            final ParameterizedType parType = (ParameterizedType) listType;
            final TypeAdapter delegate = gson.getDelegateAdapter(this, type);
            // Adapter for the list's type argument, e.g. Store for List<Store>.
            final TypeAdapter elementAdap = gson.getAdapter(TypeToken.get(parType.getActualTypeArguments()[0]));
            return new HLArrayAdapter<>(delegate, elementAdap);
        }
        return null;
    }

    /**
     * Class that converts json arrays.
     * Typically used when the api sometimes sends an object
     * and other times sends an array
     * @param <E> type of element that will be
     * inside of array list.
     */
    class HLArrayAdapter<E> extends TypeAdapter<List<E>> {

        private TypeAdapter<ArrayList<E>> delegate;

        private TypeAdapter<E> element;

        HLArrayAdapter(TypeAdapter<ArrayList<E>> d, TypeAdapter<E> e) {
            this.delegate = d;
            this.element = e;
        }

        @Override
        public void write(final JsonWriter out, final List<E> value) throws IOException {

        }

        @Override
        public List<E> read(final JsonReader in) throws IOException {

            List<E> list = new ArrayList<>();

            // A single object becomes a one-element list.
            if (in.peek() == JsonToken.BEGIN_OBJECT) {
                list.add(element.read(in));
            } else if (in.peek() == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    list.add(element.read(in));
                }
                in.endArray();
            } else {
                in.skipValue();
            }
            // For any other token, such as null, the list comes back empty and the token is
            // skipped.
            return list;
        }
    }

}
