package im.vector.app.features.settings.devices;

import unnamed.EpoxyModelCollector;
import unnamed.SingleArgFunction;
import kotlin.Unit;

/**
 * 14: The initializer runs before add, so the collector only ever receives the model after the
 * caller has configured it.
 */
public final class EpoxyProcessorKotlinExtensionsKt {

  // Builds a DeviceItem_ model, lets the caller configure it and adds it to the collector
  public static final void deviceItem(EpoxyModelCollector modelCollector,
      SingleArgFunction<? super DeviceItemBuilder, Unit> modelInitializer) {
    DeviceItem_ deviceItem = new DeviceItem_();
    modelInitializer.invoke(deviceItem);
    modelCollector.add(deviceItem);
  }
}
