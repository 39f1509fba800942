/*
 * Gson type adapter that writes a value through the adapter for its runtime class when the
 * declared type is too general, falling back to the given delegate in one case. Reads always go
 * through the delegate. The Gson instance is used only to look up the runtime adapter during
 * writes.
 */
package unnamed;
import com.google.gson.Gson;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> typeAdapter, Type type) {
        this.gson = gson;
        this.delegate = typeAdapter;
        this.declaredType = type;
    }

    @Override
    public final void write(JsonWriter writer, T value) throws IOException {
        TypeAdapter chosen = this.delegate;
        Type type = this.declaredType;
        // Prefer the value's runtime class when the declared type is too general
        if (value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class)) {
            type = value.getClass();
        }
        // A differing type means the runtime class was chosen. For example, declared Object with a
        // String value asks Gson for the String adapter.
        if (type != this.declaredType) {
            chosen = this.gson.getAdapter(new TypeToken<>(type));
            // A reflective runtime adapter loses to a delegate that is not reflective, so a
            // specific adapter for the declared type is not replaced by field-by-field
            // serialization of the subclass.
            if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter) {
                TypeAdapter<T> delegate = this.delegate;
                if (!(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    chosen = delegate;
                }
            }
        }
        chosen.write(writer, value);
    }

    @Override
    public final T read(JsonReader reader) throws IOException {
        // Reading has no value to inspect, so only the declared-type delegate can be used.
        return this.delegate.read(reader);
    }
}
