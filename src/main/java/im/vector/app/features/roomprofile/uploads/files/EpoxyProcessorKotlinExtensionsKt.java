package im.vector.app.features.roomprofile.uploads.files;

import unnamed.he0;
import unnamed.k71;
import unnamed.kp2;

public final class EpoxyProcessorKotlinExtensionsKt {
  /**
   * Creates a new file row model and lets the caller set its fields, then adds it to the receiver.
   */
  public static final void uploadsFileItem(k71 receiver,
      he0<? super UploadsFileItemBuilder, kp2> modelInitializer) {
    final UploadsFileItem_ model = new UploadsFileItem_();
    // Runs before add, so the model is fully set up when the receiver takes it.
    modelInitializer.invoke(model);
    receiver.add(model);
  }
}
