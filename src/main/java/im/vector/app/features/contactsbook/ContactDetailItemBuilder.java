/*
 * Declares the chaining setters for the contact-detail list model. Each method returns the
 * builder, so calls can be strung together, and ContactDetailItem_ implements each one by storing
 * the value and returning itself. A caller sets the id, the shown fields and any lifecycle
 * listeners before the model is handed to Epoxy.
 */
package im.vector.app.features.contactsbook;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public interface ContactDetailItemBuilder {

    ContactDetailItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback epoxyModelSpanSizeOverrideCallback);

    ContactDetailItemBuilder onUnbind(OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

    ContactDetailItemBuilder threePid(String threePid);

    ContactDetailItemBuilder matrixId(String matrixId);

    /**
     * The callback takes the clicked View and returns Unit, which is the shape of a Kotlin
     * function, so a Kotlin lambda can be passed here directly.
     */
    ContactDetailItemBuilder clickListener(Function1<? super View, Unit> clickListener_);

    ContactDetailItemBuilder onBind(OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

    ContactDetailItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

    ContactDetailItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

    ContactDetailItemBuilder id(long id);

    /**
     * The id overloads all set the Epoxy model id. The vararg and key-plus-parts forms let a
     * caller combine several values into one id.
     */
    ContactDetailItemBuilder id(@Nullable Number... ids);

    ContactDetailItemBuilder id(long id1, long id2);

    ContactDetailItemBuilder id(@Nullable CharSequence key);

    ContactDetailItemBuilder id(@Nullable CharSequence key, long id);

    ContactDetailItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... others);

    ContactDetailItemBuilder layout(@LayoutRes int layoutId);
}
