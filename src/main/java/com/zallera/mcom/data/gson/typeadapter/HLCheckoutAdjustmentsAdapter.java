/*
 * Gson factory for parameterized List types that reads JSON into an ArrayList whether the value
 * arrives as an array of elements or as an object whose values are the elements. create matches
 * the type and pairs the element adapter with the reader. read then walks the token stream itself,
 * element by element.
 */
package com.zallera.mcom.data.gson.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.zallera.mcom.helper.HLLog;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtype")
public class HLCheckoutAdjustmentsAdapter implements TypeAdapterFactory {


    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Type listType = type.getType();
        final Class<? super T> rawType = type.getRawType();

        // Only a parameterized List matches. A raw List, or a field declared as ArrayList, returns
        // null so Gson falls through to its other factories.
        if (listType instanceof ParameterizedType && rawType.equals(List.class)) {
            // list convert
            ParameterizedType parType = (ParameterizedType) listType;
            TypeAdapter delegate = gson.getDelegateAdapter(this, type);
            // The element adapter comes from the first type argument. For example, List<Foo> gets
            // Foo's adapter, so any Foo-specific adapter applies to every element.
            TypeAdapter elementAdap = gson.getAdapter(TypeToken.get(parType.getActualTypeArguments()[0]));
            return new HLArrayAdapter<>(delegate, elementAdap);
        }
        return null;
    }

    class HLArrayAdapter<E> extends TypeAdapter<List<E>> {

        private TypeAdapter<ArrayList<E>> delegate;

        private TypeAdapter<E> element;

        Gson gson;

        HLArrayAdapter(TypeAdapter<ArrayList<E>> d, TypeAdapter<E> e) {
            this.delegate = d;
            this.element = e;
        }


        @Override
        public void write(JsonWriter out, List<E> value) throws IOException {

        }

        @Override
        public List<E> read(JsonReader in) throws IOException {

            List<E> list = new ArrayList<>();

            // Object form: keys are read and dropped, and each value becomes one element. For
            // example, {"a":{..},"b":{..}} gives two elements in key order.
            if (in.peek() == JsonToken.BEGIN_OBJECT) {
                in.beginObject();
                // Each pass consumes one name and one value, so the loop always reaches
                // END_OBJECT. Every value, whatever its token, is handed to the element adapter.
                while (in.peek() != JsonToken.END_OBJECT) {
                    in.nextName();
                    list.add(element.read(in));
                    HLLog.d("did it work");
                }

                in.endObject();
            } else if (in.peek() == JsonToken.BEGIN_ARRAY) {
                // Array form: elements are read in order. An empty array gives an empty list.
                in.beginArray();
                while (in.hasNext()) {
                    list.add(element.read(in));
                }
                in.endArray();
            } else {
                in.skipValue();
            }
            // Null or any other token is skipped and gives an empty list.
            return list;
        }
    }

}
