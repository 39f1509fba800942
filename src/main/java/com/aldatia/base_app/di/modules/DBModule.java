package com.aldatia.base_app.di.modules;

/**
 * Holds only a companion instance; the abstract class itself cannot be instantiated.
 */
public abstract class DBModule {
    public static final Companion companion = new Companion(0);

    public static final class Companion {
        private Companion() {
        }

        // Marker parameter only; delegates to the private constructor
        public Companion(int i) {
            this();
        }
    }
}
