/*
 * Builds one search result row for an Epoxy list: it makes a new SearchResultItem_, lets the
 * caller's lambda set its fields through SearchResultItemBuilder, and only then adds the
 * configured model to the collector.
 */
package im.vector.app.features.home.room.detail.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
   public static final void searchResultItem(ModelCollector $this$searchResultItem, Function1<? super SearchResultItemBuilder, Unit> modelInitializer) {
      Intrinsics.checkNotNullParameter($this$searchResultItem, "<this>");
      Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
      SearchResultItem_ model = new SearchResultItem_();
      modelInitializer.invoke(model);
      $this$searchResultItem.add(model);
   }
}
