package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * Provides the Gson that both study Retrofit instances convert their bodies with.
 */
public final class GsonParserProvider implements Factory {
    @Override
    public final Object get() {
        return new Gson();
    }

    public static final class InstanceHolder {
        public static final GsonParserProvider INSTANCE = new GsonParserProvider();
    }
}
