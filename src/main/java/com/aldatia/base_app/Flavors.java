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

    /**
     * Flavor names start with the country of the deployment ("ca805" is the Canadian build of
     * study 805), so the US builds are the ones whose flavor starts with "us".
     */
    public static boolean isUsFlavor() {
        return BuildConfig.FLAVOR.startsWith("us");
    }
}
