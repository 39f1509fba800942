package im.vector.app.features.home.room.detail.timeline.helper;

import androidx.annotation.ColorInt;

import com.aldatia.base_app.R;

import im.vector.app.core.resources.ColorProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PickerItem;

/**
 * Gives each user, room or space a stable color, picked from the id's hash, so the same id always
 * shows in the same color (avatar letters, sender names). Colors are cached per id.
 */
public final class MatrixItemColorProvider {
    private final ColorProvider colorProvider;
    private final Map<String, Integer> cache = new LinkedHashMap<>();

    public MatrixItemColorProvider(ColorProvider colorProvider) {
        Intrinsics.checkNotNullParameter(colorProvider, "colorProvider");
        this.colorProvider = colorProvider;
    }

    @ColorInt
    public final int getColor(PickerItem matrixItem) {
        Intrinsics.checkNotNullParameter(matrixItem, "matrixItem");
        String id = matrixItem.getId();
        Integer cached = this.cache.get(id);
        if (cached != null) {
            return cached.intValue();
        }
        int color = this.colorProvider.getColor(getColorFromUserId(id));
        this.cache.put(id, Integer.valueOf(color));
        return color;
    }

    /**
     * Sums the characters of the id (as a 31-based hash) and maps it on one of the 8 colors. A
     * null or empty id gets the first color.
     */
    public static final int getColorFromUserId(String userId) {
        int hash = 0;
        if (userId != null) {
            for (int i = 0; i < userId.length(); i++) {
                hash = userId.charAt(i) + ((hash << 5) - hash);
            }
        }
        switch (Math.abs(hash % 8)) {
            case 1:
                return R.color.home_avatar_color_2;
            case 2:
                return R.color.home_avatar_color_3;
            case 3:
                return R.color.home_avatar_color_4;
            case 4:
                return R.color.home_avatar_color_5;
            case 5:
                return R.color.home_avatar_color_6;
            case 6:
                return R.color.home_avatar_color_7;
            case 7:
                return R.color.home_avatar_color_8;
            default:
                return R.color.home_avatar_color_1;
        }
    }
}
