/*
 * Gives an Epoxy ModelCollector a builder-style entry point that adds one AutocompleteMatrixItem_
 * per call. Both arguments are null-checked, a fresh model is created, the caller's lambda
 * configures it through the builder interface, and only then is it added to the collector.
 */
package im.vector.app.features.autocomplete;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.ModelCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
    public static final void autocompleteMatrixItem(final ModelCollector $this$autocompleteMatrixItem, final Function1<? super AutocompleteMatrixItemBuilder, Unit> modelInitializer) {
        // Throws at once if either argument is null; the receiver is reported under the name
        // "<this>".
        Intrinsics.checkNotNullParameter($this$autocompleteMatrixItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        AutocompleteMatrixItem_ model = new AutocompleteMatrixItem_();
        // Configuration must finish before add, because the model's setters call onMutation to
        // check for changes made once it is in use.
        modelInitializer.invoke(model);
        $this$autocompleteMatrixItem.add(model);
    }
}
