/*
 * Kotlin extension functions for Epoxy's ModelCollector, exposed as static methods whose first
 * parameter is the receiver. Each one creates a fresh model, lets the caller's lambda configure it
 * through its builder interface, and then adds it to the collector.
 */
package im.vector.app.features.contactsbook;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EpoxyProcessorKotlinExtensionsKt {
    public static final void contactItem(ModelCollector $this$contactItem, Function1<? super ContactItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$contactItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");

        ContactItem_ model = new ContactItem_();
        // The lambda runs before add, so the model is fully configured by the time the collector
        // receives it.
        modelInitializer.invoke(model);
        $this$contactItem.add(model);
    }

    public static final void contactDetailItem(ModelCollector $this$contactDetailItem, Function1<? super ContactDetailItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$contactDetailItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");

        ContactDetailItem_ model = new ContactDetailItem_();
        modelInitializer.invoke(model);
        $this$contactDetailItem.add(model);
    }
}
