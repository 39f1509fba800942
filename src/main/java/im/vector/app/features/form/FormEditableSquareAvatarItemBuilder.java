package im.vector.app.features.form;

import android.net.Uri;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import unnamed.PickerItem;
import unnamed.he0;
import unnamed.ie1;
import unnamed.kp2;
import unnamed.ne1;
import unnamed.oe1;
import unnamed.pe1;

/**
 * A builder interface for generating {@link EpoxyModel}s from {@link FormEditableSquareAvatarItem}.
 */
public interface FormEditableSquareAvatarItemBuilder {

    /**
     * Each method returns the builder so that calls can be chained.
     */
    FormEditableSquareAvatarItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    FormEditableSquareAvatarItemBuilder matrixItem(PickerItem matrixItem);

    FormEditableSquareAvatarItemBuilder enabled(boolean enabled);

    FormEditableSquareAvatarItemBuilder imageUri(Uri imageUri);

    FormEditableSquareAvatarItemBuilder clickListener(he0<? super View, kp2> clickListener);

    FormEditableSquareAvatarItemBuilder deleteListener(he0<? super View, kp2> deleteListener);

    FormEditableSquareAvatarItemBuilder id(long id);

    FormEditableSquareAvatarItemBuilder id(@Nullable CharSequence key);

    FormEditableSquareAvatarItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FormEditableSquareAvatarItemBuilder id(long id1, long id2);

    FormEditableSquareAvatarItemBuilder id(@Nullable CharSequence key, long id);

    FormEditableSquareAvatarItemBuilder id(@Nullable Number... ids);

    FormEditableSquareAvatarItemBuilder layout(@LayoutRes int layoutRes);

    FormEditableSquareAvatarItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Listener types are tied to FormEditableSquareAvatarItem_ and its Holder, so a listener typed
     * for another model does not compile here.
     */
    FormEditableSquareAvatarItemBuilder onBind(ie1<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

    FormEditableSquareAvatarItemBuilder onUnbind(ne1<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

    FormEditableSquareAvatarItemBuilder onVisibilityStateChanged(pe1<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

    FormEditableSquareAvatarItemBuilder onVisibilityChanged(oe1<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

}
