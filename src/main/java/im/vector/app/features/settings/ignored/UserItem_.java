/*
 * An Epoxy model for one user row, extending UserItem with chainable setters for its avatar
 * renderer, PickerItem and click action, plus optional bind, unbind and visibility listeners. Each
 * of these setters calls onMutation before writing, so Epoxy can flag changes made after the model
 * was added. Epoxy uses equals and hashCode to tell whether a row changed, and these compare the
 * data fields by value but compare listeners and the click action only by whether they are set.
 */
package im.vector.app.features.settings.ignored;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class UserItem_ extends UserItem
    implements GeneratedModel<UserItem.Holder>, UserItemBuilder {
  /**
   * Optional listener that handlePostBind calls after the base bind; null means no call.
   */
  private OnModelBoundListener<UserItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UserItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UserItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UserItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Models are equal when the base class agrees, the same listeners are present or absent, the
   * avatar renderer and PickerItem match by equals (null matches only null), and both have or both
   * lack a click action. Replacing one lambda with another therefore does not make two models
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    }
    if(!(o instanceof UserItem_)) {
      return false;
    }
    if(!super.equals(o)) {
      return false;
    }
    UserItem_ that = (UserItem_)o;
    if(((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)))   {
      return false;
    }
    if(((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)))   {
      return false;
    }
    if(((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)))   {
      return false;
    }
    if(((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)))   {
      return false;
    }
    if(avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null)     {
      return false;
    }
    if(matrixItem != null ? !matrixItem.equals(that.matrixItem) : that.matrixItem != null)     {
      return false;
    }
    // The click action is read through the base class accessor because its setter stores it there;
    // only its presence is compared.
    if(((getItemClickAction() == null) != (that.getItemClickAction() == null)))   {
      return false;
    }
    return true ;
  }

  /**
   * Mirrors equals so that equal models hash alike. Each listener and the click action add 1 if
   * set and 0 if not, and each data field adds its own hash or 0 for null, with the running result
   * multiplied by 31 at every step. For example, from a base hash of 5 with only the bound
   * listener set, the first step gives 31*5+1 = 156 and the next gives 31*156 = 4836.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel!= null ? 1 : 0) ;
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel!= null ? 1 : 0) ;
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel!= null ? 1 : 0) ;
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel!= null ? 1 : 0) ;
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0) ;
    result = 31 * result + (matrixItem != null ? matrixItem.hashCode() : 0) ;
    result = 31 * result + (getItemClickAction() == null ? 0 : 1) ;
    return result ;
  }

  /**
   * Shows only the two data fields and then the base class's string; the listeners are left out.
   */
  @Override
  public String toString() {
    return StringBuilderFactory.newStringBuilder("UserItem_{avatarRenderer=")
        .append(avatarRenderer)
        .append(", matrixItem=")
        .append(matrixItem)
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  public UserItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder() ;
  }

  /**
   * Runs after the base bind, so a bound listener sees a holder that has already been bound, along
   * with the adapter position that Epoxy passed in.
   */
  @Override
  public void handlePostBind(Holder holder, int position) {
    OnModelBoundListener<UserItem_, Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if(listener!= null) {
      listener.onModelBound(this, holder, position) ;
    }
  }

  /**
   * This override and the other plain overrides of base setters only narrow the return type to
   * UserItem_, so chained calls keep the concrete type.
   */
  @Override
  public UserItem_ hide() {
    super.hide() ;
    return this;
  }

  /**
   * Stored through the base setter rather than a field of this class, which is why equals,
   * hashCode and reset also go through the base accessors.
   */
  @Override
  public UserItem_ itemClickAction(Function1<? super View, Unit> itemClickAction) {
    onMutation();
    super.setItemClickAction(itemClickAction) ;
    return this;
  }

  @Override
  public UserItem_ matrixItem(PickerItem matrixItem) {
    onMutation();
    this.matrixItem = matrixItem;
    return this;
  }

  @Override
  public UserItem_ onBind(
      OnModelBoundListener<UserItem_, Holder> onBind) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public UserItem_ onUnbind(
      OnModelUnboundListener<UserItem_, Holder> onUnbind) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  /**
   * Clears every listener and data field, including the click action held by the base class,
   * before the base reset runs.
   */
  @Override
  public UserItem_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarRenderer = null;
    this.matrixItem = null;
    super.setItemClickAction(null) ;
    super.reset() ;
    return this;
  }

  @Override
  public UserItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes) ;
    return this;
  }

  @Override
  public UserItem_ show() {
    super.show() ;
    return this;
  }

  /**
   * No pre-bind work is done; the listeners here run only after bind or around visibility and
   * unbind events.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, Holder holder, int position) {
  }

  @Override
  public UserItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride) ;
    return this;
  }

  /**
   * These getters skip onMutation because reading does not change the model.
   */
  public AvatarRenderer avatarRenderer() {
    return avatarRenderer;
  }

  public Function1<? super View, Unit> itemClickAction() {
    return super.getItemClickAction();
  }

  public PickerItem matrixItem() {
    return matrixItem;
  }

  /**
   * The listener runs before the base handling, receiving this model, the holder, the visible
   * percentages and the full view size.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, Holder holder) {
    OnModelVisibilityChangedListener<UserItem_, Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if(listener!= null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth) ;
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder) ;
  }

  @Override
  public UserItem_ show(boolean show) {
    super.show(show) ;
    return this;
  }

  /**
   * Unlike the visibility hooks, the unbind listener runs only after UserItem's own unbind has
   * finished.
   */
  @Override
  public void unbind(Holder holder) {
    super.unbind(holder) ;
    OnModelUnboundListener<UserItem_, Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if(listener!= null) {
      listener.onModelUnbound(this, holder) ;
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    OnModelVisibilityStateChangedListener<UserItem_, Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if(listener!= null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState) ;
    }
    super.onVisibilityStateChanged(visibilityState, holder) ;
  }

  @Override
  public UserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserItem_, Holder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public UserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserItem_, Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public UserItem_ id(long id) {
    super.id(id) ;
    return this;
  }

  @Override
  public UserItem_ id(@Nullable Number... ids) {
    super.id(ids) ;
    return this;
  }

  @Override
  public UserItem_ id(long id1, long id2) {
    super.id(id1, id2) ;
    return this;
  }

  @Override
  public UserItem_ id(@Nullable CharSequence key) {
    super.id(key) ;
    return this;
  }

  @Override
  public UserItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys) ;
    return this;
  }

  @Override
  public UserItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id) ;
    return this;
  }
}
