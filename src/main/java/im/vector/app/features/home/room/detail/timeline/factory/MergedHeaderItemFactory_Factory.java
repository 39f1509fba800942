/*
 * Supplies MergedHeaderItemFactory objects through javax.inject.Provider, holding one Provider per
 * dependency: an ActiveSessionHolder, an AvatarRenderer, an AvatarSizeProvider and a
 * TimelineEventVisibilityHelper. create wraps the four providers, get resolves each of them and
 * passes the values to newInstance, and newInstance calls the MergedHeaderItemFactory constructor.
 * Because the fields are final and set only once, a call to get creates a fresh
 * MergedHeaderItemFactory each time.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper;

import javax.inject.Provider;

public final class MergedHeaderItemFactory_Factory implements Provider<MergedHeaderItemFactory> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider;

  /**
   * Keeps the providers without resolving them, so building this factory triggers no dependency
   * creation.
   */
  public MergedHeaderItemFactory_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.timelineEventVisibilityHelperProvider = timelineEventVisibilityHelperProvider;
  }

  @Override
  public MergedHeaderItemFactory get() {
    // All four providers are called in constructor order on every get, so any sharing of the
    // returned objects comes from the providers themselves.
    return newInstance(activeSessionHolderProvider.get(), avatarRendererProvider.get(), avatarSizeProvider.get(), timelineEventVisibilityHelperProvider.get());
  }

  public static MergedHeaderItemFactory_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<TimelineEventVisibilityHelper> timelineEventVisibilityHelperProvider) {
    return new MergedHeaderItemFactory_Factory(activeSessionHolderProvider, avatarRendererProvider, avatarSizeProvider, timelineEventVisibilityHelperProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a MergedHeaderItemFactory without
   * going through any provider.
   */
  public static MergedHeaderItemFactory newInstance(
      ActiveSessionHolder activeSessionHolder, AvatarRenderer avatarRenderer,
      AvatarSizeProvider avatarSizeProvider,
      TimelineEventVisibilityHelper timelineEventVisibilityHelper) {
    return new MergedHeaderItemFactory(activeSessionHolder, avatarRenderer, avatarSizeProvider, timelineEventVisibilityHelper);
  }
}
