/*
 * Gson factory for parameterized List types that reads either a JSON array or an object whose
 * object-valued entries become list elements. create pairs the first type argument's adapter with
 * the reader, and read consumes the tokens directly.
 */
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

@SuppressWarnings("rawtype")
public class HLFilterOptionArrayAdapterFactory implements TypeAdapterFactory {


    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Type listType = type.getType();
        final Class<? super T> rawType = type.getRawType();

        // Only a parameterized List matches. A raw List or an ArrayList declaration returns null
        // and leaves the type to other factories.
        if (listType instanceof ParameterizedType && rawType.equals(List.class)) {
            // list convert
            ParameterizedType parType = (ParameterizedType) listType;
            TypeAdapter delegate = gson.getDelegateAdapter(this, type);
            // For example, List<Foo> yields Foo's adapter, which then reads each chosen value.
            TypeAdapter elementAdap = gson.getAdapter(TypeToken.get(parType.getActualTypeArguments()[0]));
            return new HLFilterOptionArrayAdapter<>(gson, delegate, elementAdap);
        }
        return null;
    }

    class HLFilterOptionArrayAdapter<E> extends TypeAdapter<List<E>> {

        private TypeAdapter<ArrayList<E>> delegate;

        private TypeAdapter<E> element;

        private final Gson gson;

        HLFilterOptionArrayAdapter(Gson gson, TypeAdapter<ArrayList<E>> d, TypeAdapter<E> e) {
            this.delegate = d;
            this.element = e;
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, List<E> value) throws IOException {

        }

        @Override
        public List<E> read(JsonReader in) throws IOException {

            List<E> list = new ArrayList<>();

            // Object form keeps only object values. For example, {"a":{..},"count":3,"b":{..}}
            // gives two elements, a then b, and the number is skipped.
            if (in.peek() == JsonToken.BEGIN_OBJECT) {
                in.beginObject();
                // Each pass reads one name and then either reads or skips its value, so the reader
                // always moves forward to END_OBJECT.
                while (in.peek() != JsonToken.END_OBJECT) {
                    in.nextName();
                    if (in.peek()==JsonToken.BEGIN_OBJECT){
                        E e = element.read(in);
                        list.add(e);
                    } else {
                        // only object values are options
                        in.skipValue();
                    }
                }

                in.endObject();
            } else if (in.peek() == JsonToken.BEGIN_ARRAY) {
                // Array form reads every element without the object-only check, so non-object
                // items still go to the element adapter.
                in.beginArray();
                while (in.hasNext()) {
                    E e = element.read(in);
                    list.add(e);
                }
                in.endArray();
            } else {
                // A top-level string, number or boolean is skipped too, leaving the list empty.
                in.skipValue();
            }
            // Null or any other token is skipped and yields an empty list.
            return list;
        }
    }

}
