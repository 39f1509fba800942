/*
 * Chained setter contract for the checkbox model. Each method returns the builder, and listener
 * types are parameterised by CheckBoxItem_ and its Holder. Besides the shared id, layout, bind and
 * visibility setters, it adds a title, a checked flag and a check-change listener.
 */
package im.vector.app.core.epoxy;

import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CheckBoxItemBuilder {
  /**
   * Each id overload sets the model's identity from a different key shape, so callers use the one
   * that matches how they key their rows.
   */
  CheckBoxItemBuilder id(long id);

  CheckBoxItemBuilder id(long id1, long id2);

  CheckBoxItemBuilder id(@Nullable CharSequence key);

  CheckBoxItemBuilder id(@Nullable CharSequence key, long id);

  CheckBoxItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CheckBoxItemBuilder id(@Nullable Number... ids);

  CheckBoxItemBuilder layout(@LayoutRes int layoutRes);

  CheckBoxItemBuilder onBind(OnModelBoundListener<CheckBoxItem_, CheckBoxItem.Holder> function);

  CheckBoxItemBuilder onUnbind(
      OnModelUnboundListener<CheckBoxItem_, CheckBoxItem.Holder> function);

  CheckBoxItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckBoxItem_, CheckBoxItem.Holder> function);

  CheckBoxItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckBoxItem_, CheckBoxItem.Holder> function);

  CheckBoxItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  CheckBoxItemBuilder title(String title);

  /**
   * Two forms of the same listener: this one also receives the CheckBoxItem_ and its Holder, while
   * the next takes a plain CompoundButton.OnCheckedChangeListener.
   */
  CheckBoxItemBuilder checkChangeListener(
      OnModelCheckedChangeListener<CheckBoxItem_, CheckBoxItem.Holder> checkChangeListener);

  CheckBoxItemBuilder checkChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener);

  CheckBoxItemBuilder checked(boolean checked);
}
