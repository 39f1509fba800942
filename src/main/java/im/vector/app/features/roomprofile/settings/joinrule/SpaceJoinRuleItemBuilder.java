package im.vector.app.features.roomprofile.settings.joinrule;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import im.vector.app.features.home.AvatarRenderer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;

/**
 * Every setter returns the builder so calls can be chained inside a model initializer.
 */
public interface SpaceJoinRuleItemBuilder {
  SpaceJoinRuleItemBuilder onBind(OnModelBoundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelBoundListener_epoxyGeneratedModel);

  SpaceJoinRuleItemBuilder onUnbind(OnModelUnboundListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelUnboundListener_epoxyGeneratedModel);

  SpaceJoinRuleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

  SpaceJoinRuleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceJoinRuleItem_, SpaceJoinRuleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel);

  SpaceJoinRuleItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

  SpaceJoinRuleItemBuilder selected(boolean selected);

  SpaceJoinRuleItemBuilder needUpgrade(boolean needUpgrade);

  SpaceJoinRuleItemBuilder restrictedList(List<? extends PickerItem> restrictedList);

  SpaceJoinRuleItemBuilder listener(Function1<? super View, Unit> listener);

  SpaceJoinRuleItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SpaceJoinRuleItemBuilder id(long id);

  SpaceJoinRuleItemBuilder id(@Nullable Number... ids);

  SpaceJoinRuleItemBuilder id(long id1, long id2);

  SpaceJoinRuleItemBuilder id(@Nullable CharSequence key);

  SpaceJoinRuleItemBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  SpaceJoinRuleItemBuilder id(@Nullable CharSequence key, long id);

  SpaceJoinRuleItemBuilder layout(@LayoutRes int layoutRes);
}
