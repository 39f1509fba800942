/*
 * Declares the chainable setters for a radio-style bottom-sheet action item. Each setter returns
 * the builder, covering ids, layout, the four lifecycle callbacks, title, description, selection
 * state, a click listener and span size.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public interface BottomSheetRadioActionItemBuilder {

    /**
     * The id overloads key an item by a number, a pair of numbers, one or more strings, a string
     * with a number, or a list of numbers.
     */
    BottomSheetRadioActionItemBuilder id(long id);

    BottomSheetRadioActionItemBuilder id(long id1, long id2);

    BottomSheetRadioActionItemBuilder id(@Nullable CharSequence key);

    BottomSheetRadioActionItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BottomSheetRadioActionItemBuilder id(@Nullable CharSequence key, long id);

    BottomSheetRadioActionItemBuilder id(@Nullable Number... ids);

    BottomSheetRadioActionItemBuilder layout(@LayoutRes int layoutRes);

    BottomSheetRadioActionItemBuilder onBind(OnModelBoundListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> onModelBoundListener_epoxyGeneratedModel);

    BottomSheetRadioActionItemBuilder onUnbind(OnModelUnboundListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel);

    BottomSheetRadioActionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

    BottomSheetRadioActionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BottomSheetRadioActionItem_, BottomSheetRadioActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel);

    /**
     * The title can be given as text or, through titleRes, as a string resource. titleRes takes a
     * boxed Integer, so null can be passed.
     */
    BottomSheetRadioActionItemBuilder title(CharSequence title);

    BottomSheetRadioActionItemBuilder titleRes(@StringRes Integer titleRes);

    BottomSheetRadioActionItemBuilder description(CharSequence description);

    BottomSheetRadioActionItemBuilder selected(boolean selected);

    /**
     * The listener is a Kotlin function that takes the clicked View and returns Unit, so a Java
     * caller's lambda must return Unit.INSTANCE.
     */
    BottomSheetRadioActionItemBuilder listener(Function1<? super View, Unit> listener);

    BottomSheetRadioActionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
