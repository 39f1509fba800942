/*
 * Dagger factory for ChatEffectManager. The factory itself is a single shared instance, while get
 * and newInstance build a new manager on every call.
 */
package im.vector.app.features.home.room.detail;

import dagger.internal.Factory;

public final class ChatEffectManager_Factory implements Factory<ChatEffectManager> {
    @Override
    public ChatEffectManager get() {
        return newInstance();
    }

    public static ChatEffectManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChatEffectManager newInstance() {
        return new ChatEffectManager();
    }

    /**
     * INSTANCE is created when this holder class is first used, so every call to create returns
     * that one factory.
     */
    public static final class InstanceHolder {
        private static final ChatEffectManager_Factory INSTANCE = new ChatEffectManager_Factory();

        private InstanceHolder() {}
    }
}
