package im.vector.app.features.discovery;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Setter surface for the editable-text settings row. Each method returns the builder so calls can
 * be chained. The id, layout and span methods follow the same rules as the other settings rows.
 */
public interface SettingsEditTextItemBuilder {

    /**
     * add a listener that is invoked whenever the EpoxyModel
     * is bound to a view.
     */
    SettingsEditTextItemBuilder onBind(OnModelBoundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> listener);

    /**
     * add a listener that is invoked whenever the EpoxyModel
     * is unbound from a view
     */
    SettingsEditTextItemBuilder onUnbind(OnModelUnboundListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> listener);

    /**
     * add a listener that is invoked whenever the EpoxyModel's visibility state
     * changes
     */
    SettingsEditTextItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> listener);

    /**
     * add a listener that is invoked whenever the EpoxyModel's visibility
     * changes
     */
    SettingsEditTextItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SettingsEditTextItem_, SettingsEditTextItem.Holder> listener);

    SettingsEditTextItemBuilder descriptionText(String descriptionText);

    /**
     * Boxed Integer rather than int, so callers can pass null here, unlike the boolean setters.
     */
    SettingsEditTextItemBuilder inputType(Integer inputType);

    SettingsEditTextItemBuilder value(String value);

    SettingsEditTextItemBuilder hint(String hint);

    SettingsEditTextItemBuilder errorText(String errorText);

    /**
     * Plain boolean, so the flag can be set true or false but never left null.
     */
    SettingsEditTextItemBuilder requestFocus(boolean requestFocus);

    /**
     * Takes the Listener type declared on SettingsEditTextItem, not a click listener like the
     * other setters.
     */
    SettingsEditTextItemBuilder interactionListener(SettingsEditTextItem.Listener interactionListener);

    /**
     * Plain boolean flag, like requestFocus.
     */
    SettingsEditTextItemBuilder inProgress(boolean inProgress);

    /**
     * Set a stable ID for this model
     *
     * @param id A stable ID
     */
    SettingsEditTextItemBuilder id(long id);

    /**
     * Set a stable ID for this model
     *
     * @param key   A key that will be used to generate the ID
     * @param other More keys used to generate the ID
     */
    SettingsEditTextItemBuilder id(long key, long other);

    /**
     * Set a stable ID for this model
     *
     * @param key   A key that will be used to generate the ID
     * @param other More keys used to generate the ID
     */
    SettingsEditTextItemBuilder id(@Nullable CharSequence key, long other);

    /**
     * Set a stable, unique ID for this model
     *
     * @param key A key that will be used to generate the ID
     */
    SettingsEditTextItemBuilder id(@Nullable CharSequence key);

    /**
     * Set a stable, unique ID for this model
     *
     * @param key   A key that will be used to generate the ID
     * @param other More keys used to generate the ID
     */
    SettingsEditTextItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... other);

    /**
     * Set a stable, unique ID for this model
     *
     * @param other Keys used to generate the ID
     */
    SettingsEditTextItemBuilder id(@Nullable Number... other);

    /**
     * Set a layout res that will be used for this model.
     *
     * @param layoutRes A layout resource to display with this model
     */
    SettingsEditTextItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * Sets the callback that overrides the grid span size of this model.
     *
     * @param spanSizeOverrideCallback The span size callback, or null
     */
    SettingsEditTextItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);



}
