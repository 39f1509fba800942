package im.vector.app.features.autocomplete;

import unnamed.ClickListener;
import unnamed.ModelContainer;
import unnamed.NullChecks;
import unnamed.UnitValue;

public final class EpoxyProcessorKotlinExtensionsKt {
    /**
     * Creates a row, lets the caller configure it, then adds it to the container. Both arguments
     * must be non-null.
     */
    public static final void autocompleteMatrixItem(final ModelContainer $this$autocompleteMatrixItem, final ClickListener<? super AutocompleteMatrixItemBuilder, UnitValue> modelInitializer) {
        NullChecks.checkParameterNotNull($this$autocompleteMatrixItem, "<this>");
        NullChecks.checkParameterNotNull(modelInitializer, "modelInitializer");
        AutocompleteMatrixItem_ model = new AutocompleteMatrixItem_();
        // Runs the initializer before add, so every setter call happens before the container holds
        // the model.
        modelInitializer.invoke(model);
        $this$autocompleteMatrixItem.add(model);
    }
}
