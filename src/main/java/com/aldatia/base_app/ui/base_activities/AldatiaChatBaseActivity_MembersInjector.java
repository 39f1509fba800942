/*
 * Each injectMembers call asks every provider for a value and writes it straight into the
 * activity's fields. Nothing is resolved when the injector is built, and whether the values are
 * shared or fresh depends on how each provider is bound.
 */
package com.aldatia.base_app.ui.base_activities;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the shared chat members of an existing activity, in the order the screen component uses.
 * The fields are assigned directly, so they must stay visible within this package.
 */
public final class AldatiaChatBaseActivity_MembersInjector implements MembersInjector<AldatiaChatBaseActivity> {
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AldatiaChatBaseActivity_MembersInjector(Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    // Only stores the five providers; none is called here.
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AldatiaChatBaseActivity instance) {
    // Overwrites any values already in these fields. A null instance fails on the first
    // assignment, and an exception from one provider leaves the later fields untouched.
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }
}
