package com.aldatia.base_app.tools;

/**
 * Where a study's dates lie against today: ended, running, or not started yet.
 */
public enum Period {
    Past,
    Ongoing,
    Upcoming
}
