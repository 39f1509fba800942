package com.aldatia.base_app.tools;

import unnamed.ClickListener;
import unnamed.NullChecks;

/**
 * Manages singletons of type [T] and constructor argument of type [A].
 */
public class SingletonHolder<T, A> {
  public ClickListener<? super A, ? extends T> creator;
  public volatile T value;

  public SingletonHolder(ClickListener<? super A, ? extends T> creator){
    NullChecks.requireParameter(creator, "creator");
    this.creator = creator;
  }

}
