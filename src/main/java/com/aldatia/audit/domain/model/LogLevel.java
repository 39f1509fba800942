/*
 * Severity levels numbered from 0 (NOTSET) to 5 (CRITICAL) in rising order. findById maps a stored
 * number back to its constant with the same linear scan over values() that EventType uses.
 */
package com.aldatia.audit.domain.model;

import java.util.NoSuchElementException;

public enum LogLevel {
    NOTSET(0),
    DEBUG(1),
    INFO(2),
    WARNING(3),
    ERROR(4),
    CRITICAL(5);

    private final int id;

    private LogLevel(int id){
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public static final LogLevel.Companion Companion = new LogLevel.Companion();

    /**
     * Same as Companion.findById, reachable from Kotlin as LogLevel.findById.
     */
    public static LogLevel findById(int id) {
        return Companion.findById(id);
    }

    public static final class Companion {
        public static LogLevel findById(int id) {
            LogLevel[] levels = LogLevel.values();
            int count = levels.length;

            for(int i = 0; i < count; ++i) {
                LogLevel logLevel = levels[i];
                if (logLevel.getId() == id) {
                    return logLevel;
                }
            }

            // Ids outside 0 to 5, such as -1 or 6, throw NoSuchElementException instead of
            // returning null.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
