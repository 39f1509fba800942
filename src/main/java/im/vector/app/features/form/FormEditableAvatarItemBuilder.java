/*
 * Chainable setter contract for the editable-avatar form row model. Each method takes one property
 * or listener and returns the builder, so calls can be chained. The listener types are bound to
 * FormEditableAvatarItem_ and its Holder, so callbacks receive that concrete model and holder.
 */
package im.vector.app.features.form;

import android.net.Uri;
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

public interface FormEditableAvatarItemBuilder {

    FormEditableAvatarItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onVisibilityChanged);

    FormEditableAvatarItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onVisibilityStateChanged);

    /**
     * The id overloads accept longs, character sequences or numbers as the key for the row.
     */
    FormEditableAvatarItemBuilder id(long id);

    FormEditableAvatarItemBuilder id(long id, long id2);

    FormEditableAvatarItemBuilder id(@Nullable CharSequence key);

    FormEditableAvatarItemBuilder id(@Nullable CharSequence key, long id);

    FormEditableAvatarItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... key2);

    FormEditableAvatarItemBuilder id(@Nullable Number... ids);

    FormEditableAvatarItemBuilder layout(@LayoutRes int layoutRes);

    FormEditableAvatarItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    FormEditableAvatarItemBuilder imageUri(Uri imageUri);

    FormEditableAvatarItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    /**
     * matrixItem takes a PickerItem, unlike the other setters, whose parameter names match the
     * method name.
     */
    FormEditableAvatarItemBuilder matrixItem(PickerItem pickerItem);

    /**
     * Both click callbacks take the clicked View and return Unit, which is how a Kotlin function
     * with no result is typed.
     */
    FormEditableAvatarItemBuilder clickListener(Function1<? super View, Unit> clickListener);

    FormEditableAvatarItemBuilder deleteListener(Function1<? super View, Unit> deleteListener);

    /**
     * enabled takes a primitive boolean, so it can never be null.
     */
    FormEditableAvatarItemBuilder enabled(boolean enabled);

    FormEditableAvatarItemBuilder onBind(OnModelBoundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onBind);

    FormEditableAvatarItemBuilder onUnbind(OnModelUnboundListener<FormEditableAvatarItem_, FormEditableAvatarItem.Holder> onUnbind);

}
