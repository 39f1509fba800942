package im.vector.app.features.settings.threepids;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.ModelCollector;
import unnamed.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
  /**
   * Rejects null arguments, then runs the initializer before add, so the collector only receives
   * an already configured model.
   */
  public static final void threePidItem(ModelCollector collector,
      Function1<? super ThreePidItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter(collector, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    ThreePidItem_ model = new ThreePidItem_();
    modelInitializer.invoke(model);
    collector.add(model);
  }
}
