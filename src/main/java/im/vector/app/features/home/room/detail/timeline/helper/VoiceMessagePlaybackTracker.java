package im.vector.app.features.home.room.detail.timeline.helper;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps where the playback of each voice message stands (idle, playing or paused at a time), for
 * the rows that show them and the player that plays them. One message plays at a time: starting
 * one pauses the one playing. The row of a message, while shown, listens to its state; listeners
 * are told on the main thread.
 */
public final class VoiceMessagePlaybackTracker {

    /** The row of one voice message. */
    public interface Listener {
        void onUpdate(State state);
    }

    /**
     * Where the playback of a voice message stands. [playbackTime] is the position reached, in
     * milliseconds; it is 0 while idle.
     */
    public static final class State {
        public static final State IDLE = new State(Kind.IDLE, 0);

        public enum Kind {
            IDLE,
            PLAYING,
            PAUSED
        }

        private final Kind kind;
        private final int playbackTime;

        public State(Kind kind, int playbackTime) {
            Intrinsics.checkNotNullParameter(kind, "kind");
            this.kind = kind;
            this.playbackTime = playbackTime;
        }

        public final Kind getKind() {
            return this.kind;
        }

        public final int getPlaybackTime() {
            return this.playbackTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State that = (State) other;
            return this.kind == that.kind && this.playbackTime == that.playbackTime;
        }

        @Override
        public int hashCode() {
            return this.kind.hashCode() * 31 + this.playbackTime;
        }

        public String toString() {
            return "State(kind=" + this.kind + ", playbackTime=" + this.playbackTime + ")";
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Listener> listeners = new HashMap<>();
    private final Map<String, State> states = new HashMap<>();

    /** [listener] follows the playback of message [id], starting with where it stands now. */
    public final synchronized void track(String id, Listener listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.put(id, listener);
        notify(id, getPlaybackState(id));
    }

    public final synchronized void unTrack(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.listeners.remove(id);
    }

    /** Message [id] plays from where it was paused; the one playing so far pauses. */
    public final synchronized void startPlayback(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (Map.Entry<String, State> entry : new HashMap<>(this.states).entrySet()) {
            if (!entry.getKey().equals(id) && entry.getValue().getKind() == State.Kind.PLAYING) {
                setState(entry.getKey(), new State(State.Kind.PAUSED, entry.getValue().getPlaybackTime()));
            }
        }
        setState(id, new State(State.Kind.PLAYING, getPlaybackState(id).getPlaybackTime()));
    }

    public final synchronized void pausePlayback(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        setState(id, new State(State.Kind.PAUSED, getPlaybackState(id).getPlaybackTime()));
    }

    /** Message [id] went back to its start, played to its end or stopped. */
    public final synchronized void stopPlayback(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        setState(id, State.IDLE);
    }

    /** The player reached [time] milliseconds of message [id]. */
    public final synchronized void updateCurrentPlaybackTime(String id, int time) {
        Intrinsics.checkNotNullParameter(id, "id");
        setState(id, new State(getPlaybackState(id).getKind() == State.Kind.IDLE ? State.Kind.PAUSED
                : getPlaybackState(id).getKind(), time));
    }

    public final synchronized State getPlaybackState(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        State state = this.states.get(id);
        return state != null ? state : State.IDLE;
    }

    private void setState(String id, State state) {
        if (state.getKind() == State.Kind.IDLE) {
            this.states.remove(id);
        } else {
            this.states.put(id, state);
        }
        notify(id, state);
    }

    private void notify(String id, final State state) {
        final Listener listener = this.listeners.get(id);
        if (listener == null) {
            return;
        }
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onUpdate(state);
            }
        });
    }
}
