package im.vector.app.features.discovery;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Setter surface for the continue/cancel settings row. Each method returns the builder, so a row
 * can be set up in one chained expression. SettingsContinueCancelItem_ implements it and narrows
 * each return type to itself.
 */
public interface SettingsContinueCancelItemBuilder {

    /**
     * add a listener that is invoked whenever the EpoxyModel
     * is bound to a view.
     */
    SettingsContinueCancelItemBuilder onBind(OnModelBoundListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> listener);

    /**
     * add a listener that is invoked whenever the EpoxyModel
     * is unbound from a view
     */
    SettingsContinueCancelItemBuilder onUnbind(OnModelUnboundListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> listener);

    /**
     * add a listener that is invoked whenever the EpoxyModel's visibility state
     * changes
     */
    SettingsContinueCancelItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> listener);

    /**
     * add a listener that is invoked whenever the EpoxyModel's visibility
     * changes
     */
    SettingsContinueCancelItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsContinueCancelItem_, SettingsContinueCancelItem.Holder> listener);

    /**
     * The model compares this text by value, so changing it makes the model unequal to its
     * previous state. Null is accepted, and reset() restores null.
     */
    SettingsContinueCancelItemBuilder continueText(String continueText);

    /**
     * Equality only looks at whether this listener is null. Swapping one non-null listener for
     * another does not make the model differ.
     */
    SettingsContinueCancelItemBuilder continueOnClick(Function1<? super View, Unit> continueOnClick);

    /**
     * Reset restores false.
     */
    SettingsContinueCancelItemBuilder canContinue(boolean canContinue);

    /**
     * As with continueOnClick, equality and hashCode only see null versus non-null here.
     */
    SettingsContinueCancelItemBuilder cancelOnClick(Function1<? super View, Unit> cancelOnClick);

    /**
     * Set a stable ID for this model
     *
     * @param id A stable ID
     */
    SettingsContinueCancelItemBuilder id(long id);

    /**
     * Set a stable ID for this model
     *
     * @param key   A key that will be used to generate the ID
     * @param other More keys used to generate the ID
     */
    SettingsContinueCancelItemBuilder id(long key, long other);

    /**
     * Set a stable ID for this model
     *
     * @param key   A key that will be used to generate the ID
     * @param other More keys used to generate the ID
     */
    SettingsContinueCancelItemBuilder id(@Nullable CharSequence key, long other);

    /**
     * Set a stable, unique ID for this model
     *
     * @param key A key that will be used to generate the ID
     */
    SettingsContinueCancelItemBuilder id(@Nullable CharSequence key);

    /**
     * Set a stable, unique ID for this model
     *
     * @param key   A key that will be used to generate the ID
     * @param other More keys used to generate the ID
     */
    SettingsContinueCancelItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

    /**
     * Set a stable, unique ID for this model
     *
     * @param other Keys used to generate the ID
     */
    SettingsContinueCancelItemBuilder id(@Nullable Number... other);

    /**
     * Set a layout res that will be used for this model.
     *
     * @param layoutRes A layout resource to display with this model
     */
    SettingsContinueCancelItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Sets the callback that overrides the grid span size of this model.
     *
     * @param spanSizeOverrideCallback The span size callback, or null
     */
    SettingsContinueCancelItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);



}
