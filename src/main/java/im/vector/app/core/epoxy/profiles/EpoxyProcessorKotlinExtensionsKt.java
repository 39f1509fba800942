/*
 * Gives each profile row type one entry point that builds a row model and hands it to a
 * ModelCollector, so a caller's model-building block can declare rows as nested calls. Each
 * function checks that the collector and the configuring function are non-null. It then creates a
 * fresh concrete model, lets the caller's function set it up through the matching builder
 * interface, and only then adds it to the collector. Because the add happens after the initializer
 * returns, everything the caller sets, including the id, is in place before the collector sees the
 * model.
 */
package im.vector.app.core.epoxy.profiles;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
    /**
     * The collector is checked under the name <this> because it is the receiver of the call on the
     * Kotlin side. A null for either argument makes checkNotNullParameter throw before any model
     * is created.
     */
    public static final void profileActionItem(ModelCollector modelCollector, Function1<? super ProfileActionItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        ProfileActionItem_ item_ = new ProfileActionItem_();
        // The initializer sees the model only through ProfileActionItemBuilder, so it can reach
        // just the setters that interface declares.
        modelInitializer.invoke(item_);
        modelCollector.add(item_);
    }

    public static final void profileMatrixItem(ModelCollector modelCollector, Function1<? super ProfileMatrixItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        ProfileMatrixItem_ item_ = new ProfileMatrixItem_();
        modelInitializer.invoke(item_);
        modelCollector.add(item_);
    }

    public static final void profileMatrixItemWithPowerLevel(ModelCollector modelCollector,
            Function1<? super ProfileMatrixItemWithPowerLevelBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        ProfileMatrixItemWithPowerLevel_ item_ = new ProfileMatrixItemWithPowerLevel_();
        modelInitializer.invoke(item_);
        modelCollector.add(item_);
    }

    public static final void profileMatrixItemWithPowerLevelWithPresence(ModelCollector modelCollector,
            Function1<? super ProfileMatrixItemWithPowerLevelWithPresenceBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        ProfileMatrixItemWithPowerLevelWithPresence_ item_ = new ProfileMatrixItemWithPowerLevelWithPresence_();
        modelInitializer.invoke(item_);
        modelCollector.add(item_);
    }

    public static final void profileMatrixItemWithProgress(ModelCollector modelCollector,
            Function1<? super ProfileMatrixItemWithProgressBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        ProfileMatrixItemWithProgress_ item_ = new ProfileMatrixItemWithProgress_();
        modelInitializer.invoke(item_);
        modelCollector.add(item_);
    }

    public static final void profileSectionItem(ModelCollector modelCollector, Function1<? super ProfileSectionItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        ProfileSectionItem_ item_ = new ProfileSectionItem_();
        modelInitializer.invoke(item_);
        modelCollector.add(item_);
    }
}
