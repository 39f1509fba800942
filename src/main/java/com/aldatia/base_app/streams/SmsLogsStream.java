/*
 * Singleton stream for SMS logs that passes its tag, onboarding alert and stream type to
 * ExternalStreamBase. It adds only an empty onPackageFound hook.
 */
package com.aldatia.base_app.streams;

import com.aldatia.base_app.data.StreamType;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.onboardingalerts.OnboardingAlert;

public class SmsLogsStream extends ExternalStreamBase {
    public static SmsLogsStream instance;

    /**
     * Singleton constructor for SmsLogsStream
     * @return  Self instance
     */
    public static synchronized SmsLogsStream getInstance(TaskManager taskManager) throws Exception {
        if(instance == null) {
            // The alert and stream type are fixed here, although the constructor accepts any
            // values.
            instance = new SmsLogsStream(taskManager, OnboardingAlert.SMS_CALL_LOGS_STREAM_NOT_CONFIGURED, StreamType.SMS_LOGS);
        }
        return instance;
    }

    public SmsLogsStream(TaskManager taskManager, OnboardingAlert alertDescription, StreamType streamType) throws Exception {
        super(taskManager, "SmsLogsStream", alertDescription, streamType);
    }

    @Override
    public final void onPackageFound() {}
}
