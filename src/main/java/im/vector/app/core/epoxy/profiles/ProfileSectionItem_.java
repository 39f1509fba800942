/*
 * Wraps the ProfileSectionItem header row, whose only content is a title string, as an Epoxy model
 * that can also carry bind, unbind and visibility listeners. Setters call onMutation, store the
 * value and return this for chaining, and they implement ProfileSectionItemBuilder with the
 * concrete return type. Epoxy creates the holder and reports binding and visibility through hooks
 * that forward to the stored listeners. It compares models with equals and hashCode, where the
 * title is the only field compared by value.
 */
package im.vector.app.core.epoxy.profiles;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;

public class ProfileSectionItem_ extends ProfileSectionItem implements GeneratedModel<ProfileSectionItem.Holder>, ProfileSectionItemBuilder {
  /**
   * Each listener slot stays null until its matching on method sets it, and reset clears all four.
   */
  private OnModelBoundListener<ProfileSectionItem_, ProfileSectionItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileSectionItem_, ProfileSectionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileSectionItem_, ProfileSectionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileSectionItem_, ProfileSectionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public ProfileSectionItem_ title(@Nullable String title) {
    // onMutation comes before the assignment. A null title is accepted and is treated as its own
    // distinct value by equals and hashCode.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Returns the title field as stored, which is null after reset.
   */
  public String title() {
    return title;
  }

  @Override
  public ProfileSectionItem_ onBind(OnModelBoundListener<ProfileSectionItem_, ProfileSectionItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileSectionItem_ onUnbind(OnModelUnboundListener<ProfileSectionItem_, ProfileSectionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileSectionItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileSectionItem_, ProfileSectionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProfileSectionItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ProfileSectionItem_, ProfileSectionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout, show, hide and spanSizeOverride overrides only delegate to the superclass.
   * They return this as ProfileSectionItem_ so a chain keeps the title setter in reach.
   */
  @Override
  public ProfileSectionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileSectionItem_ id(@Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public ProfileSectionItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileSectionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileSectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileSectionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileSectionItem_ spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ProfileSectionItem.Holder holder) {
    // The superclass unbinds first, and then the unbound listener, if any, is told with the same
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileSectionItem.Holder holder) {
    // The listener sees the raw percentages and pixel sizes before the superclass handles them.
    // The state hook below uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileSectionItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ProfileSectionItem_ reset() {
    // Clears all four listeners and the title, then lets the superclass reset its own state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final ProfileSectionItem.Holder object, int position) {
    // Runs after binding. If a bound listener is set, it gets this model, the holder and the
    // adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Nothing is prepared before binding, so this hook is empty.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      final ProfileSectionItem.Holder object, final int position) {
  }

  @Override
  public ProfileSectionItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and a new holder is built with no arguments on each call.
    return new ProfileSectionItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileSectionItem_)) return false;
    if (!super.equals(o)) return false;
    ProfileSectionItem_ that = (ProfileSectionItem_) o;
    // Listeners count only as set or unset, so two models with different non-null listeners can
    // still be equal.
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
    // A null title matches only null. Otherwise String equals compares the text, so equal titles
    // match even when they are different string objects.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals. With no listeners and a null title, the result is the super hash h
    // multiplied by 31 five times. Setting only the bound listener gives (h*31+1)*31^4, and int
    // overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is shown, followed by the superclass text. The listeners are left out.
    return StringBuilderFactory.create("ProfileSectionItem_{title=").append(title)
        .append("}").append(super.toString()).toString();
  }
}
