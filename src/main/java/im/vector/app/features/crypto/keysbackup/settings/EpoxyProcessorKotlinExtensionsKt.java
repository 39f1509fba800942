package im.vector.app.features.crypto.keysbackup.settings;

import unnamed.ClickListener;
import unnamed.Intrinsics;
import unnamed.ModelCollector;
import unnamed.Unit;

public final class EpoxyProcessorKotlinExtensionsKt {
    /**
     * Builds one footer model, runs the caller's initializer on it, and only then adds it, so the
     * collector always receives a fully configured model.
     */
    public static final void keysBackupSettingFooterItem(ModelCollector $this$keysBackupSettingFooterItem, ClickListener<? super KeysBackupSettingFooterItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$keysBackupSettingFooterItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        KeysBackupSettingFooterItem_ model = new KeysBackupSettingFooterItem_();
        modelInitializer.invoke(model);
        $this$keysBackupSettingFooterItem.add(model);
    }
}
