/*
 * Creates a breadcrumb model, runs the caller's lambda on it to set its fields, and only then
 * hands the finished model to the collector.
 */
package im.vector.app.features.home.room.breadcrumbs;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
   public static final void breadcrumbsItem(ModelCollector modelCollector, Function1<? super BreadcrumbsItemBuilder, Unit> modelInitializer) {
      BreadcrumbsItem_ model = new BreadcrumbsItem_();
      modelInitializer.invoke(model);
      modelCollector.add(model);
   }
}
