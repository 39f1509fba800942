/*
 * Cloud access alert tied to one stream. It finds its stream among the cloud-based streams and
 * fills the shared title and description strings with the label Garmin.
 */
package com.aldatia.base_app.ui.onboardingalerts;

import com.aldatia.base_app.R;
import com.aldatia.base_app.data.Stream;
import com.aldatia.base_app.data.StreamManager;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class GarminAccessNotGrantedFragment extends BaseCloudGrantAccessFragment {

    @Override
    public final Stream getDataStream() {
        Iterator iterator = StreamManager.getCloudBasedStreams().iterator();
        Object it;
        // Each pass either skips a stream with continue or returns. It returns the first stream
        // that is cloud-based with categoryId 9, or null when the list holds no such stream.
        while(true) {
            if (iterator.hasNext()) {
                it = iterator.next();
                Stream stream = (Stream)it;
                if (!stream.isCloudBased || stream.categoryId != 9) {
                    continue;
                }
            } else {
                it = null;
            }
            return (Stream)it;
        }
    }

    @Override
    public final String getTitle() {
        String title = this.getString(R.string.cloud_access_not_granted_title, "Garmin");
        Intrinsics.checkNotNullExpressionValue(title, "getString(getTitleResId(…ry.GARMIN_CATEGORY_LABEL)");
        return title;
    }

    @Override
    public final String getDescription() {

        // The description string takes three format arguments, all filled with the same label.
        String desc = getString(R.string.cloud_access_not_granted_desc, "Garmin", "Garmin", "Garmin");
        Intrinsics.checkNotNullExpressionValue(desc, "getString(\n            g…_CATEGORY_LABEL\n        )");
        return desc;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.garmin_logo;
    }
}
