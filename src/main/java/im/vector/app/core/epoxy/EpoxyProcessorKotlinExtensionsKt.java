/*
 * Offers one builder function per list item type, each meant to be called on an Epoxy
 * ModelCollector as a Kotlin extension receiver. Every function follows the same steps: reject
 * null arguments, create a fresh model, hand it to the caller's lambda typed as that item's
 * builder interface, then add the configured model to the collector. The order matters because the
 * lambda must finish setting the id and fields before add, and Epoxy's mutation checks can flag
 * setters called after a model has joined a controller.
 */
package im.vector.app.core.epoxy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

/**
 * Holds only static functions and no fields, so there is no shared state and each call is
 * independent of the others.
 */
public final class EpoxyProcessorKotlinExtensionsKt {
    public static final void bottomSheetDividerItem(ModelCollector epoxyController, Function1<? super BottomSheetDividerItemBuilder, Unit> modelInitializer) {
        // The "<this>" label names the extension receiver in the null-check message; both checks
        // throw before any model is created, so nothing half-built reaches the collector.
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        // A new model is made on every call, so calling this twice adds two distinct model objects
        // to the collector.
        BottomSheetDividerItem_ bottomSheetDividerItem_ = new BottomSheetDividerItem_();
        // The lambda sees the model only through BottomSheetDividerItemBuilder, so it can set
        // fields but not add the model itself; its Unit result is ignored.
        modelInitializer.invoke(bottomSheetDividerItem_);
        // Adding last means the collector receives the model with whatever id and fields the
        // lambda set; when the collector is an EpoxyController, a model left without an id is
        // rejected at this point.
        epoxyController.add(bottomSheetDividerItem_);
    }

    public static final void checkBoxItem(ModelCollector epoxyController, Function1<? super CheckBoxItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        CheckBoxItem_ checkBoxItem_ = new CheckBoxItem_();
        // Every function below repeats this configure-then-add order; only the model class and its
        // builder interface change.
        modelInitializer.invoke(checkBoxItem_);
        epoxyController.add(checkBoxItem_);
    }

    public static final void dividerItem(ModelCollector epoxyController, Function1<? super DividerItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        DividerItem_ dividerItem_ = new DividerItem_();
        modelInitializer.invoke(dividerItem_);
        epoxyController.add(dividerItem_);
    }

    public static final void errorWithRetryItem(ModelCollector epoxyController, Function1<? super ErrorWithRetryItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        // ErrorWithRetryItem_ implements ErrorWithRetryItemBuilder, which is why the same object
        // can be passed to the lambda and then added.
        ErrorWithRetryItem_ errorWithRetryItem_ = new ErrorWithRetryItem_();
        modelInitializer.invoke(errorWithRetryItem_);
        epoxyController.add(errorWithRetryItem_);
    }

    public static final void expandableTextItem(ModelCollector epoxyController, Function1<? super ExpandableTextItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        ExpandableTextItem_ expandableTextItem_ = new ExpandableTextItem_();
        modelInitializer.invoke(expandableTextItem_);
        epoxyController.add(expandableTextItem_);
    }

    public static final void helpFooterItem(ModelCollector epoxyController, Function1<? super HelpFooterItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        HelpFooterItem_ helpFooterItem_ = new HelpFooterItem_();
        modelInitializer.invoke(helpFooterItem_);
        epoxyController.add(helpFooterItem_);
    }

    public static final void loadingItem(ModelCollector epoxyController, Function1<? super LoadingItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        LoadingItem_ loadingItem_ = new LoadingItem_();
        // Returns nothing, so callers get no handle on the added model beyond whatever the lambda
        // itself keeps.
        modelInitializer.invoke(loadingItem_);
        epoxyController.add(loadingItem_);
    }

    public static final void noResultItem(ModelCollector epoxyController, Function1<? super NoResultItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        NoResultItem_ noResultItem_ = new NoResultItem_();
        modelInitializer.invoke(noResultItem_);
        epoxyController.add(noResultItem_);
    }

    public static final void squareLoadingItem(ModelCollector epoxyController, Function1<? super SquareLoadingItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        SquareLoadingItem_ squareLoadingItem_ = new SquareLoadingItem_();
        modelInitializer.invoke(squareLoadingItem_);
        epoxyController.add(squareLoadingItem_);
    }

    public static final void timelineEmptyItem(ModelCollector epoxyController, Function1<? super TimelineEmptyItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        TimelineEmptyItem_ timelineEmptyItem_ = new TimelineEmptyItem_();
        modelInitializer.invoke(timelineEmptyItem_);
        epoxyController.add(timelineEmptyItem_);
    }

    /**
     * The last entry follows the same pattern with ZeroItem_ and its ZeroItemBuilder view.
     */
    public static final void zeroItem(ModelCollector epoxyController, Function1<? super ZeroItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(epoxyController, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        ZeroItem_ zeroItem_ = new ZeroItem_();
        modelInitializer.invoke(zeroItem_);
        epoxyController.add(zeroItem_);
    }
}
