package im.vector.app.features.home.room.breadcrumbs;

import unnamed.he0;
import unnamed.k71;
import unnamed.kp2;

public final class EpoxyProcessorKotlinExtensionsKt {
   /**
    * A new model is made on each call. The initializer runs before the model is added to the
    * collector, so all setters finish before the model is handed over.
    */
   public static final void breadcrumbsItem(k71 modelCollector, he0<? super BreadcrumbsItemBuilder, kp2> modelInitializer) {
      BreadcrumbsItem_ model = new BreadcrumbsItem_();
      modelInitializer.invoke(model);
      modelCollector.add(model);
   }
}
