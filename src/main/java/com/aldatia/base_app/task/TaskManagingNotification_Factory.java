/*
 * Dagger factory that builds a new TaskManagingNotification from the provided Context on every get
 * call.
 */
package com.aldatia.base_app.task;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TaskManagingNotification_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public TaskManagingNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    return new TaskManagingNotification(context);
  }
}
