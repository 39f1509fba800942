/*
 * Fluent building contract for a square editable avatar row model. Each method sets one property
 * or callback and returns the builder, so calls can be chained. It has the same data properties as
 * FormEditableAvatarItem_ plus Epoxy's id, layout, span and lifecycle listener hooks, all typed to
 * FormEditableSquareAvatarItem_ and its Holder.
 */
package im.vector.app.features.form;

import android.net.Uri;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import im.vector.app.features.home.AvatarRenderer;

import unnamed.PickerItem;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for generating {@link EpoxyModel}s from {@link FormEditableSquareAvatarItem}.
 */
public interface FormEditableSquareAvatarItemBuilder {

    FormEditableSquareAvatarItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

    FormEditableSquareAvatarItemBuilder matrixItem(PickerItem matrixItem);

    FormEditableSquareAvatarItemBuilder enabled(boolean enabled);

    FormEditableSquareAvatarItemBuilder imageUri(Uri imageUri);

    /**
     * Both callbacks take the View that was clicked and return Unit, so Kotlin lambdas can be
     * passed directly.
     */
    FormEditableSquareAvatarItemBuilder clickListener(Function1<? super View, Unit> clickListener);

    FormEditableSquareAvatarItemBuilder deleteListener(Function1<? super View, Unit> deleteListener);

    /**
     * The id overloads accept one number, one or more character sequences, two numbers, a key with
     * a number, or several numbers.
     */
    FormEditableSquareAvatarItemBuilder id(long id);

    FormEditableSquareAvatarItemBuilder id(@Nullable CharSequence key);

    FormEditableSquareAvatarItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    FormEditableSquareAvatarItemBuilder id(long id1, long id2);

    FormEditableSquareAvatarItemBuilder id(@Nullable CharSequence key, long id);

    FormEditableSquareAvatarItemBuilder id(@Nullable Number... ids);

    FormEditableSquareAvatarItemBuilder layout(@LayoutRes int layoutRes);

    FormEditableSquareAvatarItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Listener parameters name the concrete model class and its Holder, so callbacks receive typed
     * objects without a cast.
     */
    FormEditableSquareAvatarItemBuilder onBind(OnModelBoundListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

    FormEditableSquareAvatarItemBuilder onUnbind(OnModelUnboundListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

    FormEditableSquareAvatarItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

    FormEditableSquareAvatarItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormEditableSquareAvatarItem_, FormEditableSquareAvatarItem.Holder> listener);

}
