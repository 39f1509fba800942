/*
 * Forwards upload events to a callback only while a lifecycle is at least started, and keeps a
 * weak reference to itself in the shared DataUploader.listeners list between onStart and onStop.
 * The constructor adds it as an observer of the lifecycle, so registration follows the host
 * without further calls. A first registration also asks DataUploader, on the UI thread, to start
 * an asynchronous upload.
 */
package com.aldatia.base_app.data;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import im.vector.app.VectorApplication;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * This listener is lifecycle aware: it registers itself with the DataUploader when the host starts,
 * removes itself when the host stops, and only forwards events while the host is at least started.
 */
public final class LifeCycleAwareDataSyncListener implements DefaultLifecycleObserver, DataSyncListener {
    public final Lifecycle lifecycle;
    public final Function1<UploadEvent, Unit> eventCallback;

    public LifeCycleAwareDataSyncListener(Lifecycle lifecycle, Function1<? super UploadEvent,Unit> eventCallback) {
        this.lifecycle = lifecycle;
        this.eventCallback = (Function1<UploadEvent, Unit>) eventCallback;
        lifecycle.addObserver(this);
    }

    @Override
    public void onUploadEvent(UploadProfiler event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events arriving while the host is stopped are dropped, not queued.
        if(lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            eventCallback.invoke(event);
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        boolean contains = false;
        // Scans for an entry already pointing at this listener so a repeated start adds no
        // duplicate; cleared references return null and never match.
        for (WeakReference<DataSyncListener> ref: DataUploader.listeners) {
            if (Intrinsics.areEqual(ref.get(), this)) {
                contains = true;
                break;
            }
        }

        if (!contains) {
            DataUploader.listeners.add(new WeakReference<>(this));
            VectorApplication.Companion.runOnUIThread(() -> DataUploader.INSTANCE.startUploadAsync(true, false));
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // An explicit iterator lets the matching entry be removed without breaking the loop; only
        // the first match is removed.
        for (Iterator<WeakReference<DataSyncListener>> iterator = DataUploader.listeners.iterator(); iterator.hasNext();) {
            if(Intrinsics.areEqual(iterator.next().get(), this)) {
                iterator.remove();
                break;
            }
        }
    }

}
