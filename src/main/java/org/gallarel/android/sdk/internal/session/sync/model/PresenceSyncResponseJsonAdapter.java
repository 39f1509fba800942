package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.api.session.events.model.Event;

import unnamed.JsonUtil;
import unnamed.MoshiTypes;
import unnamed.cw0;
import unnamed.ht0;

/**
 * Needed for the cast of the decoded value to List<Event>.
 */
@SuppressWarnings("unchecked")
public final class PresenceSyncResponseJsonAdapter extends JsonAdapter {

    public final JsonAdapter<List<Event>> listOfEventAdapter;
    public volatile Constructor<PresenceSyncResponse> constructorRef;
    public final JsonReader.Options options = JsonReader.Options.of("events");

    public PresenceSyncResponseJsonAdapter(Moshi moshi) {
        ht0.f(moshi, "moshi");
        // Resolves an adapter for List<Event> as a parameterized type, so each element goes
        // through the Event adapter.
        JsonAdapter adapter = moshi.adapter(MoshiTypes.newParameterizedType(List.class, Event.class), EmptySet.INSTANCE, "events");
        listOfEventAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            ht0.f(reader, "reader");
            reader.d();
            // Cleared bits mark the properties present in the JSON.
            int mask = -1;
            List events = (List)null;

            while (reader.n()) {
                switch (reader.V(this.options)) {
                    case -1:
                        reader.h0();
                        reader.m0();
                        break;
                    case 0:
                        // The list is not null-checked. A JSON null still clears the bit and
                        // reaches the constructor as null.
                        events = (List<Event>)this.listOfEventAdapter.fromJson(reader);
                        mask &= -2;
                }
            }

            reader.m();
            Object result;
            // -2 means the events key appeared. If it was absent, mask stays -1 and the reflective
            // constructor supplies its declared default.
            if (mask == -2) {
                result = (PresenceSyncResponse)(new PresenceSyncResponse(events));
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = PresenceSyncResponse.class.getDeclaredConstructor(List.class, Integer.TYPE, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    ht0.e(constructor, "PresenceSyncResponse::cl…his.constructorRef = it }");
                }

                // Arguments follow the parameter types looked up above: List, int mask, then null
                // for the marker.
                result = constructor.newInstance(events, mask, null);
                ht0.e(result, "localConstructor.newInst…torMarker */ null\n      )");
            }

            return (PresenceSyncResponse)result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(cw0 writer, Object value) throws IOException {
        PresenceSyncResponse response = (PresenceSyncResponse)value;
        ht0.f(writer, "writer");
        // A null response is refused. Wrapping with nullSafe() is needed for nullable values.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.d();
            writer.s("events");
            this.listOfEventAdapter.toJson(writer, response.events);
            writer.n();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PresenceSyncResponse)";
    }

    // Rethrows checked reflection exceptions unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
