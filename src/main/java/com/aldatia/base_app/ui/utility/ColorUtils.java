package com.aldatia.base_app.ui.utility;

import android.graphics.Color;

import java.util.Random;

/**
 * The card colours of survey questions and time-use events. Background colours come from one
 * palette; textColorPairs gives, for each palette colour, the text colour drawn on it. The table is
 * filled when the instance is first created, so callers read it after getInstance().
 */
public final class ColorUtils {
    private static ColorUtils instance;

    /** {background, text} for each palette colour. */
    public static int[][] textColorPairs = new int[0][];

    private final int[] palette;
    private final Random random = new Random();

    private ColorUtils() {
        String[][] pairs = {
                {"#4E6FCB", "#FFFFFF"},
                {"#2A9D8F", "#FFFFFF"},
                {"#E9C46A", "#1F1F1F"},
                {"#F4A261", "#1F1F1F"},
                {"#E76F51", "#FFFFFF"},
                {"#8E7CC3", "#FFFFFF"},
                {"#6AA84F", "#FFFFFF"},
                {"#76A5AF", "#1F1F1F"},
        };
        palette = new int[pairs.length];
        int[][] table = new int[pairs.length][];
        for (int i = 0; i < pairs.length; i++) {
            palette[i] = Color.parseColor(pairs[i][0]);
            table[i] = new int[]{palette[i], Color.parseColor(pairs[i][1])};
        }
        textColorPairs = table;
    }

    public static synchronized ColorUtils getInstance() {
        if (instance == null) {
            instance = new ColorUtils();
        }
        return instance;
    }

    /** A palette colour picked at random. */
    public int randomColor() {
        return palette[random.nextInt(palette.length)];
    }

    /** The colour with its alpha replaced by alpha (0-255). */
    public static int setAlphaComponent(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
