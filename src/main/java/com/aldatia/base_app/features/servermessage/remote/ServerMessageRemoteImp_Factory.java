/*
 * Supplies ServerMessageRemoteImp objects through dagger's Factory contract, holding a Context
 * provider.
 */
package com.aldatia.base_app.features.servermessage.remote;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServerMessageRemoteImp_Factory implements Factory<ServerMessageRemoteImp> {
  private final Provider<Context> contextProvider;

  public ServerMessageRemoteImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerMessageRemoteImp get() {
    // The Context provider is read on each get(), so every call builds a new
    // ServerMessageRemoteImp with whatever Context that provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ServerMessageRemoteImp_Factory create(Provider<Context> contextProvider) {
    return new ServerMessageRemoteImp_Factory(contextProvider);
  }

  public static ServerMessageRemoteImp newInstance(Context context) {
    return new ServerMessageRemoteImp(context);
  }
}
