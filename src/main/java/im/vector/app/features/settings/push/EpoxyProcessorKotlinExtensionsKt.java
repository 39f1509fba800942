/*
 * Lets callers add push-settings list models to an Epoxy ModelCollector in builder style. Each
 * function makes a fresh model, passes it to the caller's initializer to configure, then adds it
 * to the collector.
 */
package im.vector.app.features.settings.push;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
    /**
     * Both null checks run before any model exists. The initializer runs before add, so the id and
     * data must be set inside it.
     */
    public static final void pushGatewayItem(ModelCollector modelCollector, Function1<? super PushGatewayItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        PushGatewayItem_ model_ = new PushGatewayItem_();
        modelInitializer.invoke(model_);
        modelCollector.add(model_);
    }

    public static final void pushRuleItem(ModelCollector modelCollector, Function1<? super PushRuleItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        PushRuleItem_ model_ = new PushRuleItem_();
        modelInitializer.invoke(model_);
        modelCollector.add(model_);
    }
}
