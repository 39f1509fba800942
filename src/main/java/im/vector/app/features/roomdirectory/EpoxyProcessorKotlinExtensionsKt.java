/*
 * Adds one room-directory list row per call: each function creates the concrete model, runs the
 * caller's lambda on it through its builder interface, then adds the model to the collector.
 */
package im.vector.app.features.roomdirectory;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
   public static final void publicRoomItem(ModelCollector modelCollector, Function1<? super PublicRoomItemBuilder, Unit> modelInitializer) {
      PublicRoomItem_ publicRoomItem = new PublicRoomItem_();
      // The lambda runs before add, so the model is fully configured when the collector takes it.
      modelInitializer.invoke(publicRoomItem);
      modelCollector.add(publicRoomItem);
   }

   public static final void unknownRoomItem(ModelCollector modelCollector, Function1<? super UnknownRoomItemBuilder, Unit> modelInitializer) {
      UnknownRoomItem_ unknownRoomItem = new UnknownRoomItem_();
      modelInitializer.invoke(unknownRoomItem);
      modelCollector.add(unknownRoomItem);
   }
}
