package com.aldatia.base_app;

import im.vector.app.VectorApplication;

/**
 * Static checks only. Each one compares the custom study id with a single fixed study number.
 */
public final class Flavors {
    private Flavors() {

    }

    public static boolean isStudy1773() {
        return VectorApplication.Companion.getCustomStudyId() == 1773;
    }

    public static boolean isStudy1793() {
        return VectorApplication.Companion.getCustomStudyId() == 1793;
    }

    public static boolean isStudy805() {
        return VectorApplication.Companion.getCustomStudyId() == 805;
    }
}
