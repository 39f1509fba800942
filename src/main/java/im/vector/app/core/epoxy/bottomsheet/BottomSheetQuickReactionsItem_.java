/*
 * Adds a fluent builder to the quick-reactions bottom-sheet item. Each setter stores a value and
 * returns the same instance, so calls can be chained, and the data and callback setters call
 * onMutation() before they write. Equality and hashing compare the font provider, texts, selecteds
 * and listener by value. The four lifecycle callbacks are compared only by whether they are set.
 * Bind, unbind and visibility events from the framework pass through this class to the registered
 * callbacks, and reset() sets every stored value back to null.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.EmojiCompatFontProvider;

import java.util.List;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BottomSheetQuickReactionsItem_ extends BottomSheetQuickReactionsItem
        implements GeneratedModel<BottomSheetQuickReactionsItem.Holder>, BottomSheetQuickReactionsItemBuilder {
    /**
     * Optional lifecycle callbacks. Each is null until set through onBind, onUnbind,
     * onVisibilityStateChanged or onVisibilityChanged, and reset() clears them again.
     */
    private OnModelBoundListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BottomSheetQuickReactionsItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BottomSheetQuickReactionsItem_ that = (BottomSheetQuickReactionsItem_) o;
        // Callbacks count only by presence, so two models holding different non-null bound
        // listeners, such as two separate lambda instances, still pass this check.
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
        // The remaining fields use null-aware value equality: two null texts lists match, but a
        // null list and an empty list do not.
        if (fontProvider != null ? !fontProvider.equals(that.fontProvider) : that.fontProvider != null) {
            return false;
        }
        if (texts != null ? !texts.equals(that.texts) : that.texts != null) {
            return false;
        }
        if (selecteds != null ? !selecteds.equals(that.selecteds) : that.selecteds != null) {
            return false;
        }
        // The listener is compared with its own equals, so two distinct listener objects that keep
        // the default identity equality make the models unequal.
        if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the parent hash and folds in each field with the multiply-by-31 step. A
        // callback adds 1 or 0, which keeps the hash in line with equals. For example, with only
        // the bound callback set, the first fold gives 31*super + 1, and the next three folds add
        // 0 after each multiply.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (fontProvider != null ? fontProvider.hashCode() : 0);
        result = 31 * result + (texts != null ? texts.hashCode() : 0);
        result = 31 * result + (selecteds != null ? selecteds.hashCode() : 0);
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the data fields and the listener but not the four callbacks, then appends the
        // parent's own string.
        return "BottomSheetQuickReactionsItem_{" +
                "fontProvider=" + fontProvider +
                ", texts=" + texts +
                ", selecteds=" + selecteds +
                ", listener=" + getListener() +
                "}" + super.toString();
    }

    /**
     * No work is needed before binding, so this hook stays empty.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final BottomSheetQuickReactionsItem.Holder object, final int position) {
    }

    @Override
    public void handlePostBind(final BottomSheetQuickReactionsItem.Holder object, int position) {
        // Called once the holder has been bound, so the callback receives the bound holder and the
        // unchanged position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public BottomSheetQuickReactionsItem.Holder createNewHolder(ViewParent parent) {
        // Each call creates a new, empty holder instance.
        return new BottomSheetQuickReactionsItem.Holder();
    }

    @Override
    public BottomSheetQuickReactionsItem_ fontProvider(EmojiCompatFontProvider fontProvider) {
        // onMutation() runs before the field is written, so any check it makes sees the model in
        // its old state.
        onMutation();
        this.fontProvider = fontProvider;
        return this;
    }

    public EmojiCompatFontProvider fontProvider() {
        return fontProvider;
    }

    /**
     * Like layout, show, spanSizeOverride and the id overloads, this delegates to the parent and
     * narrows the return type for chaining. It does not call onMutation() here.
     */
    @Override
    public BottomSheetQuickReactionsItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ listener(BottomSheetQuickReactionsItem.Listener listener) {
        onMutation();
        // The listener is stored through the parent's setter rather than a field here. listener()
        // reads it back, and equals and hashCode compare it.
        super.setListener(listener);
        return this;
    }

    public BottomSheetQuickReactionsItem.Listener listener() {
        return super.getListener();
    }

    @Override
    public BottomSheetQuickReactionsItem_ onBind(
            OnModelBoundListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ onUnbind(
            OnModelUnboundListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BottomSheetQuickReactionsItem_, BottomSheetQuickReactionsItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    BottomSheetQuickReactionsItem.Holder object) {
        // The registered callback is told first, then the parent's own handling runs with the same
        // values.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         BottomSheetQuickReactionsItem.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The callback receives the raw visibility state int before the parent processes it.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this,
                    object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BottomSheetQuickReactionsItem_ reset() {
        // Clears every field that equals and hashCode compare, with the listener going through
        // setListener(null), before the parent resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        fontProvider = null;
        texts = null;
        selecteds = null;
        super.setListener(null);
        super.reset();
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ selecteds(List<Boolean> selecteds) {
        onMutation();
        // The list is kept by reference, not copied, so later edits to the caller's list change
        // this model's equality and hash.
        this.selecteds = selecteds;
        return this;
    }

    public List<Boolean> selecteds() {
        return selecteds;
    }

    @Override
    public BottomSheetQuickReactionsItem_ show() {
        super.show();
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ texts(List<String> texts) {
        onMutation();
        this.texts = texts;
        return this;
    }

    public List<String> texts() {
        return texts;
    }

    @Override
    public BottomSheetQuickReactionsItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ id(@Nullable CharSequence key,
                                             @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BottomSheetQuickReactionsItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void unbind(BottomSheetQuickReactionsItem.Holder object) {
        // The parent unbinds first and the unbound callback runs after it, the reverse of
        // visibility handling, where the callback comes first.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }
}
