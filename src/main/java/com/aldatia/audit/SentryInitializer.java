/*
 * Starts the Sentry Android SDK from androidx.startup, only after AndroidInitializer has run.
 * create hands SentryAndroid.init the context, an AndroidLogger and the shared configuration
 * lambda, which fills in debug, environment and release from BuildConfig.
 */
package com.aldatia.audit;

import android.content.Context;

import androidx.startup.Initializer;

import com.aldatia.shared.AndroidInitializer;

import java.util.List;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.android.core.AndroidLogger;
import io.sentry.android.core.SentryAndroid;
import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;
import com.aldatia.base_app.BuildConfig;
import kotlin.Unit;

public final class SentryInitializer implements Initializer {
    /**
     * The DSN is empty, which keeps the SDK disabled: reports are never sent anywhere. The other
     * options describe the build, as every report would carry them.
     */
    public static final Sentry.OptionsConfiguration<SentryAndroidOptions> configuration = options -> {
        options.setDsn("");
        options.setDebug(BuildConfig.DEBUG);
        // Flavor and build type joined by a hyphen: flavor "prod" with build type "release" gives
        // "prod-release".
        options.setEnvironment(BuildConfig.FLAVOR + "-" + BuildConfig.BUILD_TYPE);
        options.setRelease(BuildConfig.APPLICATION_ID + "@" + BuildConfig.VERSION_NAME);
    };

    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        AndroidLogger sentryLogger = new AndroidLogger();

        SentryAndroid.init(context, sentryLogger, configuration);

        // Unit.INSTANCE is returned because this initializer yields no component for others to
        // use.
        return Unit.INSTANCE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        // Listing AndroidInitializer makes androidx.startup run it before create here.
        return CollectionUtils.listOf(AndroidInitializer.class);
    }
}
