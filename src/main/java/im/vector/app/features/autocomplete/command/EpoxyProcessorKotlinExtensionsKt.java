package im.vector.app.features.autocomplete.command;

import unnamed.he0;
import unnamed.k71;
import unnamed.kp2;

public final class EpoxyProcessorKotlinExtensionsKt {
  public static final void autocompleteCommandItem(k71 modelCollector,
      he0<? super AutocompleteCommandItemBuilder, kp2> modelInitializer) {
    AutocompleteCommandItem_ model_ = new AutocompleteCommandItem_();
    // The initializer fills the model in before it is handed to the collector, so all its setters
    // run first.
    modelInitializer.invoke(model_);
    modelCollector.add(model_);
  }
}
