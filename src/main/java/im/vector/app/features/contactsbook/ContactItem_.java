/*
 * Concrete Epoxy model for a contact row that adds listener slots and chaining setters on top of
 * ContactItem. The avatarRenderer and mappedContact setters, and the four listener setters, call
 * onMutation() before storing and return this. equals and hashCode compare the renderer and the
 * contact by value and the listeners only by presence. handlePostBind, unbind and the visibility
 * callbacks forward to their listeners when set, and reset nulls all six fields before the base
 * reset.
 */
package im.vector.app.features.contactsbook;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.core.contacts.MappedContact;
import im.vector.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;

public class ContactItem_ extends ContactItem implements GeneratedModel<ContactItem.Holder>, ContactItemBuilder {
    /**
     * Each of the four listener fields is optional, and null means no callback. Each is written by
     * its setter and cleared by reset.
     */
    private OnModelBoundListener<ContactItem_, ContactItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ContactItem_, ContactItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ContactItem_)) return false;
        if (!super.equals(o)) return false;
        final ContactItem_ that = (ContactItem_) o;
        // Only whether each listener is set is compared. Two models with different non-null
        // listeners still count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
        // The renderer and the mapped contact are compared with their own equals, so a change in
        // either contact data or renderer makes the models differ. null matches only null.
        if (avatarRenderer != null ? !avatarRenderer.equals(that.avatarRenderer) : that.avatarRenderer != null) { return false; }
        if (mappedContact != null ? !mappedContact.equals(that.mappedContact) : that.mappedContact != null) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals. Each listener adds 1 or 0 after multiplying by 31, and the
        // renderer and contact add their own hashes. For example, with a super hash h, no
        // listeners, and a null renderer and contact, the result is h·31^6, wrapping on int
        // overflow.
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
        // Prints only the renderer and the contact, then appends the superclass text after the
        // closing brace. Listeners are omitted.
        return StringBuilderFactory.create("ContactItem_{"
                + "avatarRenderer=" + avatarRenderer
                + ", "
                + "mappedContact=" + mappedContact).append("}")
                .append(super.toString())
                .toString();
    }

    /**
     * Empty pre-bind hook required by GeneratedModel. Nothing is prepared before bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
                              final int position) {
    }

    @Override
    public Holder createNewHolder(final ViewParent parent) {
        // Each call returns a new holder, and the parent view is ignored.
        return new Holder();
    }

    @Override
    public void handlePostBind(final Holder object, final int position) {
        // The listener is read into a local once, so the checked reference is the one called.
        OnModelBoundListener<ContactItem_, ContactItem.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    @Override
    public ContactItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ContactItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        // onMutation() comes before the field write, so Epoxy learns of the change before the
        // value moves.
        onMutation();
        this.avatarRenderer = avatarRenderer;
        return this;
    }

    /**
     * The getter reads the field without calling onMutation().
     */
    public AvatarRenderer avatarRenderer() {
        return avatarRenderer;
    }

    @Override
    public ContactItem_ mappedContact(MappedContact mappedContact) {
        onMutation();
        this.mappedContact = mappedContact;
        return this;
    }

    public MappedContact mappedContact() {
        return mappedContact;
    }

    @Override
    public ContactItem_ onBind(OnModelBoundListener<ContactItem_, ContactItem.Holder> listener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactItem_ onUnbind(OnModelUnboundListener<ContactItem_, ContactItem.Holder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactItem_ reset() {
        // Every listener and both data fields are set to null before super.reset(), so a recycled
        // model starts with no data or callbacks.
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
    public void unbind(Holder object) {
        // Base unbind runs first, then the unbound listener, if one is set.
        super.unbind(object);
        OnModelUnboundListener<ContactItem_, ContactItem.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public ContactItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ContactItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ContactItem_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        // The listener is called before the superclass handler, the reverse of unbind's order.
        OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
        // The listener receives the visible fractions and pixel sizes before the superclass
        // handler runs.
        OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ContactItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContactItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ContactItem_, ContactItem.Holder> listener) {
        // Registering a listener is treated as a mutation, and it also changes equals and hashCode
        // through the presence check.
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactItem_, ContactItem.Holder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactItem_ id(long id) {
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
    public ContactItem_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public ContactItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
