/*
 * Six ModelCollector extension functions, one per bottom-sheet row type, that share one pattern.
 * Each creates a fresh model of that type, hands it to the caller's initializer lambda typed as
 * the row's builder interface, and then adds it to the collector. Because the lambda runs before
 * the add, every setter call lands on a model that the collector has not yet received. A null
 * receiver or lambda fails the parameter checks before any model is created.
 */
package im.vector.app.core.epoxy.bottomsheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
   /**
    * Receives the collector as the leading parameter, in the shape of a Kotlin extension receiver,
    * and the lambda only sees the builder methods of the model.
    */
   public static final void bottomSheetActionItem(ModelCollector $this$bottomSheetActionItem, Function1<? super BottomSheetActionItemBuilder, Unit> modelInitializer) {
      // Both checks run first, so a null argument throws before anything is allocated or added.
      Intrinsics.checkNotNullParameter($this$bottomSheetActionItem, "<this>");
      Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
      BottomSheetActionItem_ modelToBuild = new BottomSheetActionItem_();
      // The lambda fills in the model completely before the add below, so the model is never added
      // half-configured.
      modelInitializer.invoke(modelToBuild);
      // Only one model is added per call; the lambda cannot add or replace the model itself.
      $this$bottomSheetActionItem.add(modelToBuild);
   }

   public static final void bottomSheetMessagePreviewItem(ModelCollector $this$bottomSheetMessagePreviewItem, Function1<? super BottomSheetMessagePreviewItemBuilder, Unit> modelInitializer) {
      Intrinsics.checkNotNullParameter($this$bottomSheetMessagePreviewItem, "<this>");
      Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
      BottomSheetMessagePreviewItem_ modelToBuild = new BottomSheetMessagePreviewItem_();
      modelInitializer.invoke(modelToBuild);
      $this$bottomSheetMessagePreviewItem.add(modelToBuild);
   }

   public static final void bottomSheetQuickReactionsItem(ModelCollector $this$bottomSheetQuickReactionsItem, Function1<? super BottomSheetQuickReactionsItemBuilder, Unit> modelInitializer) {
      Intrinsics.checkNotNullParameter($this$bottomSheetQuickReactionsItem, "<this>");
      Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
      BottomSheetQuickReactionsItem_ modelToBuild = new BottomSheetQuickReactionsItem_();
      modelInitializer.invoke(modelToBuild);
      $this$bottomSheetQuickReactionsItem.add(modelToBuild);
   }

   public static final void bottomSheetRadioActionItem(ModelCollector $this$bottomSheetRadioActionItem, Function1<? super BottomSheetRadioActionItemBuilder, Unit> modelInitializer) {
      Intrinsics.checkNotNullParameter($this$bottomSheetRadioActionItem, "<this>");
      Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
      BottomSheetRadioActionItem_ modelToBuild = new BottomSheetRadioActionItem_();
      modelInitializer.invoke(modelToBuild);
      $this$bottomSheetRadioActionItem.add(modelToBuild);
   }

   public static final void bottomSheetRoomPreviewItem(ModelCollector $this$bottomSheetRoomPreviewItem, Function1<? super BottomSheetRoomPreviewItemBuilder, Unit> modelInitializer) {
      Intrinsics.checkNotNullParameter($this$bottomSheetRoomPreviewItem, "<this>");
      Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
      BottomSheetRoomPreviewItem_ modelToBuild = new BottomSheetRoomPreviewItem_();
      modelInitializer.invoke(modelToBuild);
      $this$bottomSheetRoomPreviewItem.add(modelToBuild);
   }

   /**
    * Builds the send-state row whose equality and listener rules are defined in
    * BottomSheetSendStateItem_.
    */
   public static final void bottomSheetSendStateItem(ModelCollector $this$bottomSheetSendStateItem, Function1<? super BottomSheetSendStateItemBuilder, Unit> modelInitializer) {
      Intrinsics.checkNotNullParameter($this$bottomSheetSendStateItem, "<this>");
      Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
      BottomSheetSendStateItem_ modelToBuild = new BottomSheetSendStateItem_();
      modelInitializer.invoke(modelToBuild);
      // The collector takes the model only after the lambda returns, so the lambda sees a model
      // that has not yet been added.
      $this$bottomSheetSendStateItem.add(modelToBuild);
   }
}
