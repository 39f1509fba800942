package im.vector.app.features.autocomplete.emoji;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
    /**
     * The initializer configures a fresh model before it is added. The model is added even if the
     * initializer sets nothing.
     */
    public static final void autocompleteEmojiItem(ModelCollector $this$autocompleteEmojiItem, Function1<? super AutocompleteEmojiItemBuilder, Unit> modelInitializer) {
        AutocompleteEmojiItem_ it = new AutocompleteEmojiItem_();
        modelInitializer.invoke(it);
        $this$autocompleteEmojiItem.add(it);
    }

    public static final void autocompleteMoreResultItem(ModelCollector $this$autocompleteMoreResultItem, Function1<? super AutocompleteMoreResultItemBuilder, Unit> modelInitializer) {
        AutocompleteMoreResultItem_ it = new AutocompleteMoreResultItem_();
        modelInitializer.invoke(it);
        $this$autocompleteMoreResultItem.add(it);
    }
}
