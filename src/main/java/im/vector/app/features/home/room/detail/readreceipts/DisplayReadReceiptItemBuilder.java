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

/**
 * Fluent setup for one read-receipt row, where every call returns the builder so calls chain. The
 * id overloads set the row's identity, which should stay the same across rebuilds so old and new
 * rows can be matched.
 */
public interface DisplayReadReceiptItemBuilder {

    DisplayReadReceiptItemBuilder id(long p0);

    DisplayReadReceiptItemBuilder id(long p0,
            long p1);

    DisplayReadReceiptItemBuilder id(
            @Nullable CharSequence p0);

    DisplayReadReceiptItemBuilder id(
            @Nullable CharSequence p0,
            long p1);

    DisplayReadReceiptItemBuilder id(
            @Nullable CharSequence p0,
            @Nullable CharSequence... p1);

    DisplayReadReceiptItemBuilder id(
            @Nullable Number... p0);

    DisplayReadReceiptItemBuilder layout(
            @LayoutRes int p0);

    /**
     * Listener hooks are typed to the concrete item and its Holder, so callbacks receive the full
     * model.
     */
    DisplayReadReceiptItemBuilder onBind(
            OnModelBoundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> p0);

    DisplayReadReceiptItemBuilder onUnbind(
            OnModelUnboundListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> p0);

    DisplayReadReceiptItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> p0);

    DisplayReadReceiptItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DisplayReadReceiptItem_, DisplayReadReceiptItem.Holder> p0);

    DisplayReadReceiptItemBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    DisplayReadReceiptItemBuilder avatarRenderer(
            AvatarRenderer p0);

    /**
     * matrixItem, timestamp and avatarRenderer are compared by value in equality. userClicked only
     * counts as set or unset.
     */
    DisplayReadReceiptItemBuilder matrixItem(
            PickerItem p0);

    DisplayReadReceiptItemBuilder timestamp(
            CharSequence p0);

    DisplayReadReceiptItemBuilder userClicked(
            Function1<? super View, Unit> p0);

}
