/*
 * Declares the chainable setters for a bottom-sheet message preview model. These cover ids and
 * layout, an avatar renderer with a matrixItem, time, body and body details text, image data with
 * its ImageContentRenderer, a userClicked function and a text MovementMethod. Every method returns
 * the builder, so a preview can be configured in one expression. The four lifecycle listener types
 * are tied to BottomSheetMessagePreviewItem_ and its Holder.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.text.method.MovementMethod;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.media.ImageContentRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import kotlin.Unit;

public interface BottomSheetMessagePreviewItemBuilder {

    /**
     * The id, layout and spanSizeOverride entries match those of BottomSheetActionItemBuilder,
     * each returning this builder so calls can be chained.
     */
    BottomSheetMessagePreviewItemBuilder id(long id);

    BottomSheetMessagePreviewItemBuilder id(@Nullable Number... ids);

    BottomSheetMessagePreviewItemBuilder id(long id1, long id2);

    BottomSheetMessagePreviewItemBuilder id(@Nullable CharSequence id);

    BottomSheetMessagePreviewItemBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... idN);

    BottomSheetMessagePreviewItemBuilder id(@Nullable CharSequence key, long id);

    BottomSheetMessagePreviewItemBuilder layout(@LayoutRes int layoutRes);

    BottomSheetMessagePreviewItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The renderers are supplied as model properties, the AvatarRenderer alongside matrixItem and
     * the ImageContentRenderer alongside its Data value.
     */
    BottomSheetMessagePreviewItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    BottomSheetMessagePreviewItemBuilder matrixItem(PickerItem matrixItem);

    /**
     * time, body and bodyDetails take CharSequence, so styled spans can be passed as well as plain
     * strings.
     */
    BottomSheetMessagePreviewItemBuilder time(CharSequence time);

    BottomSheetMessagePreviewItemBuilder body(CharSequence body);

    BottomSheetMessagePreviewItemBuilder bodyDetails(CharSequence bodyDetails);

    BottomSheetMessagePreviewItemBuilder data(ImageContentRenderer.Data data);

    BottomSheetMessagePreviewItemBuilder imageContentRenderer(ImageContentRenderer imageContentRenderer);

    /**
     * userClicked is a Kotlin Function1 that accepts a View or a supertype of it and returns Unit,
     * the same shape as the action row's listener.
     */
    BottomSheetMessagePreviewItemBuilder userClicked(Function1<? super View, Unit> userClicked);

    /**
     * MovementMethod is the Android interface a TextView uses for cursor movement and link
     * handling.
     */
    BottomSheetMessagePreviewItemBuilder movementMethod(MovementMethod movementMethod);

    BottomSheetMessagePreviewItemBuilder onBind(OnModelBoundListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> onModelBoundListener);

    BottomSheetMessagePreviewItemBuilder onUnbind(OnModelUnboundListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> onModelUnboundListener);

    BottomSheetMessagePreviewItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> onModelVisibilityChangedListener);

    BottomSheetMessagePreviewItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetMessagePreviewItem_, BottomSheetMessagePreviewItem.Holder> onModelVisibilityStateChangedListener);
}
