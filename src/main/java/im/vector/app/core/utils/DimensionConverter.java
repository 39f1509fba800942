package im.vector.app.core.utils;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.Px;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts density-independent sizes to pixels with the display metrics of the held resources.
 */
public final class DimensionConverter {
    private final Resources resources;

    public DimensionConverter(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    @Px
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, resources.getDisplayMetrics());
    }

    @Px
    public final int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float) sp, resources.getDisplayMetrics());
    }
}
