package com.aldatia.shared;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.List;

import unnamed.AuditUtils;
import unnamed.Layouts;
import kotlin.Unit;

/**
 * Run by androidx.startup. It stores the application context and the default preferences in static
 * fields that other code reads, such as DbQuery.Builder.
 */
public final class AndroidInitializer implements Initializer<Unit> {
    @Override
    public Unit create(Context context) {
        // The application context is used so the static field does not hold on to an Activity.
        Layouts.appContext = context.getApplicationContext();
        AuditUtils.preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return Unit.INSTANCE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No dependencies, so this initializer does not wait on any other initializer.
        return new ArrayList();
    }
}
