/*
 * Adds a userItem builder for Epoxy model collectors. It makes a fresh UserItem_ and lets the
 * lambda configure it through UserItemBuilder, then adds it to the collector. A null receiver or
 * lambda throws before any model is made.
 */
package im.vector.app.features.settings.ignored;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {

  public static final void userItem(ModelCollector modelCollector,
      Function1<? super UserItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter(modelCollector, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    UserItem_ model = new UserItem_();
    modelInitializer.invoke(model);
    modelCollector.add(model);
  }
}
