/*
 * Declares the fluent setters through which a search result row model is configured; each returns
 * the builder so calls chain, and SearchResultItem_ implements them by storing the value and
 * returning itself.
 */
package im.vector.app.features.home.room.detail.search;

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

public interface SearchResultItemBuilder {
   /**
    * The id overloads give the row a stable identity for list diffing, built from a string key,
    * numbers, or combinations of them.
    */
   SearchResultItemBuilder id(@Nullable CharSequence key);

   SearchResultItemBuilder id(@Nullable CharSequence key, long id);

   SearchResultItemBuilder id(long id);

   SearchResultItemBuilder id(long id1, long id2);

   SearchResultItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

   SearchResultItemBuilder id(@Nullable Number... ids);

   SearchResultItemBuilder layout(@LayoutRes int layoutRes);

   /**
    * The four listener setters register callbacks that receive the model, its Holder and event
    * details such as the adapter position or visible size.
    */
   SearchResultItemBuilder onBind(OnModelBoundListener<SearchResultItem_, SearchResultItem.Holder> listener);

   SearchResultItemBuilder onUnbind(OnModelUnboundListener<SearchResultItem_, SearchResultItem.Holder> listener);

   SearchResultItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultItem_, SearchResultItem.Holder> listener);

   SearchResultItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultItem_, SearchResultItem.Holder> listener);

   /**
    * Row content: avatar renderer, preformatted date string, text as a CharSequence, sender, and a
    * callback that receives a View.
    */
   SearchResultItemBuilder avatarRenderer(AvatarRenderer avatarRenderer);

   SearchResultItemBuilder formattedDate(String formattedDate);

   SearchResultItemBuilder spannable(CharSequence spannable);

   SearchResultItemBuilder sender(PickerItem sender);

   SearchResultItemBuilder listener(Function1<? super View, Unit> listener);

   SearchResultItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
