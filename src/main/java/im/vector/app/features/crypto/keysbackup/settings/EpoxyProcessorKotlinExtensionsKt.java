/*
 * Builds one footer model for the keys backup settings list inside an Epoxy model collector,
 * configuring it through a caller lambda before adding it.
 */
package im.vector.app.features.crypto.keysbackup.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
    public static final void keysBackupSettingFooterItem(ModelCollector $this$keysBackupSettingFooterItem, Function1<? super KeysBackupSettingFooterItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$keysBackupSettingFooterItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        KeysBackupSettingFooterItem_ model = new KeysBackupSettingFooterItem_();
        // The lambda runs before add, so the collector only ever receives the model already
        // configured.
        modelInitializer.invoke(model);
        $this$keysBackupSettingFooterItem.add(model);
    }
}
