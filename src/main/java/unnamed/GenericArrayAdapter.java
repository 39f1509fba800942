/*
 * Gson adapter for array types. The static factory accepts only arrays, looks up Gson's adapter
 * for the component type and builds this adapter. read and write then delegate every element to
 * that adapter through a RuntimeTypeAdapter, mapping JSON null to a null array and back.
 */
package unnamed;
import com.google.gson.Gson;
import com.squareup.moshi.JsonWriter;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Reads and writes arrays, handling each element with an adapter for the component type.
 */
public final class GenericArrayAdapter<E> extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY;
    public final RuntimeTypeAdapter<E> elementAdapter;
    public final Class<E> componentType;

    public GenericArrayAdapter(final Gson gson, final TypeAdapter<E> typeAdapter, final Class<E> componentType) {
        this.elementAdapter = new RuntimeTypeAdapter<E>(gson, typeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public final Object read(final JsonInput reader) throws IOException {
        // A JSON null becomes a null array rather than an empty one.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // The length is unknown until endArray, so elements are buffered in a list first.
        final ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(this.elementAdapter.read(reader));
        }
        reader.endArray();
        final int size = list.size();
        // Array.newInstance also accepts primitive classes, and Array.set unboxes each element;
        // for example, [1,2] with int.class yields an int[2] holding 1 and 2.
        final Object instance = Array.newInstance(this.componentType, size);
        for (int i = 0; i < size; ++i) {
            Array.set(instance, i, list.get(i));
        }
        return instance;
    }

    @Override
    public final void write(final JsonWriter writer, final Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return;
        }
        writer.beginArray();
        // Array.getLength and Array.get also work on primitive arrays, boxing each element before
        // it is written.
        for (int length = Array.getLength(o), i = 0; i < length; ++i) {
            this.elementAdapter.write(writer, Array.get(o, i));
        }
        writer.endArray();
    }

    static {
        FACTORY = new TypeAdapterFactory() {
            @Override
            public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
                final Type type = typeToken.type;
                boolean b;
                if (type instanceof GenericArrayType) {
                    b = true;
                }
                else {
                    b = (type instanceof Class && ((Class) type).isArray());
                }
                if (!b) {
                    // Returning null tells Gson this factory does not handle the type, so Gson
                    // tries other factories.
                    return null;
                }
                Type componentType;
                // Generic arrays such as List<String>[] yield their generic component type; plain
                // array classes yield their component class.
                if (type instanceof GenericArrayType) {
                    componentType = ((GenericArrayType) type).getGenericComponentType();
                }
                else {
                    componentType = ((Class) type).getComponentType();
                }
                final TypeAdapter typeAdapter = gson.getAdapter(new TypeToken<>(componentType));
                return new GenericArrayAdapter(gson, typeAdapter, $Gson$Types.e(componentType));
            }
        };
    }
}
