package com.aldatia.base_app.tools;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the request manager of an existing GlideProvider by direct assignment, so the glide field
 * must stay visible and not final.
 */
public final class GlideProvider_MembersInjector implements MembersInjector<GlideProvider> {
  private final Provider<RequestManager> glideProvider;

  public GlideProvider_MembersInjector(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<GlideProvider> create(Provider<RequestManager> glideProvider) {
    return new GlideProvider_MembersInjector(glideProvider);
  }

  @Override
  public void injectMembers(GlideProvider instance) {
    injectGlide(instance, glideProvider.get());
  }

  public static void injectGlide(GlideProvider instance, RequestManager glide) {
    instance.glide = glide;
  }
}
