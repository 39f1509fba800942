package im.vector.app.features.home.room.detail.timeline;

import androidx.annotation.ColorInt;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.settings.VectorPreferences;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PickerItem;

/**
 * Colors of the text parts of a timeline row: the sender's name takes the sender's own color, the
 * same one as the letters of the avatar.
 */
public final class MessageColorProvider {
    private final ColorProvider colorProvider;
    private final MatrixItemColorProvider matrixItemColorProvider;
    private final VectorPreferences vectorPreferences;

    public MessageColorProvider(ColorProvider colorProvider, MatrixItemColorProvider matrixItemColorProvider, VectorPreferences vectorPreferences) {
        Intrinsics.checkNotNullParameter(colorProvider, "colorProvider");
        Intrinsics.checkNotNullParameter(matrixItemColorProvider, "matrixItemColorProvider");
        Intrinsics.checkNotNullParameter(vectorPreferences, "vectorPreferences");
        this.colorProvider = colorProvider;
        this.matrixItemColorProvider = matrixItemColorProvider;
        this.vectorPreferences = vectorPreferences;
    }

    @ColorInt
    public final int getMemberNameTextColor(PickerItem matrixItem) {
        Intrinsics.checkNotNullParameter(matrixItem, "matrixItem");
        return this.matrixItemColorProvider.getColor(matrixItem);
    }
}
