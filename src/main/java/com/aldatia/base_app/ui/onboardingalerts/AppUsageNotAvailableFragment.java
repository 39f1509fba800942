/*
 * Alert for when no installed service handles the app usage stream's action. isAlreadyCompleted
 * asks the PackageManager which services resolve an intent with that action and treats any match
 * as done.
 */
package com.aldatia.base_app.ui.onboardingalerts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.aldatia.base_app.R;
import com.aldatia.base_app.data.StreamType;

import java.util.List;

import unnamed.ClickDispatcher3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows alert if Phone-App usage Stream is not available in the device
 */
public final class AppUsageNotAvailableFragment extends AlertFragment {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final boolean isAlreadyCompleted(Activity activity) {
        // Without an activity there is no PackageManager to ask, so this counts as not completed.
        if (activity == null) return false;

        PackageManager pm = activity.getPackageManager();

            Intent intent = new Intent(StreamType.APP_USAGE.getAction());
            // Matching is by action alone, and GET_META_DATA also loads each service's meta-data.
            // One resolved service is enough to return true; an empty list returns false.
            List<ResolveInfo> resolveInfos = pm.queryIntentServices(intent, PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(resolveInfos, "pm.queryIntentServices(i…ageManager.GET_META_DATA)");

            return resolveInfos.size() != 0;
    }

    @Override
    public final View.OnClickListener getOkClickListener() {
        return new ClickDispatcher3(this, 8);
    }

    @Override
    public final int getTitleRes() {
        return R.string.notice_app_usage_stream_not_available_title;
    }

    @Override
    public final int getDescriptionRes() {
        return R.string.notice_app_usage_stream_not_available_text;
    }

    @Override
    public final int getOkTextRes() {
        return R.string.notice_app_usage_stream_not_available_action;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.cloud_download;
    }
}
