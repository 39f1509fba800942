package im.vector.app.features.settings.devices;

import com.airbnb.epoxy.ModelCollector;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 14: The initializer runs before add, so the collector only ever receives the model after the
 * caller has configured it.
 */
public final class EpoxyProcessorKotlinExtensionsKt {

  // Builds a DeviceItem_ model, lets the caller configure it and adds it to the collector
  public static final void deviceItem(ModelCollector modelCollector,
      Function1<? super DeviceItemBuilder, Unit> modelInitializer) {
    DeviceItem_ deviceItem = new DeviceItem_();
    modelInitializer.invoke(deviceItem);
    modelCollector.add(deviceItem);
  }
}
