/*
 * Wraps SettingsItem as a chainable model whose setters store a title, a title resource, a
 * description, a description resource and a click callback in the base item, then return the same
 * instance so calls can be strung together. Four optional listeners are held here and fired around
 * the base lifecycle. The bound listener fires after binding, the unbound listener fires after the
 * base unbind, and the two visibility listeners fire before the base visibility handlers. equals
 * and hashCode compare the text fields by value but the listeners and click callback only by
 * whether they are set. reset clears all of this state before the base reset.
 */
package im.vector.app.features.discovery;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class SettingsItem_ extends SettingsItem implements GeneratedModel<SettingsItem.Holder>, SettingsItemBuilder {
  /**
   * Each of the four listener fields starts null, is set only through its matching builder method
   * below, and is set back to null by reset.
   */
  private OnModelBoundListener<SettingsItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SettingsItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SettingsItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SettingsItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty: nothing is needed before the base bind, so only handlePostBind reaches a listener.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int inPosition) {
  }

  /**
   * Hands the adapter position straight to the bound listener; when no listener is set, binding
   * has no extra effect.
   */
  @Override
  public void handlePostBind(Holder object, int inPosition) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, inPosition);
    }
  }

  /**
   * The listener is told first and the base handler second, so a listener runs before SettingsItem
   * reacts to the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as the state callback: the listener gets the percentages and pixel sizes unchanged,
   * then the base class gets them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The reverse of the visibility handlers: the base unbind runs first, so the listener only runs
   * once the base class has finished its own unbind work.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Each listener setter calls onMutation() before the write so the base model can check the
   * change, then returns this for chaining; passing null removes the listener.
   */
  @Override
  public SettingsItem_ onBind(
      OnModelBoundListener<SettingsItem_, Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SettingsItem_ onUnbind(
      OnModelUnboundListener<SettingsItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SettingsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingsItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SettingsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingsItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Setters write through the base setters and getters read through the base getters, so no copy
   * of any field is kept here; title and titleResId are held separately and both take part in
   * equals.
   */
  @Override
  public SettingsItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public SettingsItem_ titleResId(@StringRes Integer titleResId) {
    onMutation();
    super.setTitleResId(titleResId);
    return this;
  }

  @StringRes
  public Integer titleResId() {
    return super.getTitleResId();
  }

  @Override
  public SettingsItem_ descriptionResId(@StringRes Integer descriptionResId) {
    onMutation();
    super.setDescriptionResId(descriptionResId);
    return this;
  }

  @StringRes
  public Integer descriptionResId() {
    return super.getDescriptionResId();
  }

  @Override
  public SettingsItem_ description(CharSequence description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public CharSequence description() {
    return super.getDescription();
  }

  /**
   * The click callback is stored in the base item like the text fields, but equals and hashCode
   * look only at whether it is null.
   */
  @Override
  public SettingsItem_ itemClickListener(
      Function1<? super View, Unit> itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1<? super View, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  /**
   * Visibility, id, layout and span overrides forward to the base model and only narrow the return
   * type to SettingsItem_, so a chain keeps access to the setters above.
   */
  @Override
  public SettingsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SettingsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SettingsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SettingsItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SettingsItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SettingsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SettingsItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SettingsItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SettingsItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SettingsItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SettingsItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Listeners are cleared first, then each SettingsItem field is set to null, then the base reset
   * runs, so a reused instance carries no text or callbacks from earlier use.
   */
  @Override
  public SettingsItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setTitleResId(null);
    super.setDescriptionResId(null);
    super.setDescription(null);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  /**
   * Listeners and the click callback count only by being set or not: two items with the same text
   * fields and different non-null click lambdas are equal, so a new lambda on each build does not
   * by itself make the item differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SettingsItem_)) return false;
    if (!super.equals(o)) return false;
    SettingsItem_ that = (SettingsItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Text fields compare with equals, and null is equal only to null; for example, an item with
    // only titleResId set differs from one with only title set.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getTitleResId() != null ? !getTitleResId().equals(that.getTitleResId()) : that.getTitleResId() != null) {
      return false;
    }
    if (getDescriptionResId() != null ? !getDescriptionResId().equals(that.getDescriptionResId()) : that.getDescriptionResId() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    return (getItemClickListener() == null) == (that.getItemClickListener() == null);}

  /**
   * Mirrors equals: each listener and the click callback adds 1 or 0. With base hash h and only
   * the bound listener set, the first step gives 31*h + 1. The eight later steps, all unset, each
   * multiply by 31 and add 0, giving (31*h + 1)*31^8 with int wrap-around.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTitleResId() != null ? getTitleResId().hashCode() : 0);
    result = 31 * result + (getDescriptionResId() != null ? getDescriptionResId().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? 1 : 0);
    return result;}

  /**
   * Shows the four text fields and then the base string; the listeners and the click callback are
   * left out.
   */
  @Override
  public String toString() {
    return StringBuilderFactory.create("SettingsItem_{title=")
        .append(getTitle())
        .append(", titleResId=").append(getTitleResId())
        .append(", descriptionResId=").append(getDescriptionResId())
        .append(", description=").append((Object) getDescription())
        .append("}").append(super.toString()).toString();
  }

  /**
   * Returns a fresh, empty Holder every time, whatever the parent.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }
}
