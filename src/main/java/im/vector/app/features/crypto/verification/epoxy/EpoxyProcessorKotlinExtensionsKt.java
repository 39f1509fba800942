/*
 * Provides one Kotlin extension function per verification bottom-sheet item, each building a model
 * inside an Epoxy ModelCollector block. Every function follows the same three steps: reject null
 * arguments, create a new model and let the caller's lambda configure it through its builder
 * interface, then add the model to the collector. The model is configured before it is added, so
 * setters that call onMutation run while the model is still free to change.
 */
package im.vector.app.features.crypto.verification.epoxy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
  /**
   * The first parameter is the receiver of the Kotlin extension call, and the second is the
   * configuration lambda, typed to the builder interface so the caller sees only the setters. Both
   * are checked against null before any model is built.
   */
  public static final void bottomSheetSelfWaitItem(ModelCollector $this$bottomSheetSelfWaitItem,
      Function1<? super BottomSheetSelfWaitItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$bottomSheetSelfWaitItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    // A fresh instance is made on each call, so calling the function twice adds two separate
    // models.
    BottomSheetSelfWaitItem_ model = new BottomSheetSelfWaitItem_();
    modelInitializer.invoke(model);
    // Adding comes last, so the collector receives the model only after the lambda returns; an
    // exception thrown in the lambda leaves nothing added.
    $this$bottomSheetSelfWaitItem.add(model);
  }

  public static final void bottomSheetVerificationActionItem(ModelCollector $this$bottomSheetVerificationActionItem,
      Function1<? super BottomSheetVerificationActionItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$bottomSheetVerificationActionItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    BottomSheetVerificationActionItem_ model = new BottomSheetVerificationActionItem_();
    modelInitializer.invoke(model);
    $this$bottomSheetVerificationActionItem.add(model);
  }

  /**
   * Same three steps for the big image item.
   */
  public static final void bottomSheetVerificationBigImageItem(
      ModelCollector $this$bottomSheetVerificationBigImageItem,
      Function1<? super BottomSheetVerificationBigImageItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$bottomSheetVerificationBigImageItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    BottomSheetVerificationBigImageItem_ model = new BottomSheetVerificationBigImageItem_();
    modelInitializer.invoke(model);
    $this$bottomSheetVerificationBigImageItem.add(model);
  }

  public static final void bottomSheetVerificationDecimalCodeItem(
      ModelCollector $this$bottomSheetVerificationDecimalCodeItem,
      Function1<? super BottomSheetVerificationDecimalCodeItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$bottomSheetVerificationDecimalCodeItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    BottomSheetVerificationDecimalCodeItem_ model = new BottomSheetVerificationDecimalCodeItem_();
    modelInitializer.invoke(model);
    $this$bottomSheetVerificationDecimalCodeItem.add(model);
  }

  /**
   * Same three steps for the emojis item; the lambda sees only the emojis builder's setters.
   */
  public static final void bottomSheetVerificationEmojisItem(ModelCollector $this$bottomSheetVerificationEmojisItem,
      Function1<? super BottomSheetVerificationEmojisItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$bottomSheetVerificationEmojisItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    BottomSheetVerificationEmojisItem_ model = new BottomSheetVerificationEmojisItem_();
    modelInitializer.invoke(model);
    $this$bottomSheetVerificationEmojisItem.add(model);
  }

  public static final void bottomSheetVerificationNoticeItem(ModelCollector $this$bottomSheetVerificationNoticeItem,
      Function1<? super BottomSheetVerificationNoticeItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$bottomSheetVerificationNoticeItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    BottomSheetVerificationNoticeItem_ model = new BottomSheetVerificationNoticeItem_();
    modelInitializer.invoke(model);
    $this$bottomSheetVerificationNoticeItem.add(model);
  }

  /**
   * As in the others, the lambda returns Unit and that result is discarded; only its changes to
   * the model matter.
   */
  public static final void bottomSheetVerificationQrCodeItem(ModelCollector $this$bottomSheetVerificationQrCodeItem,
      Function1<? super BottomSheetVerificationQrCodeItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$bottomSheetVerificationQrCodeItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    BottomSheetVerificationQrCodeItem_ model = new BottomSheetVerificationQrCodeItem_();
    modelInitializer.invoke(model);
    $this$bottomSheetVerificationQrCodeItem.add(model);
  }

  /**
   * Builds a BottomSheetVerificationWaitingItem_, whose builder lets the lambda set the title, id
   * and listeners before the model is collected.
   */
  public static final void bottomSheetVerificationWaitingItem(
      ModelCollector $this$bottomSheetVerificationWaitingItem,
      Function1<? super BottomSheetVerificationWaitingItemBuilder, Unit> modelInitializer) {
    Intrinsics.checkNotNullParameter($this$bottomSheetVerificationWaitingItem, "<this>");
    Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
    BottomSheetVerificationWaitingItem_ model = new BottomSheetVerificationWaitingItem_();
    // The lambda works on the same object that is then added, so every setter it calls is kept.
    modelInitializer.invoke(model);
    $this$bottomSheetVerificationWaitingItem.add(model);
  }
}
