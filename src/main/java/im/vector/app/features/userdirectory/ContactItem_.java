/*
 * Defines the Epoxy model for one contact row. It extends ContactItem, stores an AvatarRenderer
 * and a MappedContact, and adds four optional lifecycle listeners, all set through the chained
 * setters of ContactItemBuilder. Each setter calls onMutation before writing a field and returns
 * this, so calls can be chained inside a builder lambda. equals and hashCode compare the two data
 * fields by value but check the listeners only for whether each is set. The bind, unbind and
 * visibility callbacks forward to the stored listeners when present, and reset clears every field
 * added here before delegating.
 */
package im.vector.app.features.userdirectory;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.core.contacts.MappedContact;
import im.vector.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ContactItem_ extends ContactItem
    implements GeneratedModel<ContactItem.Holder>, ContactItemBuilder {
  /**
   * Each listener slot is null until set through onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged, and reset sets it back to null. Every callback below checks for null
   * before calling.
   */
  private OnModelBoundListener<ContactItem_, ContactItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ContactItem_, ContactItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ContactItem_() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContactItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContactItem_ that = (ContactItem_) o;
    // Only the presence of a listener counts here. Replacing one non-null listener with a
    // different non-null one leaves equals true, so that change alone does not make the models
    // differ.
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
    // The null-guarded form treats two null values as equal and never calls equals on a null
    // reference.
    if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) {
      return false;
    }
    if (mappedContact != null ? !mappedContact.equals(that.mappedContact) : that.mappedContact != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models give equal hashes: each listener adds 1 when set and 0 when
    // null. For example, with only onBind set and both data fields null, superclass hash h becomes
    // h·31^6 + 31^5, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarRenderer != null ? avatarRenderer.hashCode() : 0);
    result = 31 * result + (mappedContact != null ? mappedContact.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the two data fields and leaves the listeners out, then appends the superclass
    // string.
    return "ContactItem_{"
        + "avatarRenderer=" + avatarRenderer
        + ", mappedContact=" + mappedContact
        + "}"
        + super.toString();
  }

  @Override
  public ContactItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used, and a new Holder is returned on every call.
    return new ContactItem.Holder();
  }

  @Override
  public void unbind(ContactItem.Holder holder) {
    // Superclass cleanup runs first. Then the unbound listener, if any, receives the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ContactItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
    // EpoxyModel's onMutation hook runs before the write, so a change to a model already handed to
    // a controller can be detected.
    onMutation();
    this.avatarRenderer = avatarRenderer;
    return this;
  }

  /**
   * A plain read that does not call onMutation, because reading does not change the model.
   */
  public AvatarRenderer avatarRenderer() {
    return this.avatarRenderer;
  }

  @Override
  public ContactItem_ mappedContact(MappedContact mappedContact) {
    onMutation();
    this.mappedContact = mappedContact;
    return this;
  }

  public MappedContact mappedContact() {
    return this.mappedContact;
  }

  @Override
  public ContactItem_ id(long id) {
    // This override and the id, layout, show, hide and spanSizeOverride ones after it only
    // delegate to the superclass. They return this typed as ContactItem_ so they chain with the
    // setters above.
    super.id(id);
    return this;
  }

  @Override
  public ContactItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ContactItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ContactItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContactItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContactItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ContactItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ContactItem_ onBind(
      OnModelBoundListener<ContactItem_, ContactItem.Holder> listener) {
    // Setting a listener also goes through onMutation. Because equals tracks listener presence,
    // going from no listener to one makes the model unequal to its previous state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @java.lang.SuppressWarnings("unchecked")
  public ContactItem_ onUnbind(
      OnModelUnboundListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @java.lang.SuppressWarnings("unchecked")
  public ContactItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @java.lang.SuppressWarnings("unchecked")
  public ContactItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ContactItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ContactItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ContactItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ContactItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public ContactItem_ reset() {
    // Listeners and both data fields become null before the superclass resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarRenderer = null;
    this.mappedContact = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContactItem.Holder holder) {
    // The listener is told first, then the superclass handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, ContactItem.Holder holder) {
    // Visible percentages and pixel sizes reach the listener unchanged, before the superclass sees
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Nothing runs before binding; the only listener work happens in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContactItem.Holder dataBindingHolder, final int position) {
    
  }

  @Override
  public void handlePostBind(final ContactItem.Holder object, final int position) {
    // Runs after the bind with the adapter position, and only when a listener was set through
    // onBind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }
}
