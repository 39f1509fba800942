/*
 * Extends a base JSON writer with a single pending property name and routes value writes through
 * an AdapterRegistry whose pool is sized by poolCapacity.
 */
package unnamed;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public final class JsonNameWriter extends BaseJsonWriter {

    public final AdapterRegistry adapterRegistry;

    public JsonNameWriter(Writer writer, int poolCapacity) {
        super(writer);
        adapterRegistry = new AdapterRegistry(poolCapacity);
    }
    /**
     * Setting a second name while one is still pending throws, and so does any call once stackSize
     * is zero, which is the closed state.
     */
    public final void setName(String name) throws IOException {
        if (name == null)
            throw new NullPointerException("name == null");

        if (pendingName != null) {
            throw new IllegalStateException();
        }
        if (stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        pendingName = name;
    }
    public final void writeValue(ValueType type, Object value) throws IOException {
        // Passes this writer itself so the registry writes into the same output stream.
        this.adapterRegistry.write(this, type, value);
    }

}
