package im.vector.app.features.attachments.preview;

import dagger.internal.Factory;
import im.vector.app.core.resources.ColorProvider;
import javax.inject.Provider;

public final class AttachmentsPreviewFragment_Factory implements Factory<AttachmentsPreviewFragment> {
  private final Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider;

  private final Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider;

  private final Provider<ColorProvider> colorProvider;

  public AttachmentsPreviewFragment_Factory(
      Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider,
      Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider,
      Provider<ColorProvider> colorProvider) {
    this.attachmentMiniaturePreviewControllerProvider = attachmentMiniaturePreviewControllerProvider;
    this.attachmentBigPreviewControllerProvider = attachmentBigPreviewControllerProvider;
    this.colorProvider = colorProvider;
  }

  /**
   * Each call builds a new fragment with new controllers.
   */
  @Override
  public AttachmentsPreviewFragment get() {
    return newInstance(attachmentMiniaturePreviewControllerProvider.get(), attachmentBigPreviewControllerProvider.get(), colorProvider.get());
  }

  public static AttachmentsPreviewFragment_Factory create(
      Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider,
      Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider,
      Provider<ColorProvider> colorProvider) {
    return new AttachmentsPreviewFragment_Factory(attachmentMiniaturePreviewControllerProvider, attachmentBigPreviewControllerProvider, colorProvider);
  }

  public static AttachmentsPreviewFragment newInstance(
      AttachmentMiniaturePreviewController attachmentMiniaturePreviewController,
      AttachmentBigPreviewController attachmentBigPreviewController, ColorProvider colorProvider) {
    return new AttachmentsPreviewFragment(attachmentMiniaturePreviewController, attachmentBigPreviewController, colorProvider);
  }
}
