package im.vector.app.features.roomdirectory;

import unnamed.he0;
import unnamed.k71;
import unnamed.kp2;

/**
 * Each helper runs the initializer on a fresh model before adding it, so the collector only ever
 * receives a configured model.
 */
public final class EpoxyProcessorKotlinExtensionsKt {
   public static final void publicRoomItem(k71 modelCollector, he0<? super PublicRoomItemBuilder, kp2> modelInitializer) {
      PublicRoomItem_ publicRoomItem = new PublicRoomItem_();
      modelInitializer.invoke(publicRoomItem);
      modelCollector.add(publicRoomItem);
   }

   public static final void unknownRoomItem(k71 modelCollector, he0<? super UnknownRoomItemBuilder, kp2> modelInitializer) {
      UnknownRoomItem_ unknownRoomItem = new UnknownRoomItem_();
      modelInitializer.invoke(unknownRoomItem);
      modelCollector.add(unknownRoomItem);
   }
}
