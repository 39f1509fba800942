package com.aldatia.audit;

import android.content.Context;

import androidx.startup.Initializer;

import com.aldatia.shared.AndroidInitializer;

import java.util.List;

import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.android.core.AndroidLogger;
import io.sentry.android.core.SentryAndroid;
import unnamed.SwitchAdapter;
import kotlin.Unit;

/**
 * App Startup initializer that sets up Sentry once the context is available. It returns Unit
 * because it produces no object for others to use.
 */
public final class SentryInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        SwitchAdapter baseLogger = new SwitchAdapter(6);
        AndroidLogger sentryLogger = new AndroidLogger();

        SentryAndroid.init(context, sentryLogger, baseLogger);

        return Unit.INSTANCE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        // Makes App Startup run AndroidInitializer before this one.
        return CollectionUtils.listOf(AndroidInitializer.class);
    }
}
