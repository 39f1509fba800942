/*
 * Dagger factory that builds a TypingHelper from a StringProvider. get reads the provider once per
 * call and passes the value to newInstance, so each get returns a new helper that no other caller
 * shares.
 */
package im.vector.app.features.home.room.typing;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TypingHelper_Factory implements Factory<TypingHelper> {
    private final Provider<StringProvider> stringProvider;

    public TypingHelper_Factory(Provider<StringProvider> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public TypingHelper get() {
        return newInstance(this.stringProvider.get());
    }

    public static TypingHelper_Factory create(Provider<StringProvider> stringProvider) {
        return new TypingHelper_Factory(stringProvider);
    }

    public static TypingHelper newInstance(StringProvider stringProvider) {
        return new TypingHelper(stringProvider);
    }
}
