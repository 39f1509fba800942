package im.vector.app.features.crypto.keysbackup.settings;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Every setter returns the builder so calls can be chained inside a model initializer.
 */
public interface KeysBackupSettingFooterItemBuilder {
  KeysBackupSettingFooterItemBuilder onBind(OnModelBoundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> binder);

  KeysBackupSettingFooterItemBuilder onUnbind(OnModelUnboundListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

  KeysBackupSettingFooterItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

  KeysBackupSettingFooterItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<KeysBackupSettingFooterItem_, KeysBackupSettingFooterItem.Holder> listener);

  KeysBackupSettingFooterItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  KeysBackupSettingFooterItemBuilder id(long id);

  KeysBackupSettingFooterItemBuilder id(@Nullable Number... ids);

  KeysBackupSettingFooterItemBuilder id(long key1, long key2);

  KeysBackupSettingFooterItemBuilder id(@Nullable CharSequence key);

  KeysBackupSettingFooterItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  KeysBackupSettingFooterItemBuilder id(@Nullable CharSequence key, long key2);

  KeysBackupSettingFooterItemBuilder layout(@LayoutRes int layoutRes);

  KeysBackupSettingFooterItemBuilder textButton1(String textButton1);

  KeysBackupSettingFooterItemBuilder clickOnButton1(Function1<? super View, Unit> clickOnButton1);

  KeysBackupSettingFooterItemBuilder textButton2(String textButton2);

  KeysBackupSettingFooterItemBuilder clickOnButton2(Function1<? super View, Unit> clickOnButton2);
}
