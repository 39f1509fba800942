/*
 * Declares the chainable setter surface for one read-receipt row model, with every method
 * returning the builder so calls can be chained. DisplayReadReceiptItem_ implements it, so the
 * Kotlin helper can expose only this view while a caller fills in the model. The methods fall into
 * groups: identity, layout and span, lifecycle listeners, and the row's data.
 */
package im.vector.app.features.home.room.detail.readreceipts;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

public interface DisplayReadReceiptItemBuilder {

    DisplayReadReceiptItemBuilder id(long id);

    /**
     * All id overloads feed the model's single Epoxy id; the overload chosen only changes how that
     * key is formed from the given values.
     */
    DisplayReadReceiptItemBuilder id(long id1,
            long id2);

    DisplayReadReceiptItemBuilder id(
            @Nullable CharSequence key);

    DisplayReadReceiptItemBuilder id(
            @Nullable CharSequence key,
            long secondaryKey);

    /**
     * Varargs key form; otherKeys may be empty.
     */
    DisplayReadReceiptItemBuilder id(
            @Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    DisplayReadReceiptItemBuilder id(
            @Nullable Number... ids);

    DisplayReadReceiptItemBuilder layout(
            @LayoutRes int layoutRes);

    /**
     * Listener types are tied to the concrete model class, so callbacks receive
     * DisplayReadReceiptItem_ and its Holder rather than this interface.
     */
    DisplayReadReceiptItemBuilder onBind(
            OnModelBoundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener);

    DisplayReadReceiptItemBuilder onUnbind(
            OnModelUnboundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener);

    DisplayReadReceiptItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener);

    DisplayReadReceiptItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> listener);

    DisplayReadReceiptItemBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    DisplayReadReceiptItemBuilder avatarRenderer(
            AvatarRenderer avatarRenderer);

    /**
     * The implementation stores this value in the field of the same name and compares it by value
     * in equals, so a different value makes the row count as changed.
     */
    DisplayReadReceiptItemBuilder matrixItem(
            PickerItem matrixItem);

    DisplayReadReceiptItemBuilder timestamp(
            CharSequence timestamp);

    /**
     * Click callback receiving the clicked View. In the implementation only whether it is null
     * affects equality, so swapping one non-null lambda for another does not mark the model
     * changed.
     */
    DisplayReadReceiptItemBuilder userClicked(
            Function1<? super View, Unit> userClicked);

}
