package im.vector.app.features.home.room.detail;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Detects the effect a message asks for, by its message type or by the emoji it consists of, and
 * plays one effect at a time: a new request while an effect runs is dropped.
 */
public final class ChatEffectManager {
    private ChatEffect currentEffect;

    private Delegate delegate;

    public final Delegate getDelegate() {
        return this.delegate;
    }

    public final void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The effect of a message of [msgType] with [body]: its custom message type first, then a body
     * made of the effect's emoji.
     */
    public final ChatEffect isChatEffect(String msgType, String body) {
        Intrinsics.checkNotNullParameter(msgType, "msgType");
        for (ChatEffect effect : ChatEffect.values()) {
            if (Intrinsics.areEqual(ChatEffectManagerKt.toMessageType(effect), msgType)) {
                return effect;
            }
        }
        if (body == null) {
            return null;
        }
        String trimmed = body.trim().toLowerCase(Locale.ROOT);
        if (trimmed.equals("🎉") || trimmed.equals("🎊")) {
            return ChatEffect.CONFETTI;
        }
        if (trimmed.equals("❄️") || trimmed.equals("❄")) {
            return ChatEffect.SNOWFALL;
        }
        return null;
    }

    public final void checkForEffect(String msgType, String body) {
        Intrinsics.checkNotNullParameter(msgType, "msgType");
        ChatEffect effect = isChatEffect(msgType, body);
        if (effect != null) {
            play(effect);
        }
    }

    private void play(ChatEffect effect) {
        if (this.currentEffect != null) {
            return;
        }
        this.currentEffect = effect;
        Delegate delegate = this.delegate;
        if (delegate != null) {
            delegate.shouldStartEffect(effect);
        }
    }

    /**
     * Called when the shown effect has run its course; the next effect may then start.
     */
    public final void onEffectEnded() {
        ChatEffect effect = this.currentEffect;
        this.currentEffect = null;
        Delegate delegate = this.delegate;
        if (effect != null && delegate != null) {
            delegate.stopEffects();
        }
    }

    public final void dispose() {
        this.currentEffect = null;
        this.delegate = null;
    }

    public interface Delegate {
        void shouldStartEffect(ChatEffect effect);

        void stopEffects();
    }
}
