package com.aldatia.base_app.features.servermessage.remote;

import android.content.Context;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a new ServerMessageRemoteImp on each get(), pulling the Context from its provider every
 * time. No instance is shared between calls.
 */
public final class ServerMessageRemoteImp_Factory implements Provider4<ServerMessageRemoteImp> {
  private final Provider2<Context> contextProvider;

  public ServerMessageRemoteImp_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerMessageRemoteImp get() {
    return newInstance(contextProvider.get());
  }

  public static ServerMessageRemoteImp_Factory create(Provider2<Context> contextProvider) {
    return new ServerMessageRemoteImp_Factory(contextProvider);
  }

  public static ServerMessageRemoteImp newInstance(Context context) {
    return new ServerMessageRemoteImp(context);
  }
}
