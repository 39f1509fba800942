package im.vector.app.features.discovery;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface used to set the parameters and listeners on a SettingsSectionTitleItem that allows for chaining methods when setting the
 * parameters.
 */
public interface SettingsSectionTitleItemBuilder {
  /**
   * The id overloads take numbers, text keys, or a mix. Each returns this builder so calls can be
   * chained.
   */
  SettingsSectionTitleItemBuilder id(long id);

  SettingsSectionTitleItemBuilder id(long id2, long id1);

  SettingsSectionTitleItemBuilder id(@Nullable CharSequence id);

  SettingsSectionTitleItemBuilder id(@Nullable CharSequence id, long id1);

  SettingsSectionTitleItemBuilder id(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds);

  SettingsSectionTitleItemBuilder id(@Nullable Number... ids);

  /**
   * A string resource id. It is a nullable Integer, so it can be left unset.
   */
  SettingsSectionTitleItemBuilder titleResId(@StringRes Integer titleResId);

  /**
   * Registers a callback to be called when this model has been bound to a view.
   */
  SettingsSectionTitleItemBuilder onBind(
      OnModelBoundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener);

  /**
   * Registers a callback to be called when this model has been unbound from a view.
   */
  SettingsSectionTitleItemBuilder onUnbind(
      OnModelUnboundListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener);

  /**
   * Registers a callback to be called when the visibility of a view bound to this model changes.
   */
  SettingsSectionTitleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener);

  /**
   * Registers a callback to be called when the view bound to this model changes visibility state.
   */
  SettingsSectionTitleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsSectionTitleItem_, SettingsSectionTitleItem.Holder> listener);

  /**
   * A plain-text title, set through its own method separate from titleResId. Either one or both
   * may be given.
   */
  SettingsSectionTitleItemBuilder title(String title);

  /**
   * Sets the layout resource ID to be used for the view that will represent this model.
   */
  SettingsSectionTitleItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Nullable. The callback chooses this item's span count within the grid's total spans.
   */
  SettingsSectionTitleItemBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
