/*
 * Concrete Epoxy model for one large attachment preview. It extends AttachmentBigPreviewItem,
 * stores four optional lifecycle listeners and implements the builder interface, so each setter
 * returns this. Every setter calls onMutation before writing, which lets Epoxy's validation reject
 * changes to a model that has already been added to a built list. equals and hashCode compare the
 * attachment, but for each listener they compare only whether it is set. As a result, Epoxy
 * rebinds a row when its attachment changes or a listener is added or removed. The lifecycle
 * overrides pass Epoxy's callbacks on to these listeners around the superclass behaviour.
 */
package im.vector.app.features.attachments.preview;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AttachmentBigPreviewItem_ extends AttachmentBigPreviewItem implements
    GeneratedModel<AttachmentBigPreviewItem.Holder>,
    AttachmentBigPreviewItemBuilder{
    /**
     * All four listener fields start as null, which means no callback. reset() sets them back to
     * null.
     */
    private OnModelBoundListener<AttachmentBigPreviewItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AttachmentBigPreviewItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<
        AttachmentBigPreviewItem_,
        Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<
        AttachmentBigPreviewItem_,
        Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Left empty because this model has no work to do before binding.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder object, final int position) {
    }

    /**
     * Epoxy calls this after bind, so the listener sees the holder already filled by the model.
     */
    @Override
    public void handlePostBind(final Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AttachmentBigPreviewItem_)) return false;
            // Checking the superclass first means the base model state must match before any field
            // here is compared.
            if (!super.equals(o)) return false;
            AttachmentBigPreviewItem_ that = (AttachmentBigPreviewItem_) o;
            // Listeners are compared by presence, not identity. A new lambda on each build would
            // otherwise make every model look changed and force a rebind.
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
            // ContentAttachmentData.equals compares the attachments, and a null attachment equals
            // only another null.
            if (attachment != null ? !attachment.equals(that.attachment) : that.attachment != null) {
                return false;
            }
            return true;
    }

    @Override
    public int hashCode() {
            int result = super.hashCode();
            // Each listener adds 1 or 0 to match the presence check in equals. For example, with
            // only onBind set and a null attachment, the result is h*31^5 + 923521, where h is
            // super.hashCode() and 923521 is 31^4.
            result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
            result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
            result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
            result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
            result = 31 * result + (attachment != null ? attachment.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
            // Only the attachment is printed here, and the superclass string is appended after the
            // closing brace.
            return "AttachmentBigPreviewItem_{" +
            "attachment=" + attachment +
        "}" + super.toString();
    }

    @Override
    public AttachmentBigPreviewItem_ onBind(
            OnModelBoundListener<AttachmentBigPreviewItem_, Holder> listener) {
        // onMutation runs before the write, so a rejected change leaves the field untouched.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }


        @Override
    public void unbind(final Holder holder) {
        // The superclass unbind runs first and the listener second, so the listener sees the
        // holder after the model's own unbind work.
        super.unbind(holder);
            if (onModelUnboundListener_epoxyGeneratedModel != null) {
                onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
            }
        }
    @Override
    public AttachmentBigPreviewItem_ onUnbind(
            OnModelUnboundListener<AttachmentBigPreviewItem_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }



        @Override
    public void onVisibilityStateChanged(int visibilityState, final Holder holder) {
            // Here the listener runs before the superclass, which is the reverse of the order in
            // unbind.
            if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
                    onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
            }
        super.onVisibilityStateChanged(visibilityState, holder);
        }

    @Override
    public AttachmentBigPreviewItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AttachmentBigPreviewItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

        @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final Holder holder) {
            if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
                    // As with the state callback, the listener is notified before the superclass.
                    onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
            }        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
        }

    @Override
    public AttachmentBigPreviewItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AttachmentBigPreviewItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AttachmentBigPreviewItem_ attachment(ContentAttachmentData attachment) {
        onMutation();
        this.attachment = attachment;
        return this;
    }
    /**
     * This is a plain read, so it does not call onMutation.
     */
    public ContentAttachmentData attachment() {
        return attachment;
    }

/**
 * This override and the other id, layout, span and show overrides only narrow the return type so
 * chains keep the subclass; the behaviour stays in EpoxyModel.
 */
@Override
        public AttachmentBigPreviewItem_ id(long id) {
            super.id(id);
            return this;
        }

        @Override
        public AttachmentBigPreviewItem_ id(@Nullable Number... ids) {
            super.id(ids);
            return this;
        }

        @Override
        public AttachmentBigPreviewItem_ id(long id1, long id2) {
            super.id(id1, id2);
            return this;
        }

        @Override
        public AttachmentBigPreviewItem_ id(@Nullable CharSequence key) {
            super.id(key);
            return this;
        }

        @Override
        public AttachmentBigPreviewItem_ id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys) {
            super.id(key, otherKeys);
            return this;
        }

        @Override
        public AttachmentBigPreviewItem_ id(@Nullable CharSequence key, long secondaryKey) {
            super.id(key, secondaryKey);
            return this;
        }

        @Override
        public AttachmentBigPreviewItem_ layout(@LayoutRes int layoutRes) {
            super.layout(layoutRes);
            return this;
        }

        @Override
        public AttachmentBigPreviewItem_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
            super.spanSizeOverride(spanSizeOverride);
            return this;
        }
    @Override
        public Holder createNewHolder(ViewParent parent) {
            // Each call returns a new Holder, one for each view Epoxy creates.
            return new Holder();
        }

        @Override
        public AttachmentBigPreviewItem_ hide() {
            super.hide();
            return this;
        }

        @Override
        public AttachmentBigPreviewItem_ show() {
            super.show();
            return this;
        }

        @Override
        public AttachmentBigPreviewItem_ show(boolean shouldShow) {
            super.show(shouldShow);
            return this;
        }

        /**
         * Clears the listeners and the attachment before the superclass resets its own state, so
         * the model returns to its freshly built form.
         */
        @Override
        public AttachmentBigPreviewItem_ reset() {
            onModelBoundListener_epoxyGeneratedModel = null;
            onModelUnboundListener_epoxyGeneratedModel = null;
            onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
            onModelVisibilityChangedListener_epoxyGeneratedModel = null;
            attachment = null;
            super.reset();
            return this;
        }

        }
