/*
 * Defines the concrete Epoxy model for one row of a reaction info list. It holds a reaction key,
 * an author display name, a timestamp, a user-click callback and optional bind, unbind and
 * visibility listeners. Every builder setter stores its value and returns the same instance, so
 * callers chain calls such as reactionKey(...).authorDisplayName(...). equals and hashCode compare
 * text values by content, but compare callbacks and listeners only by whether they are set, and
 * this is what Epoxy sees when it checks whether a row changed.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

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
import kotlin.Unit;

/**
 * The listener types name this subclass, so each callback receives the concrete model together
 * with its Holder.
 */
public class ReactionInfoSimpleItem_ extends ReactionInfoSimpleItem implements GeneratedModel<ReactionInfoSimpleItem.Holder>, ReactionInfoSimpleItemBuilder {
    /**
     * Each listener stays null until its setter runs; when it is null the matching lifecycle hook
     * only does the parent's work, and reset() sets all four back to null.
     */
    private OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReactionInfoSimpleItem_) || !super.equals(obj)) {
            return false;
        }
        ReactionInfoSimpleItem_ reactionInfoSimpleItem_ = (ReactionInfoSimpleItem_) obj;
        // Listeners count only by presence: two models holding different non-null listener
        // instances still compare equal, so rebuilding a list with fresh lambdas does not by
        // itself make a row look changed.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (reactionInfoSimpleItem_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (reactionInfoSimpleItem_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (reactionInfoSimpleItem_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (reactionInfoSimpleItem_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Text values are compared with equals, and null matches only null; for example, a key of
        // "x" compared against a null key returns false.
        CharSequence reactionKey = this.reactionKey;
        if (reactionKey == null ? reactionInfoSimpleItem_.reactionKey != null : !reactionKey.equals(reactionInfoSimpleItem_.reactionKey)) {
            return false;
        }
        CharSequence authorDisplayName = this.authorDisplayName;
        if (authorDisplayName == null ? reactionInfoSimpleItem_.authorDisplayName != null : !authorDisplayName.equals(reactionInfoSimpleItem_.authorDisplayName)) {
            return false;
        }
        if (getTimeStamp() == null ? reactionInfoSimpleItem_.getTimeStamp() != null : !getTimeStamp().equals(reactionInfoSimpleItem_.getTimeStamp())) {
            return false;
        }
        // Like the listeners, the click callback counts only by whether it is set.
        return (getUserClicked() == null) == (reactionInfoSimpleItem_.getUserClicked() == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if set and 0 if not, and the text values add their
        // own hash codes. With every field null the result is super.hashCode() times 31 to the
        // eighth power, with int overflow wrapping; setting only userClicked adds 1 to that.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        CharSequence reactionKey = this.reactionKey;
        int userClickedSet = 0;
        int hashCode2 = (hashCode + (reactionKey != null ? reactionKey.hashCode() : 0)) * 31;
        CharSequence authorDisplayName = this.authorDisplayName;
        int hashCode3 = (((hashCode2 + (authorDisplayName != null ? authorDisplayName.hashCode() : 0)) * 31) + (getTimeStamp() != null ? getTimeStamp().hashCode() : 0)) * 31;
        if (getUserClicked() != null) {
            userClickedSet = 1;
        }
        return hashCode3 + userClickedSet;
    }

    @Override
    public String toString() {
        // Listeners and the click callback are left out; only the three text values and the
        // parent's description appear.
        return "ReactionInfoSimpleItem_{reactionKey=" + this.reactionKey + ", authorDisplayName=" + this.authorDisplayName + ", timeStamp=" + getTimeStamp() + "}" + super.toString();
    }

    @Override
    public ReactionInfoSimpleItem_ authorDisplayName(CharSequence authorDisplayName) {
        // onMutation() runs before the field changes so Epoxy's base model can validate the
        // change; every data and listener setter in this class calls it in the same order.
        onMutation();
        this.authorDisplayName = authorDisplayName;
        return this;
    }

    @Override
    public ReactionInfoSimpleItem.Holder createNewHolder(ViewParent viewParent) {
        // Each call returns a fresh Holder; nothing from this model is written into it here.
        return new ReactionInfoSimpleItem.Holder();
    }

    @Override
    public void handlePostBind(ReactionInfoSimpleItem.Holder holder, int position) {
        // When a bound listener is set, it is notified after binding. Without one,
        // binding has no extra step.
        OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ReactionInfoSimpleItem.Holder holder, int position) {
    }

    @Override
    public ReactionInfoSimpleItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ onBind(OnModelBoundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ onUnbind(OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ reactionKey(CharSequence reactionKey) {
        onMutation();
        this.reactionKey = reactionKey;
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.reactionKey = null;
        this.authorDisplayName = null;
        // timeStamp and userClicked live in the parent, so they are cleared through its setters
        // rather than assigned here.
        super.setTimeStamp(null);
        super.setUserClicked(null);
        super.reset();
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ timeStamp(CharSequence timeStamp) {
        onMutation();
        // As with reset, the timestamp is written through the parent's setter, after onMutation().
        super.setTimeStamp(timeStamp);
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ userClicked(Function1<? super View, Unit> clickListener) {
        onMutation();
        super.setUserClicked(clickListener);
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ layout(@LayoutRes int layoutRes) {
        // layout, show, hide and spanSizeOverride only forward to the parent and return this,
        // which keeps a setter chain typed as this class; they make no onMutation() call here.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ show() {
        super.show();
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ReactionInfoSimpleItem.Holder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public ReactionInfoSimpleItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ReactionInfoSimpleItem.Holder holder) {
        OnModelVisibilityChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ReactionInfoSimpleItem.Holder holder) {
        // Same order as onVisibilityChanged: the listener first, then the parent; with no listener
        // only the parent runs.
        OnModelVisibilityStateChangedListener<ReactionInfoSimpleItem_, ReactionInfoSimpleItem.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * These getters make no onMutation() call; timeStamp() and userClicked() read through the
     * parent's getters.
     */
    public CharSequence authorDisplayName() {
        return this.authorDisplayName;
    }

    public CharSequence reactionKey() {
        return this.reactionKey;
    }

    @Override
    public ReactionInfoSimpleItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    public CharSequence timeStamp() {
        return super.getTimeStamp();
    }

    public Function1<? super View, Unit> userClicked() {
        return super.getUserClicked();
    }

    @Override
    public ReactionInfoSimpleItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ReactionInfoSimpleItem_ id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }
}
