/*
 * Implements the group summary row model that groupSummaryItem creates: setters store rendering
 * inputs and four optional lifecycle callbacks, each guarded by onMutation, and return this for
 * chaining. During the row's life Epoxy calls handlePostBind, the visibility hooks and unbind, and
 * each forwards to its stored callback when one is set. equals and hashCode decide whether Epoxy's
 * diff treats two builds of the row as the same, and reset returns the model to its empty state.
 */
package im.vector.app.features.grouplist;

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

public class GroupSummaryItem_ extends GroupSummaryItem implements GeneratedModel<GroupSummaryItem.Holder>, GroupSummaryItemBuilder {
    /**
     * The four callbacks set through onBind, onUnbind, onVisibilityChanged and
     * onVisibilityStateChanged; each stays null until set and is cleared by reset.
     */
    private OnModelBoundListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Nothing needs doing before bind, so this hook is empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, GroupSummaryItem.Holder holder, int position) {
    }

    /**
     * Compares listeners only by whether they are set, not by identity, so a row rebuilt with a
     * new click lambda still counts as equal and is not rebound just for that; avatarRenderer and
     * matrixItem use their own equals with null matching only null, and selected is compared by
     * value.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupSummaryItem_)) {
            return false;
        }
        // The superclass check comes first, so the state it keeps must match as well.
        if (!super.equals(obj)) {
            return false;
        }
        GroupSummaryItem_ groupSummaryItem_ = (GroupSummaryItem_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (groupSummaryItem_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (groupSummaryItem_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (groupSummaryItem_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (groupSummaryItem_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (this.avatarRenderer != null) {
            if (!this.avatarRenderer.equals(groupSummaryItem_.avatarRenderer)) {
                return false;
            }
        } else if (groupSummaryItem_.avatarRenderer != null) {
            return false;
        }
        if (this.matrixItem != null) {
            if (!this.matrixItem.equals(groupSummaryItem_.matrixItem)) {
                return false;
            }
        } else if (groupSummaryItem_.matrixItem != null) {
            return false;
        }
        if (getSelected() != groupSummaryItem_.getSelected()) {
            return false;
        }
        if ((getListener() == null) != (groupSummaryItem_.getListener() == null)) {
            return false;
        }
        return true;
    }

    /**
     * Runs after the bind has filled the holder, giving the onBind callback the bound holder and
     * adapter position.
     */
    @Override
    public void handlePostBind(GroupSummaryItem.Holder holder, int position) {
        OnModelBoundListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, position);
        }
    }

    /**
     * Mirrors equals field by field in the same order, with each listener adding only 1 or 0, so
     * equal models hash alike. For example, with super.hashCode() 0, no callbacks, null renderer
     * and item, selected true and a click listener set, the steps give 0 up to the item, then (0 *
     * 31 + 1) * 31 + 1 = 32.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        AvatarRenderer avatarRenderer = this.avatarRenderer;
        int hashCode2 = (hashCode + (avatarRenderer != null ? avatarRenderer.hashCode() : 0)) * 31;
        PickerItem pickerItem = this.matrixItem;
        return ((((hashCode2 + (pickerItem != null ? pickerItem.hashCode() : 0)) * 31) + (getSelected() ? 1 : 0)) * 31) + (getListener() != null ? 1 : 0);
    }

    /**
     * Prints the rendering inputs followed by the superclass text; the callbacks and click
     * listener are left out.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.create("GroupSummaryItem_{avatarRenderer=").append(this.avatarRenderer).append(", matrixItem=")
                .append(this.matrixItem).append(", selected=").append(getSelected()).append("}").append(super.toString())
                .toString();
    }

    @Override
    public GroupSummaryItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
        // onMutation comes before the write so Epoxy can refuse changes to a model it already
        // holds.
        onMutation();
        this.avatarRenderer = avatarRenderer;
        return this;
    }

    @Override
    public GroupSummaryItem.Holder createNewHolder(ViewParent viewParent) {
        // Each holder starts empty; viewParent is not needed to create it.
        return new GroupSummaryItem.Holder();
    }

    /**
     * show, hide, layout, spanSizeOverride and the id overloads only delegate to the superclass
     * and return this, so chains keep the GroupSummaryItem_ type.
     */
    @Override
    public GroupSummaryItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GroupSummaryItem_ listener(Function1<? super View, Unit> clickListener) {
        onMutation();
        // The listener is kept in the superclass, so it is set through setListener rather than a
        // field here.
        super.setListener(clickListener);
        return this;
    }

    @Override
    public GroupSummaryItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GroupSummaryItem.Holder holder) {
        OnModelVisibilityStateChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * These getters read the current values without onMutation, so reading is allowed at any time.
     */
    public AvatarRenderer avatarRenderer() {
        return this.avatarRenderer;
    }

    public PickerItem matrixItem() {
        return this.matrixItem;
    }

    @Override
    public GroupSummaryItem_ show() {
        super.show();
        return this;
    }

    /**
     * selected and listener are read through the superclass getters, where those values are kept.
     */
    public boolean selected() {
        return super.getSelected();
    }

    public Function1<? super View, Unit> listener() {
        return super.getListener();
    }

    @Override
    public GroupSummaryItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GroupSummaryItem.Holder holder) {
        OnModelVisibilityChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void unbind(GroupSummaryItem.Holder holder) {
        // The superclass unbind runs first, so the onUnbind callback sees the holder after the
        // superclass has finished with it.
        super.unbind(holder);
        OnModelUnboundListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public GroupSummaryItem_ onBind(OnModelBoundListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelBoundListener) {
        // Setting a callback counts as a change, so it goes through onMutation like the other
        // setters.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public GroupSummaryItem_ onUnbind(OnModelUnboundListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public GroupSummaryItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Clears every value this model owns, setting selected back to false and the click listener to
     * null, before super.reset clears the base state; this method does not call onMutation itself,
     * unlike the setters.
     */
    @Override
    public GroupSummaryItem_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.avatarRenderer = null;
        this.matrixItem = null;
        super.setSelected(false);
        super.setListener(null);
        super.reset();
        return this;
    }

    @Override
    public GroupSummaryItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GroupSummaryItem_ matrixItem(PickerItem pickerItem) {
        // matrixItem takes a PickerItem and is compared with equals, so a changed item makes the
        // row rebind.
        onMutation();
        this.matrixItem = pickerItem;
        return this;
    }

    @Override
    public GroupSummaryItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public GroupSummaryItem_ onVisibilityChanged(OnModelVisibilityChangedListener<GroupSummaryItem_, GroupSummaryItem.Holder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public GroupSummaryItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GroupSummaryItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GroupSummaryItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GroupSummaryItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GroupSummaryItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GroupSummaryItem_ selected(boolean selected) {
        // selected is stored in the superclass and takes part in equals, so toggling it changes
        // the diff result for the row.
        onMutation();
        super.setSelected(selected);
        return this;
    }
}
