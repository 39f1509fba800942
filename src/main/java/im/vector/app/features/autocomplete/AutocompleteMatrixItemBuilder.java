/*
 * Declares the chainable setters that configure one AutocompleteMatrixItem_ model before it is
 * added to an Epoxy list. They cover identity through the id overloads; row data through
 * avatarRenderer, matrixItem, subName and clickListener; layout and span size; and bind, unbind
 * and visibility listeners. Every method returns the builder, and AutocompleteMatrixItem_
 * implements each of them by returning itself.
 */
package im.vector.app.features.autocomplete;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link AutocompleteMatrixItem_}
 */
public interface AutocompleteMatrixItemBuilder {

    /**
     * Each id overload passes its arguments unchanged to the EpoxyModel id method of the same
     * shape. That id is how Epoxy matches this row across list updates.
     */
    AutocompleteMatrixItemBuilder id(long id);

    AutocompleteMatrixItemBuilder id(@Nullable Number... ids);

    AutocompleteMatrixItemBuilder id(long id, long id2);

    AutocompleteMatrixItemBuilder id(@Nullable CharSequence key);

    AutocompleteMatrixItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    AutocompleteMatrixItemBuilder id(@Nullable CharSequence key, long id);
    AutocompleteMatrixItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);
    AutocompleteMatrixItemBuilder matrixItem(PickerItem matrixItem);
    AutocompleteMatrixItemBuilder subName(String subName);
    /**
     * The callback receives the clicked View. Model equality checks only whether a callback is
     * set, not which one.
     */
    AutocompleteMatrixItemBuilder clickListener(Function1<? super View, Unit> onClick);

    AutocompleteMatrixItemBuilder layout(@LayoutRes int layoutRes);

    AutocompleteMatrixItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Each listener setter replaces any listener set earlier; passing null removes it.
     */
    AutocompleteMatrixItemBuilder onBind(
            OnModelBoundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

    AutocompleteMatrixItemBuilder onUnbind(
            OnModelUnboundListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

    AutocompleteMatrixItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);

    AutocompleteMatrixItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AutocompleteMatrixItem_, AutocompleteMatrixItem.Holder> listener);
}
