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

public final class SmsCallLogsNotConfiguredFragment extends AlertFragment {

    /**
     * Compared against the counts of matching services.
     */
    public static final int zeroValue = 0x0;

    @Override
    public final int getIconRes() {
        return R.drawable.phone_alt;
    }

    @Override
    public final int getTitleRes() {
        return R.string.notice_sms_call_log_stream_not_available_title;
    }

    @Override
    public final int getDescriptionRes() {
        return R.string.notice_sms_call_log_stream_not_available_text;
    }

    @Override
    public final int getOkTextRes() {
        return R.string.notice_browsing_hist_stream_not_available_action;
    }

    @Override
    public final View.OnClickListener getOkClickListener() {
        return new ClickDispatcher3(this, 10);
    }

    /**
     * Counts as done only when both the call-log and SMS-log actions resolve to at least one
     * service. A null activity is never done.
     */
    @Override
    public final boolean isAlreadyCompleted(Activity activity) {
        if (activity != null) {
            PackageManager pm = activity.getPackageManager();

            List<ResolveInfo> callLogServices = pm.queryIntentServices(new Intent(StreamType.CALL_LOGS.getAction()),
                    PackageManager.GET_META_DATA);
            List<ResolveInfo> smsLogServices = pm.queryIntentServices(new Intent(StreamType.SMS_LOGS.getAction()),
                    PackageManager.GET_META_DATA);
            return callLogServices.size() != zeroValue && smsLogServices.size() != zeroValue;
        }

        return false;
    }
}
