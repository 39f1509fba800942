package im.vector.app.core.ui.list;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import unnamed.StringBuilderFactory;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * DO NOT EDIT.
 * <p>
 * Generated code from Epoxy.
 */
public class GenericWithValueItem_ extends GenericWithValueItem
    implements GeneratedModel<GenericWithValueItem.Holder>, GenericWithValueItemBuilder {
  private OnModelBoundListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericWithValueItem.Holder data,
      final int position) {
  }

  @Override
  public void handlePostBind(final GenericWithValueItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public GenericWithValueItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GenericWithValueItem_ itemClickAction(Function1<? super View, Unit> itemClickAction) {
    onMutation();
    super.setItemClickAction(itemClickAction);
    return this;
  }

  @Override
  public GenericWithValueItem_ onBind(
      OnModelBoundListener<GenericWithValueItem_, Holder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public GenericWithValueItem_ onUnbind(
      OnModelUnboundListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public GenericWithValueItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setValue(null);
    super.setValueColorInt(null);
    super.setTitleIconResourceId(0);
    super.setItemClickAction(null);
    super.setItemLongClickAction(null);
    super.reset();
    return this;
  }

  @Override
  public GenericWithValueItem_ title(CharSequence title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public CharSequence title() {
    return super.getTitle();
  }

  @Override
  public GenericWithValueItem_ titleIconResourceId(@DrawableRes int titleIconResourceId) {
    onMutation();
    super.setTitleIconResourceId(titleIconResourceId);
    return this;
  }

  @DrawableRes
  public int titleIconResourceId() {
    return super.getTitleIconResourceId();
  }

  @Override
  public GenericWithValueItem_ value(CharSequence value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public CharSequence value() {
    return super.getValue();
  }

  @Override
  public GenericWithValueItem_ valueColorInt(@ColorInt Integer valueColorInt) {
    onMutation();
    super.setValueColorInt(valueColorInt);
    return this;
  }

  @ColorInt
  public Integer valueColorInt() {
    return super.getValueColorInt();
  }

  @Override
  public GenericWithValueItem_ itemLongClickAction(View.OnLongClickListener itemLongClickAction) {
    onMutation();
    super.setItemLongClickAction(itemLongClickAction);
    return this;
  }

  @Override
  public GenericWithValueItem_ itemLongClickAction(
      OnModelLongClickListener<GenericWithValueItem_, GenericWithValueItem.Holder> itemLongClickAction) {
    onMutation();
    if (itemLongClickAction == null) {
      super.setItemLongClickAction(null);
    } else {
      super.setItemLongClickAction(new WrappedEpoxyModelClickListener<>(itemLongClickAction));
    }
    return this;
  }

  public View.OnLongClickListener itemLongClickAction() {
    return super.getItemLongClickAction();
  }

  @Override
  public GenericWithValueItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenericWithValueItem_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericWithValueItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericWithValueItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(GenericWithValueItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public Function1<? super View, Unit> itemClickAction() {
    return super.getItemClickAction();
  }

  @Override
  public GenericWithValueItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public GenericWithValueItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericWithValueItem_, GenericWithValueItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericWithValueItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public GenericWithValueItem.Holder createNewHolder(ViewParent parent) {
    return new GenericWithValueItem.Holder();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericWithValueItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public GenericWithValueItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericWithValueItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericWithValueItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericWithValueItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericWithValueItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GenericWithValueItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericWithValueItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericWithValueItem_ that = (GenericWithValueItem_) o;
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    if (getValueColorInt() != null ? !getValueColorInt().equals(that.getValueColorInt()) : that.getValueColorInt() != null) {
      return false;
    }
    if (getTitleIconResourceId() != that.getTitleIconResourceId()) {
      return false;
    }
    if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
      return false;
    }
    if ((getItemLongClickAction() == null) != (that.getItemLongClickAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (getValueColorInt() != null ? getValueColorInt().hashCode() : 0);
    result = 31 * result + getTitleIconResourceId();
    result = 31 * result + (getItemClickAction() != null ? 1 : 0);
    result = 31 * result + (getItemLongClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilderFactory.create("GenericWithValueItem_{title=")
        .append((Object) getTitle())
        .append(", value=").append((Object) getValue())
        .append(", valueColorInt=").append(getValueColorInt())
        .append(", titleIconResourceId=").append(getTitleIconResourceId())
        .append(", itemLongClickAction=").append(getItemLongClickAction())
        .append("}").append(super.toString()).toString();
  }
}
