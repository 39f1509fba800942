package im.vector.app.features.attachments.preview;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import org.gallarel.android.sdk.api.session.content.ContentAttachmentData;

/**
 * Epoxy model of one thumbnail with chained setters. Every setter calls onMutation before it
 * writes; listeners count in equals and hashCode only by being set or not.
 */
public class AttachmentMiniaturePreviewItem_ extends AttachmentMiniaturePreviewItem implements
        GeneratedModel<AttachmentMiniaturePreviewItem.Holder>, AttachmentMiniaturePreviewItemBuilder {
    private OnModelBoundListener<AttachmentMiniaturePreviewItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<AttachmentMiniaturePreviewItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<AttachmentMiniaturePreviewItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<AttachmentMiniaturePreviewItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder object, final int position) {
    }

    @Override
    public void handlePostBind(final Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public AttachmentMiniaturePreviewItem_ onBind(OnModelBoundListener<AttachmentMiniaturePreviewItem_, Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public AttachmentMiniaturePreviewItem_ onUnbind(OnModelUnboundListener<AttachmentMiniaturePreviewItem_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AttachmentMiniaturePreviewItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AttachmentMiniaturePreviewItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public AttachmentMiniaturePreviewItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AttachmentMiniaturePreviewItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ attachment(ContentAttachmentData attachment) {
        onMutation();
        this.attachment = attachment;
        return this;
    }

    public ContentAttachmentData attachment() {
        return attachment;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ checked(boolean checked) {
        onMutation();
        this.checked = checked;
        return this;
    }

    public boolean checked() {
        return checked;
    }

    /**
     * The model-aware listener is wrapped so it gets this model, its holder and the position
     * when the row is clicked.
     */
    @Override
    public AttachmentMiniaturePreviewItem_ clickListener(
            final OnModelClickListener<AttachmentMiniaturePreviewItem_, Holder> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener(clickListener);
        }
        return this;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public AttachmentMiniaturePreviewItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ show() {
        super.show();
        return this;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ show(boolean shouldShow) {
        super.show(shouldShow);
        return this;
    }

    @Override
    public AttachmentMiniaturePreviewItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        attachment = null;
        checked = false;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AttachmentMiniaturePreviewItem_)) return false;
        if (!super.equals(o)) return false;
        AttachmentMiniaturePreviewItem_ that = (AttachmentMiniaturePreviewItem_) o;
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
        if (attachment != null ? !attachment.equals(that.attachment) : that.attachment != null) {
            return false;
        }
        if (checked != that.checked) {
            return false;
        }
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (attachment != null ? attachment.hashCode() : 0);
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AttachmentMiniaturePreviewItem_{" +
                "attachment=" + attachment +
                ", checked=" + checked +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
