/*
 * Epoxy model for a bottom sheet title row. It adds chainable setters, four optional lifecycle
 * listeners and value-based equality to BottomSheetTitleItem. Setters for title, subtitle and
 * listeners call onMutation before storing a value. The id, layout, span and visibility calls hand
 * off to the superclass and return this. Epoxy calls the bind, unbind and visibility hooks, and
 * each one passes the event to its listener when that listener is set. equals and hashCode cover
 * superclass state, which listeners are present, the title and the subtitle, so Epoxy can compare
 * models when diffing.
 */
package im.vector.app.core.ui.bottomsheet;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import unnamed.StringBuilderFactory;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BottomSheetTitleItem_ extends BottomSheetTitleItem implements GeneratedModel<BottomSheetTitleItem.Holder>, BottomSheetTitleItemBuilder {
   /**
    * Each listener is null until it is set. Only whether it is set affects equals and hashCode;
    * which listener it is does not.
    */
   private OnModelBoundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

   /**
    * Models are equal when the superclass agrees, the same listeners are present or absent, and
    * title and subtitle match, with null equal to null. Replacing one set listener with a
    * different one keeps two models equal.
    */
   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof BottomSheetTitleItem_)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         BottomSheetTitleItem_ other = (BottomSheetTitleItem_)o;
         // Only nullness is compared. If this model has a bound listener and the other does not,
         // true != false holds and the method returns false.
         if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (other.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (other.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (other.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (other.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else {
            String title = this.title;
            if (title != null) {
               if (!title.equals(other.title)) {
                  return false;
               }
            } else if (other.title != null) {
               return false;
            }

            // The subtitle lives in the superclass, so it is read through the getter rather than a
            // field.
            if (this.getSubTitle() != null) {
               if (!this.getSubTitle().equals(other.getSubTitle())) {
                  return false;
               }
            } else if (other.getSubTitle() != null) {
               return false;
            }

            return true;
         }
      }
   }

   /**
    * Must stay consistent with equals. It starts from the superclass hash, then folds in 1 or 0
    * for each listener, then the title hash, then the subtitle hash, each step as result*31+value.
    * Int overflow wraps silently, which does no harm because only consistency matters.
    */
   @Override
   public int hashCode() {
      int result = super.hashCode();
      int flag;
      // Example: with a superclass hash of 7 and only the bound listener set, the four listener
      // steps give 218, 6758, 209498 and 6494438.
      if (this.onModelBoundListener_epoxyGeneratedModel != null) {
         flag = 1;
      } else {
         flag = 0;
      }

      result = result * 31 + flag;
      if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
         flag = 1;
      } else {
         flag = 0;
      }

      result = result * 31 + flag;
      if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         flag = 1;
      } else {
         flag = 0;
      }

      result = result * 31 + flag;
      if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         flag = 1;
      } else {
         flag = 0;
      }

      result = result * 31 + flag;
      String title = this.title;
      // A null title contributes 0, matching equals, which treats two null titles as equal.
      int titleHash = 0;
      if (title != null) {
         titleHash = title.hashCode();
      }

      result = result * 31 + titleHash;
      int subTitleHash = 0;
      if (this.getSubTitle() != null) {
         subTitleHash = this.getSubTitle().hashCode();
      }

      return result * 31 + subTitleHash;
   }

   /**
    * Prints title and subtitle, then appends the superclass string after the closing brace.
    */
   @Override
   public String toString() {
      return StringBuilderFactory.newBuilder("BottomSheetTitleItem_{title=").append(this.title).append(", subTitle=").append(this.getSubTitle())
            .append("}").append(super.toString()).toString();
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BottomSheetTitleItem.Holder holder) {
      // The listener runs before the superclass handles the visibility change.
      OnModelVisibilityChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
      if (listener != null) {
         listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   /**
    * The parent is ignored; each call returns a new, empty holder.
    */
   @Override
   public BottomSheetTitleItem.Holder createNewHolder(ViewParent parent) {
      return new BottomSheetTitleItem.Holder();
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, BottomSheetTitleItem.Holder holder) {
      // As with visibility changes, the listener is told before the superclass.
      OnModelVisibilityStateChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
      if (listener != null) {
         listener.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }

   /**
    * Only the bound listener runs after binding, and the adapter position is passed to it
    * unchanged.
    */
   @Override
   public void handlePostBind(BottomSheetTitleItem.Holder holder, int position) {
      OnModelBoundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener = this.onModelBoundListener_epoxyGeneratedModel;
      if (listener != null) {
         listener.onModelBound(this, holder, position);
      }

   }

   /**
    * show and hide only narrow the return type to this class so chained calls keep the full
    * builder API. Visibility itself is handled by the superclass.
    */
   @Override
   public BottomSheetTitleItem_ hide() {
      super.hide();
      return this;
   }

   /**
    * Getter overload of subTitle; the setter form is subTitle(String).
    */
   public String subTitle() {
      return super.getSubTitle();
   }

   @Override
   public BottomSheetTitleItem_ show() {
      super.show();
      return this;
   }

   @Override
   public BottomSheetTitleItem_ show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public BottomSheetTitleItem_ onVisibilityChanged(@Nullable OnModelVisibilityChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener) {
      // onMutation runs before the field changes, as in every setter here that stores state in
      // this class.
      this.onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   /**
    * Nothing needs preparing before bind.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, BottomSheetTitleItem.Holder holder, int position) {
   }

   @Override
   public BottomSheetTitleItem_ onBind(@Nullable OnModelBoundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener) {
      this.onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   public String title() {
      return this.title;
   }

   /**
    * Clears the listeners, title and subtitle before the superclass reset, leaving the model as if
    * newly created. The subtitle is cleared through the superclass setter because the field lives
    * there.
    */
   @Override
   public BottomSheetTitleItem_ reset() {
      this.onModelBoundListener_epoxyGeneratedModel = null;
      this.onModelUnboundListener_epoxyGeneratedModel = null;
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
      this.title = null;
      super.setSubTitle(null);
      super.reset();
      return this;
   }

   /**
    * The id overloads pass straight to the superclass and return this so chaining keeps this type.
    */
   @Override
   public BottomSheetTitleItem_ id(@Nullable Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public BottomSheetTitleItem_ id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public BottomSheetTitleItem_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public void unbind(BottomSheetTitleItem.Holder holder) {
      // Unlike the visibility hooks, the superclass runs first here, so the listener sees the
      // holder after unbinding.
      super.unbind(holder);
      OnModelUnboundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener = this.onModelUnboundListener_epoxyGeneratedModel;
      if (listener != null) {
         listener.onModelUnbound(this, holder);
      }

   }

   @Override
   public BottomSheetTitleItem_ onVisibilityStateChanged(@Nullable OnModelVisibilityStateChangedListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public BottomSheetTitleItem_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   /**
    * Passes the span callback to the superclass; null is allowed.
    */
   @Override
   public BottomSheetTitleItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      super.spanSizeOverride(spanSizeOverride);
      return this;
   }

   @Override
   public BottomSheetTitleItem_ subTitle(String subTitle) {
      this.onMutation();
      super.setSubTitle(subTitle);
      return this;
   }

   @Override
   public BottomSheetTitleItem_ layout(@LayoutRes int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public BottomSheetTitleItem_ title(String title) {
      this.onMutation();
      this.title = title;
      return this;
   }

   @Override
   public BottomSheetTitleItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public BottomSheetTitleItem_ id(@Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   @Override
   public BottomSheetTitleItem_ onUnbind(@Nullable OnModelUnboundListener<BottomSheetTitleItem_, BottomSheetTitleItem.Holder> listener) {
      this.onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
   }
}
