/*
 * Epoxy model for one row of the uploads file list, built on UploadsFileItem. Its fluent setters
 * store the title, subtitle and click listener in the parent class, calling onMutation first. It
 * also keeps four optional callbacks, for bind, unbind and two kinds of visibility change. Epoxy
 * compares models with equals and hashCode to find rows whose content changed, so those two
 * methods cover the row data but record only whether each callback is set. reset clears all of
 * this state so the model can be reused.
 */
package im.vector.app.features.roomprofile.uploads.files;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import unnamed.StringBuilderFactory;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class UploadsFileItem_ extends UploadsFileItem implements GeneratedModel<UploadsFileItem.Holder>,
    UploadsFileItemBuilder {
  /**
   * Set through onBind and called from handlePostBind once the row is bound; null means no
   * callback is run.
   */
  private OnModelBoundListener<UploadsFileItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UploadsFileItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UploadsFileItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UploadsFileItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Two models match when the parent's equals agrees, each callback is set on both or on neither,
   * and title, subtitle and listener are equal, with two nulls counting as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UploadsFileItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UploadsFileItem_ that = (UploadsFileItem_) o;
    // Only presence is compared for callbacks, so two models holding different bound callbacks
    // still match at this step.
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
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    // The listener is compared with its own equals, so a new listener object that keeps Object's
    // identity equals makes the row count as changed.
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields and presence checks as equals, so models that are equal get equal
    // hashes. For example, if only the bound callback is set, the first callback step turns a
    // parent hash h into 31h+1, and each later unset or null field just multiplies by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints title, subtitle and listener, then appends the parent's own string form after the
    // closing brace.
    return StringBuilderFactory.create("UploadsFileItem_{title=").append(getTitle())
        .append(", subtitle=").append(getSubtitle())
        .append(", listener=").append(getListener())
        .append("}").append(super.toString()).toString();
  }

  @Override
  public void unbind(Holder holder) {
    // The parent's unbind runs before the unbound callback, so the callback runs after whatever
    // the parent does on unbind.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public UploadsFileItem_ hide() {
    // Calls the parent and returns this model's own type, so a builder chain keeps access to the
    // row setters.
    super.hide();
    return this;
  }

  @Override
  public UploadsFileItem_ listener(UploadsFileItem.Listener listener) {
    // onMutation runs before the value changes, so Epoxy can catch a change made to a model that
    // was already handed to a controller.
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * Getter with the same name as the setter; it reads the value from the parent's getter.
   */
  public UploadsFileItem.Listener listener() {
    return super.getListener();
  }

  @Override
  public UploadsFileItem_ onBind(OnModelBoundListener<UploadsFileItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UploadsFileItem_ onUnbind(OnModelUnboundListener<UploadsFileItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UploadsFileItem_ reset() {
    // Clears the four callbacks and the three row values before the parent reset runs. The row
    // values go through the parent setters rather than the fluent ones, so no onMutation call is
    // made for them here.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitle(null);
    super.setSubtitle(null);
    super.setListener(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // Runs after the row is bound, with its adapter position; the bound callback receives this
    // model, the holder and that position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public UploadsFileItem_ subtitle(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public String subtitle() {
    return super.getSubtitle();
  }

  @Override
  public UploadsFileItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public UploadsFileItem_ layout(@LayoutRes int layoutRes) {
    // Unlike the data setters, layout, show, hide, spanSizeOverride and the id overloads make no
    // onMutation call here and leave any check to the parent method.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UploadsFileItem_ show() {
    super.show();
    return this;
  }

  @Override
  public UploadsFileItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; a blank Holder is created each time.
    return new Holder();
  }

  @Override
  public UploadsFileItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Left empty, so nothing runs before the bind step, unlike the post-bind hook, which can run a
   * callback.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Holder object, final int position) {
  }

  @Override
  public UploadsFileItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UploadsFileItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UploadsFileItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UploadsFileItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The registered callback runs before the parent's visibility handling, which is the reverse
    // of unbind, where the parent goes first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The callback gets the values reordered: model, holder, then the height and width
      // percentages, then the pixel sizes.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Same order as above: the callback runs first, then the parent gets the unchanged state
    // value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Each id overload passes its keys to the parent and returns this model. The id, not equals, is
   * what tells Epoxy which row a model stands for.
   */
  @Override
  public UploadsFileItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UploadsFileItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UploadsFileItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UploadsFileItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The first key is a separate parameter from the varargs, so a call with a single CharSequence
   * resolves to the one-argument overload instead.
   */
  @Override
  public UploadsFileItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UploadsFileItem_ id(@Nullable CharSequence key, long id) {
    // Combines a text key and a number into one id through the parent's matching overload.
    super.id(key, id);
    return this;
  }
}
