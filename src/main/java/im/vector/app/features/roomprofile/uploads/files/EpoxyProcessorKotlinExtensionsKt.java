/*
 * Adds one file-row model to an Epoxy ModelCollector. A blank UploadsFileItem_ is created, then
 * set up by the caller's initializer lambda through the builder interface, and only then added.
 */
package im.vector.app.features.roomprofile.uploads.files;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
  public static final void uploadsFileItem(ModelCollector receiver,
      Function1<? super UploadsFileItemBuilder, Unit> modelInitializer) {
    final UploadsFileItem_ model = new UploadsFileItem_();
    modelInitializer.invoke(model);
    receiver.add(model);
  }
}
