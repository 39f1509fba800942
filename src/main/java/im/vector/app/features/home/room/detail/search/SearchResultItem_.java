/*
 * Concrete Epoxy model for one search result row, adding fluent setters, four optional lifecycle
 * listeners and equality rules on top of SearchResultItem. Each content and listener setter first
 * calls onMutation, then writes the value. equals and hashCode decide whether a rebuilt model
 * counts as changed when Epoxy diffs the list. The bind, unbind and visibility hooks forward
 * events to whichever listeners are set.
 */
package im.vector.app.features.home.room.detail.search;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import unnamed.PickerItem;
import unnamed.StringBuilderFactory;
import kotlin.Unit;

public class SearchResultItem_ extends SearchResultItem implements GeneratedModel<SearchResultItem.Holder>, SearchResultItemBuilder {
   /**
    * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
    * onVisibilityChanged; each stays null until set and is cleared again by reset.
    */
   private OnModelBoundListener<SearchResultItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<SearchResultItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<SearchResultItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<SearchResultItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SearchResultItem_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         SearchResultItem_ other = (SearchResultItem_)o;
         // Listeners count only by whether they are set, not by identity, so a model rebuilt with
         // new listener instances still equals the old one and is not treated as changed for that
         // reason.
         if (this.onModelBoundListener_epoxyGeneratedModel == null != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if (this.onModelUnboundListener_epoxyGeneratedModel == null != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null != (other.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null != (other.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else {
            // Content fields are compared by value, with null matching only null; a mismatch in
            // any of the four ends the check.
            if (this.avatarRenderer != null) {
               if (!this.avatarRenderer.equals(other.avatarRenderer)) {
                  return false;
               }
            } else if (other.avatarRenderer != null) {
               return false;
            }

            if (this.getFormattedDate() != null) {
               if (!this.getFormattedDate().equals(other.getFormattedDate())) {
                  return false;
               }
            } else if (other.getFormattedDate() != null) {
               return false;
            }

            if (this.spannable != null) {
               if (!this.spannable.equals(other.spannable)) {
                  return false;
               }
            } else if (other.spannable != null) {
               return false;
            }

            if (this.getSender() != null) {
               if (!this.getSender().equals(other.getSender())) {
                  return false;
               }
            } else if (other.getSender() != null) {
               return false;
            }

            // The View callback likewise counts only by presence, so swapping one lambda for
            // another never makes two models unequal.
            return this.getListener() == null == (other.getListener() == null);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the super hash and each field in by multiplying by 31 and adding, giving super*31^9
      // + bound*31^8 + unbound*31^7 + visibilityState*31^6 + visibility*31^5 + avatar*31^4 +
      // date*31^3 + spannable*31^2 + sender*31 + listener, with int overflow wrapping silently.
      int result = super.hashCode();
      byte listenerHash = 0;
      byte boundHash;
      // Listeners contribute 1 when set and 0 when null, matching equals; two models that differ
      // only in whether the View callback is set get hashes that differ by exactly 1.
      if (this.onModelBoundListener_epoxyGeneratedModel != null) {
         boundHash = 1;
      } else {
         boundHash = 0;
      }

      result = result * 31 + boundHash;
      byte unboundHash;
      if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
         unboundHash = 1;
      } else {
         unboundHash = 0;
      }

      byte visibilityStateHash;
      if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         visibilityStateHash = 1;
      } else {
         visibilityStateHash = 0;
      }

      byte visibilityHash;
      if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         visibilityHash = 1;
      } else {
         visibilityHash = 0;
      }

      int spannableHash = 0;
      int avatarRendererHash;
      if (this.avatarRenderer != null) {
         avatarRendererHash = this.avatarRenderer.hashCode();
      } else {
         avatarRendererHash = 0;
      }

      int formattedDateHash;
      if (this.getFormattedDate() != null) {
         formattedDateHash = this.getFormattedDate().hashCode();
      } else {
         formattedDateHash = 0;
      }

      int senderHash = 0;
      if (this.spannable != null) {
         spannableHash = this.spannable.hashCode();
      }

      if (this.getSender() != null) {
         senderHash = this.getSender().hashCode();
      }

      int combined = ((((((result * 31 + unboundHash) * 31 + visibilityStateHash) * 31 + visibilityHash) * 31 + avatarRendererHash) * 31 + formattedDateHash) * 31 + spannableHash) * 31 + senderHash;
      if (this.getListener() != null) {
         listenerHash = 1;
      }

      return combined * 31 + listenerHash;
   }

   @Override
   public String toString() {
      // Lists only the content fields, leaving out all listeners and the View callback, then
      // appends the base model's own string after the closing brace.
      StringBuilder builder = StringBuilderFactory.create("SearchResultItem_{avatarRenderer=");
      builder.append(this.avatarRenderer);
      builder.append(", formattedDate=");
      builder.append(this.getFormattedDate());
      builder.append(", spannable=");
      builder.append(this.spannable);
      builder.append(", sender=");
      builder.append(this.getSender());
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   @Override
   public SearchResultItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
      // Every content and listener setter calls onMutation before writing, which lets Epoxy's
      // validation reject changes made to a model already added to a controller.
      this.onMutation();
      this.avatarRenderer = avatarRenderer;
      return this;
   }

   @Override
   public Holder createNewHolder(ViewParent parent) {
      // The parent view is not used; each call returns a new, unbound Holder.
      return new Holder();
   }

   @Override
   public SearchResultItem_ formattedDate(String formattedDate) {
      this.onMutation();
      // Date, listener and sender are stored through the parent's setters, while avatarRenderer
      // and spannable are written to the fields directly.
      super.setFormattedDate(formattedDate);
      return this;
   }

   @Override
   public void handlePostBind(Holder holder, int position) {
      // Runs after the row has been bound and passes the adapter position to the onBind listener,
      // if one is set.
      if (this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
      }

   }

   @Override
   public SearchResultItem_ hide() {
      // hide, show, layout, spanSizeOverride and the id overloads only delegate to the base model
      // and narrow the return type, so chained calls keep access to this class's setters.
      super.hide();
      return this;
   }

   @Override
   public SearchResultItem_ listener(Function1<? super View, Unit> listener) {
      this.onMutation();
      super.setListener(listener);
      return this;
   }

   @Override
   public SearchResultItem_ onBind(OnModelBoundListener<SearchResultItem_, Holder> listener) {
      this.onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public SearchResultItem_ onUnbind(OnModelUnboundListener<SearchResultItem_, Holder> listener) {
      this.onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public SearchResultItem_ reset() {
      // Clears every listener and content field back to null, then lets the base model reset its
      // own state; unlike the setters it does not call onMutation.
      this.onModelBoundListener_epoxyGeneratedModel = null;
      this.onModelUnboundListener_epoxyGeneratedModel = null;
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
      this.avatarRenderer = null;
      super.setFormattedDate(null);
      this.spannable = null;
      super.setSender(null);
      super.setListener(null);
      super.reset();
      return this;
   }

   @Override
   public SearchResultItem_ sender(PickerItem sender) {
      this.onMutation();
      super.setSender(sender);
      return this;
   }

   @Override
   public SearchResultItem_ spannable(CharSequence spannable) {
      this.onMutation();
      this.spannable = spannable;
      return this;
   }

   @Override
   public SearchResultItem_ layout(@LayoutRes int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public SearchResultItem_ show() {
      super.show();
      return this;
   }

   @Override
   public SearchResultItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      super.spanSizeOverride(spanSizeOverride);
      return this;
   }

   /**
    * Plain getters returning the current values; formattedDate, listener and sender read through
    * the parent's accessors rather than a field here.
    */
   public AvatarRenderer avatarRenderer() {
      return this.avatarRenderer;
   }

   public String formattedDate() {
      return super.getFormattedDate();
   }

   public Function1<? super View, Unit> listener() {
      return super.getListener();
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
      // The registered listener is told first, and the base model's own handling runs after it.
      if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   public PickerItem sender() {
      return super.getSender();
   }

   @Override
   public SearchResultItem_ show(boolean show) {
      super.show(show);
      return this;
   }

   public CharSequence spannable() {
      return this.spannable;
   }

   @Override
   public void unbind(Holder holder) {
      // Unlike the visibility hooks, the base unbind runs before the onUnbind listener, so the
      // listener sees the holder after the base model has finished unbinding it.
      super.unbind(holder);
      if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
         this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
      }

   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, Holder holder) {
      // Same order as onVisibilityChanged: listener first, then the base model.
      if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   @Override
   public SearchResultItem_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultItem_, Holder> listener) {
      this.onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public SearchResultItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultItem_, Holder> listener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public SearchResultItem_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public SearchResultItem_ id(@Nullable Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public SearchResultItem_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public SearchResultItem_ id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public SearchResultItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public SearchResultItem_ id(@Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   /**
    * Does nothing, so no listener hook runs before binding; only handlePostBind reports binds.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder, int position) {
   }
}
