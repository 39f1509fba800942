package im.vector.app;

import im.vector.app.core.utils.BehaviorDataSource;

import org.gallarel.android.sdk.api.session.Session;

import unnamed.OptionalValue;

/**
 * Publishes the chat session the user is signed in with: a present value while signed in, the
 * empty value after sign out. Nothing is replayed before ActiveSessionHolder posts the first
 * value, so getCurrentValue() is null until then.
 */
public final class ActiveSessionDataSource extends BehaviorDataSource<OptionalValue<Session>> {
    public ActiveSessionDataSource() {
        super(null);
    }
}
