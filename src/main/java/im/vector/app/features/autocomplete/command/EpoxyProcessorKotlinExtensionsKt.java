/*
 * Adds an autocompleteCommandItem call for Epoxy model collectors. It creates a fresh
 * AutocompleteCommandItem_, lets the caller's block configure it through the builder interface,
 * and then adds the configured model to the collector.
 */
package im.vector.app.features.autocomplete.command;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
  public static final void autocompleteCommandItem(ModelCollector modelCollector,
      Function1<? super AutocompleteCommandItemBuilder, Unit> modelInitializer) {
    AutocompleteCommandItem_ model_ = new AutocompleteCommandItem_();
    modelInitializer.invoke(model_);
    modelCollector.add(model_);
  }
}
