package com.aldatia.base_app.tools;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages singletons of type [T] and constructor argument of type [A].
 */
public class SingletonHolder<T, A> {
  public Function1<? super A, ? extends T> creator;
  public volatile T value;

  public SingletonHolder(Function1<? super A, ? extends T> creator){
    Intrinsics.checkNotNullParameter(creator, "creator");
    this.creator = creator;
  }

  /**
   * Creates the instance with arg on the first call and returns that same instance on every later
   * call, whatever arg is then.
   */
  public final T getInstance(A arg) {
    T instance = value;
    if (instance != null) {
      return instance;
    }
    synchronized (this) {
      if (value == null) {
        value = creator.invoke(arg);
      }
      return value;
    }
  }

}
