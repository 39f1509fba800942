package im.vector.app.features.media;

import im.vector.app.core.di.ActiveSessionHolder;

/**
 * The attachment viewer's own members; the members of the chat base are filled by the screen
 * component.
 */
public final class VectorAttachmentViewerActivity_MembersInjector {
  private VectorAttachmentViewerActivity_MembersInjector() {
  }

  public static void injectSessionHolder(VectorAttachmentViewerActivity instance,
      ActiveSessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }

  public static void injectDataSourceFactory(VectorAttachmentViewerActivity instance,
      AttachmentProviderFactory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  public static void injectImageContentRenderer(VectorAttachmentViewerActivity instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }
}
