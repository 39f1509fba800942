/*
 * Concrete Epoxy model for a contact-detail row that adds listener slots and chaining setters on
 * top of ContactDetailItem. Data and listener setters call onMutation() before storing the value,
 * then return this so calls chain. equals and hashCode compare threePid and matrixId by value, but
 * compare the click listener and the four lifecycle listeners only by whether they are set.
 * handlePostBind, unbind and the two visibility callbacks each forward to their listener when one
 * is set, and reset clears every field back to null.
 */
package im.vector.app.features.contactsbook;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class ContactDetailItem_ extends ContactDetailItem implements GeneratedModel<ContactDetailItem.Holder>, ContactDetailItemBuilder {
    /**
     * Each of the four listener fields is optional, and null means no callback. Each is set by its
     * matching setter and cleared by reset.
     */
    private OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ContactDetailItem_)) return false;
        if (!super.equals(o)) return false;
        final ContactDetailItem_ that = (ContactDetailItem_) o;
        // Listeners count only by presence. Two models holding different non-null bound listeners
        // still compare equal, so replacing one lambda with another does not by itself make the
        // models differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
        // threePid is read from the field, while matrixId goes through the superclass getter. In
        // both checks a null value equals only a null value.
        if (threePid != null ? !threePid.equals(that.threePid) : that.threePid != null) { return false; }
        if (getMatrixId() != null ? !getMatrixId().equals(that.getMatrixId()) : that.getMatrixId() != null) { return false; }
        // As with the lifecycle listeners, only whether a click listener is set is compared, not
        // which one.
        if ((getClickListener() == null) != (that.getClickListener() == null)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so models that equals treats as equal get the same hash. Each step
        // multiplies by 31 and adds the next part, and each listener adds 1 if set or 0 if not.
        // For example, from a super hash h, with only a click listener set and everything else
        // null, the result is h·31^7 + 1, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (threePid != null ? threePid.hashCode() : 0);
        result = 31 * result + (getMatrixId() != null ? getMatrixId().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only threePid and matrixId, then appends the superclass text after the closing
        // brace. Listeners and the click listener are left out.
        return StringBuilderFactory.create("ContactDetailItem_{"
                + "threePid=" + threePid
                + ", "
                + "matrixId=" + getMatrixId()).append("}")
                .append(super.toString())
                .toString();
    }

    @Override
    public ContactDetailItem_ clickListener(
            Function1<? super View, Unit> clickListener) {
        // onMutation() runs before the store, so Epoxy is told of the change before the model's
        // state moves.
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    /**
     * The no-argument overload reads the value back without marking a mutation.
     */
    public Function1<? super View, Unit> clickListener() {
        return super.getClickListener();
    }

    /**
     * Nothing runs before bind for this model. The method is empty but is required by
     * GeneratedModel.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
                              final int position) {
    }

    @Override
    public Holder createNewHolder(final ViewParent parent) {
        // A fresh holder is made on each call, and the parent view is not used.
        return new Holder();
    }

    @Override
    public void handlePostBind(final Holder object, final int position) {
        // The listener is read into a local once, so the value that passes the null check is the
        // same one that gets called.
        OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    @Override
    public ContactDetailItem_ hide() {
        // Delegates to EpoxyModel and narrows the return type, so a chain keeps the
        // ContactDetailItem_ type. show, layout, spanSizeOverride and the id overloads follow the
        // same pattern.
        super.hide();
        return this;
    }

    @Override
    public ContactDetailItem_ matrixId(String matrixId) {
        onMutation();
        super.setMatrixId(matrixId);
        return this;
    }

    public String matrixId() {
        return super.getMatrixId();
    }

    @Override
    public ContactDetailItem_ onBind(OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactDetailItem_ onUnbind(OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactDetailItem_ reset() {
        // All four listeners and the three data fields are cleared before super.reset(), so a
        // reused model carries no listener or data from its earlier use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // threePid is written directly, while matrixId and the click listener go through the
        // superclass setters.
        this.threePid = null;
        super.setMatrixId(null);
        super.setClickListener(null);
        super.reset();
        return this;
    }

    @Override
    public ContactDetailItem_ threePid(String threePid) {
        onMutation();
        this.threePid = threePid;
        return this;
    }

    public String threePid() {
        return threePid;
    }

    @Override
    public void unbind(Holder object) {
        // The superclass unbind runs first and the unbound listener after it, so the listener sees
        // the holder only once the base unbind has finished.
        super.unbind(object);
        OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public ContactDetailItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ContactDetailItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ContactDetailItem_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        // Unlike unbind, this calls the listener before the superclass handler.
        OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
        // Here too the listener gets the visibility values before the superclass handler does, in
        // the order height and width fractions, then pixel height and width.
        OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ContactDetailItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContactDetailItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
        // Setting a listener is a model change. It goes through onMutation(), and its presence
        // also changes equals and hashCode.
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactDetailItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContactDetailItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContactDetailItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContactDetailItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContactDetailItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContactDetailItem_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public ContactDetailItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
