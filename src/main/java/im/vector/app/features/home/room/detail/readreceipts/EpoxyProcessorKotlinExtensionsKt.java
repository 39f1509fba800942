/*
 * Adds one read-receipt row to an Epoxy ModelCollector. It rejects null arguments, creates a
 * DisplayReadReceiptItem_, lets the initializer configure it through the builder interface, then
 * adds the configured model.
 */
package im.vector.app.features.home.room.detail.readreceipts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
    public static final void displayReadReceiptItem(ModelCollector $this$displayReadReceiptItem, Function1<? super DisplayReadReceiptItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$displayReadReceiptItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        DisplayReadReceiptItem_ displayReadReceiptItem_ = new DisplayReadReceiptItem_();
        // The initializer runs before add, so the collector receives a complete model; if the
        // initializer throws, nothing is added.
        modelInitializer.invoke(displayReadReceiptItem_);
        $this$displayReadReceiptItem.add(displayReadReceiptItem_);
    }
}
