/*
 * Provides one top-level function per model type in this package for Kotlin model-building code.
 * Each function creates a fresh model, runs the caller's lambda on it through the matching builder
 * interface, then adds it to the ModelCollector.
 */
package im.vector.app.features.userdirectory;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
   /**
    * The lambda sees only the builder interface, so it can call the chained setters but no other
    * members of ActionItem_. The model is added only after the lambda returns, so it enters the
    * collector fully configured.
    */
   public static final void actionItem(ModelCollector modelCollector, Function1<? super ActionItemBuilder, Unit> modelInitializer) {
      ActionItem_ model = new ActionItem_();
      modelInitializer.invoke(model);
      modelCollector.add(model);
   }

   public static final void contactDetailItem(ModelCollector modelCollector, Function1<? super ContactDetailItemBuilder, Unit> modelInitializer) {
      ContactDetailItem_ model = new ContactDetailItem_();
      modelInitializer.invoke(model);
      modelCollector.add(model);
   }

   /**
    * Same pattern for contacts. If the lambda throws, the add is skipped, so no half-built
    * ContactItem_ is collected.
    */
   public static final void contactItem(ModelCollector modelCollector, Function1<? super ContactItemBuilder, Unit> modelInitializer) {
      ContactItem_ model = new ContactItem_();
      modelInitializer.invoke(model);
      modelCollector.add(model);
   }

   public static final void userDirectoryLetterHeaderItem(ModelCollector modelCollector, Function1<? super UserDirectoryLetterHeaderItemBuilder, Unit> modelInitializer) {
      UserDirectoryLetterHeaderItem_ model = new UserDirectoryLetterHeaderItem_();
      modelInitializer.invoke(model);
      modelCollector.add(model);
   }

   public static final void userDirectoryUserItem(ModelCollector modelCollector, Function1<? super UserDirectoryUserItemBuilder, Unit> modelInitializer) {
      UserDirectoryUserItem_ model = new UserDirectoryUserItem_();
      modelInitializer.invoke(model);
      modelCollector.add(model);
   }

   public static final void userListHeaderItem(ModelCollector modelCollector, Function1<? super UserListHeaderItemBuilder, Unit> modelInitializer) {
      UserListHeaderItem_ model = new UserListHeaderItem_();
      modelInitializer.invoke(model);
      modelCollector.add(model);
   }
}
