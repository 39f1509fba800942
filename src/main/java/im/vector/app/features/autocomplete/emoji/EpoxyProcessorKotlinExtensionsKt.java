/*
 * Kotlin extension functions on an Epoxy ModelCollector; each creates one autocomplete item model,
 * lets the caller's lambda configure it through its builder interface, then adds it to the
 * collector.
 */
package im.vector.app.features.autocomplete.emoji;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
    public static final void autocompleteEmojiItem(ModelCollector $this$autocompleteEmojiItem, Function1<? super AutocompleteEmojiItemBuilder, Unit> modelInitializer) {
        AutocompleteEmojiItem_ model = new AutocompleteEmojiItem_();
        // The initializer runs before add, so the collector receives a model that is already
        // configured.
        modelInitializer.invoke(model);
        $this$autocompleteEmojiItem.add(model);
    }

    public static final void autocompleteMoreResultItem(ModelCollector $this$autocompleteMoreResultItem, Function1<? super AutocompleteMoreResultItemBuilder, Unit> modelInitializer) {
        AutocompleteMoreResultItem_ model = new AutocompleteMoreResultItem_();
        modelInitializer.invoke(model);
        $this$autocompleteMoreResultItem.add(model);
    }
}
