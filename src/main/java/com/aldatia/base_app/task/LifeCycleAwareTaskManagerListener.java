package com.aldatia.base_app.task;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.he0;
import unnamed.kp2;

/**
 * Forwards data-collection status changes to statusCallback while its lifecycle is started.
 */
public final class LifeCycleAwareTaskManagerListener implements DefaultLifecycleObserver, TaskManagerStatusListener {

    public final Lifecycle lifecycle;
    public final he0<DataCollectionStatus, kp2> statusCallback;

    public LifeCycleAwareTaskManagerListener(
            Lifecycle lifecycle,
            he0<? super DataCollectionStatus, kp2> statusCallback) {
        this.lifecycle = lifecycle;
        this.statusCallback = (he0<DataCollectionStatus, kp2>) statusCallback;
        // It observes the lifecycle from construction, so onStart and onStop attach and detach it
        // from the task manager.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStatusChanged(DataCollectionStatus oldStatus, DataCollectionStatus newStatus) {
        // Only the new status is passed on. Changes outside STARTED are dropped, not replayed.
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
