/*
 * Forwards task manager status changes to a callback only while a lifecycle is at least started.
 * It observes the lifecycle from construction, joins TaskManager's listeners on start and leaves
 * on stop. onStatusChanged also checks the state, so changes that arrive outside that window are
 * dropped.
 */
package com.aldatia.base_app.task;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LifeCycleAwareTaskManagerListener implements DefaultLifecycleObserver, TaskManagerStatusListener {

    public final Lifecycle lifecycle;
    public final Function1<DataCollectionStatus, Unit> statusCallback;

    public LifeCycleAwareTaskManagerListener(
            Lifecycle lifecycle,
            Function1<? super DataCollectionStatus, Unit> statusCallback) {
        this.lifecycle = lifecycle;
        this.statusCallback = (Function1<DataCollectionStatus, Unit>) statusCallback;
        // If the lifecycle is already started, addObserver delivers onStart at once, so the
        // listener joins without waiting.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStatusChanged(DataCollectionStatus oldStatus, DataCollectionStatus newStatus) {
        if (this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.statusCallback.invoke(newStatus);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        TaskManager.getInstance().addStatusListener(this);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        TaskManager.getInstance().removeStatusListener(this);
    }
}
