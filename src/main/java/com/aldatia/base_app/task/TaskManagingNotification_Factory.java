package com.aldatia.base_app.task;

import android.content.Context;

import unnamed.am1;
import unnamed.ea0;

public final class TaskManagingNotification_Factory implements ea0 {
  public final am1<Context> contextProvider;

  public TaskManagingNotification_Factory(am1<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context is read from the provider on every call, and each call returns a new notification.
   */
  @Override
  public final Object get() {
    Context context = contextProvider.get();
    return new TaskManagingNotification(context);
  }
}
