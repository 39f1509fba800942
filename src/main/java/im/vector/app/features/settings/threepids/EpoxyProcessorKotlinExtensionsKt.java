/*
 * Adds a threePidItem builder call to a Kotlin ModelCollector: it makes a new ThreePidItem_, lets
 * the initializer set its fields, then adds it.
 */
package im.vector.app.features.settings.threepids;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
  public static final void threePidItem(ModelCollector collector,
      Function1<? super ThreePidItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter(collector, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    ThreePidItem_ model = new ThreePidItem_();
    // The initializer runs before add, so the collector receives the model with its fields already
    // set.
    modelInitializer.invoke(model);
    collector.add(model);
  }
}
