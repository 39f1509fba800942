package im.vector.app.features.roomprofile.uploads.media;

import unnamed.he0;
import unnamed.ht0;
import unnamed.k71;
import unnamed.kp2;

public final class EpoxyProcessorKotlinExtensionsKt {

    /**
     * The initializer runs on the new model before it is added, so the collector only ever
     * receives a model with every setter already applied.
     */
    public static final void uploadsImageItem(k71 modelCollector, he0<? super UploadsImageItemBuilder, kp2> modelInitializer) {
        ht0.f(modelCollector, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        UploadsImageItem_ m = new UploadsImageItem_();
        modelInitializer.invoke(m);
        modelCollector.add(m);
    }

    /**
     * Same order as the image variant: configure the model first, then add it.
     */
    public static final void uploadsVideoItem(k71 modelCollector, he0<? super UploadsVideoItemBuilder, kp2> modelInitializer) {
        ht0.f(modelCollector, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        UploadsVideoItem_ m = new UploadsVideoItem_();
        modelInitializer.invoke(m);
        modelCollector.add(m);
    }
}
