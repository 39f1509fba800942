package im.vector.app.features.media;

import im.vector.app.core.di.ActiveSessionHolder;

/**
 * The image viewer's own member; the members of the chat base are filled by the screen component.
 */
public final class BigImageViewerActivity_MembersInjector {
  private BigImageViewerActivity_MembersInjector() {
  }

  public static void injectSessionHolder(BigImageViewerActivity instance, ActiveSessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }
}
