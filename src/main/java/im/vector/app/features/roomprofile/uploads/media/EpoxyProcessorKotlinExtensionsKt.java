/*
 * Provides builder-style entry points for adding upload image and video rows to an Epoxy
 * ModelCollector. Each one creates a fresh model, lets the caller's lambda configure it through
 * the builder interface, then adds it to the collector.
 */
package im.vector.app.features.roomprofile.uploads.media;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {

    public static final void uploadsImageItem(ModelCollector modelCollector, Function1<? super UploadsImageItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        UploadsImageItem_ model = new UploadsImageItem_();
        // The initializer runs before add, so the model is fully configured by the time the
        // collector receives it.
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

    public static final void uploadsVideoItem(ModelCollector modelCollector, Function1<? super UploadsVideoItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        UploadsVideoItem_ model = new UploadsVideoItem_();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }
}
