/*
 * Concrete Epoxy model for one public room row, layered on PublicRoomItem. Fluent setters store
 * room data and listeners, and each value setter first calls onMutation. The same values drive
 * equals and hashCode, so Epoxy's diffing can tell whether a row changed. Four callback fields are
 * held here and fired around the base class's lifecycle hooks: the bound listener after binding,
 * the unbound listener after the base unbind, and the visibility listeners before the base
 * handlers. reset clears everything back to defaults so the instance can be refilled.
 */
package im.vector.app.features.roomdirectory;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.features.home.AvatarRenderer;

import unnamed.PickerItem;
import unnamed.JoinState;
import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Implements PublicRoomItemBuilder so the publicRoomItem extension can hand this object to its
 * initializer. Every builder method returns PublicRoomItem_ rather than the interface, which keeps
 * the concrete getters reachable in chains.
 */
public class PublicRoomItem_ extends PublicRoomItem implements GeneratedModel<PublicRoomItem.Holder>, PublicRoomItemBuilder {
   /**
    * The four listener fields are null until set. Each is invoked only when non-null, and equals
    * and hashCode look only at whether it is null.
    */
   private OnModelBoundListener<PublicRoomItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
   private OnModelUnboundListener<PublicRoomItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
   private OnModelVisibilityStateChangedListener<PublicRoomItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
   private OnModelVisibilityChangedListener<PublicRoomItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

   /**
    * The parent view is ignored, and every call returns a new Holder.
    */
   @Override
   public Holder createNewHolder(ViewParent parent) {
      return new Holder();
   }

   /**
    * Returns the model to its blank state. The listener fields, avatarRenderer and matrixItem are
    * cleared directly, and the room values go through the base setters. nbOfMembers becomes 0
    * because an int cannot be null.
    */
   @Override
   public PublicRoomItem_ reset() {
      this.onModelBoundListener_epoxyGeneratedModel = null;
      this.onModelUnboundListener_epoxyGeneratedModel = null;
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
      this.avatarRenderer = null;
      this.matrixItem = null;
      super.setRoomAlias(null);
      super.setRoomTopic(null);
      super.setNbOfMembers(0);
      super.setJoinState(null);
      super.setGlobalListener(null);
      super.setJoinListener(null);
      // The base model's own reset runs after the fields here are cleared. Returning this lets a
      // reset start a new setter chain.
      super.reset();
      return this;
   }

   // Listeners are compared by presence only.
   @Override
   public boolean equals(Object object) {
      // Two models are equal when the base checks pass and then, in this order, these all match:
      // the four listener presences, avatarRenderer, matrixItem, roomAlias, roomTopic,
      // nbOfMembers, joinState, and the presence of globalListener and joinListener. The first
      // mismatch returns false.
      if(object == this) {
         return true;
      } else if(!(object instanceof PublicRoomItem_)) {
         return false;
      } else if(!super.equals(object)) {
         return false;
      } else {
         PublicRoomItem_ other = (PublicRoomItem_)object;
         OnModelBoundListener<PublicRoomItem_, Holder> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
         // thisNull and otherNull hold 1 for a null listener and 0 otherwise, and they are reused
         // for each listener pair. Only a 1 against a 0 makes the models unequal.
         int thisNull;
         if(boundListener == null) {
            thisNull = 1;
         } else {
            thisNull = 0;
         }

         int otherNull;
         if(other.onModelBoundListener_epoxyGeneratedModel == null) {
            otherNull = 1;
         } else {
            otherNull = 0;
         }

         if(thisNull != otherNull) {
            return false;
         } else {
            OnModelUnboundListener<PublicRoomItem_, Holder> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
            if(unboundListener == null) {
               thisNull = 1;
            } else {
               thisNull = 0;
            }

            if(other.onModelUnboundListener_epoxyGeneratedModel == null) {
               otherNull = 1;
            } else {
               otherNull = 0;
            }

            if(thisNull != otherNull) {
               return false;
            } else {
               OnModelVisibilityStateChangedListener<PublicRoomItem_, Holder> visibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
               if(visibilityStateChangedListener == null) {
                  thisNull = 1;
               } else {
                  thisNull = 0;
               }

               if(other.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) {
                  otherNull = 1;
               } else {
                  otherNull = 0;
               }

               if(thisNull != otherNull) {
                  return false;
               } else {
                  OnModelVisibilityChangedListener<PublicRoomItem_, Holder> visibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
                  if(visibilityChangedListener == null) {
                     thisNull = 1;
                  } else {
                     thisNull = 0;
                  }

                  if(other.onModelVisibilityChangedListener_epoxyGeneratedModel == null) {
                     otherNull = 1;
                  } else {
                     otherNull = 0;
                  }

                  if(thisNull != otherNull) {
                     return false;
                  } else {
                     // Value fields use a null-safe comparison: both null counts as equal, one
                     // null counts as different, and otherwise the object's own equals decides.
                     AvatarRenderer avatarRenderer = this.avatarRenderer;
                     if(avatarRenderer != null) {
                        if(!avatarRenderer.equals(other.avatarRenderer)) {
                           return false;
                        }
                     } else if(other.avatarRenderer != null) {
                        return false;
                     }

                     PickerItem matrixItem = this.matrixItem;
                     if(matrixItem != null) {
                        if(!matrixItem.equals(other.matrixItem)) {
                           return false;
                        }
                     } else if(other.matrixItem != null) {
                        return false;
                     }

                     if(this.getRoomAlias() != null) {
                        if(!this.getRoomAlias().equals(other.getRoomAlias())) {
                           return false;
                        }
                     } else if(other.getRoomAlias() != null) {
                        return false;
                     }

                     if(this.getRoomTopic() != null) {
                        if(!this.getRoomTopic().equals(other.getRoomTopic())) {
                           return false;
                        }
                     } else if(other.getRoomTopic() != null) {
                        return false;
                     }

                     // nbOfMembers is compared by value. For example, 12 against 13 ends the
                     // comparison with false.
                     if(this.getNbOfMembers() != other.getNbOfMembers()) {
                        return false;
                     } else if(this.getJoinState() != null) {
                        if(!this.getJoinState().equals(other.getJoinState())) {
                           return false;
                        }
                     } else if(other.getJoinState() != null) {
                        return false;
                     }

                     // globalListener and joinListener get the same presence-only test as the four
                     // callback fields, so a model rebuilt with a new lambda instance still equals
                     // the old one.
                     if(this.getGlobalListener() == null) {
                        thisNull = 1;
                     } else {
                        thisNull = 0;
                     }

                     if(other.getGlobalListener() == null) {
                        otherNull = 1;
                     } else {
                        otherNull = 0;
                     }

                     if(thisNull != otherNull) {
                        return false;
                     } else if(this.getJoinListener() == null) {
                        thisNull = 1;
                     } else {
                        thisNull = 0;
                     }

                     if(other.getJoinListener() == null) {
                        otherNull = 1;
                     } else {
                        otherNull = 0;
                     }

                     // This line is reached only when every earlier check passed, so the join
                     // listener's presence decides the result.
                     return thisNull == otherNull;
                  }
               }
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the same fields that equals checks into one int with the multiply-by-31 pattern, so
      // equal models always hash alike. Listeners add 1 when set and 0 when null, and null values
      // add 0.
      int superHash = super.hashCode();
      OnModelBoundListener<PublicRoomItem_, Holder> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
      int boundHash;
      if(boundListener != null) {
         boundHash = 1;
      } else {
         boundHash = 0;
      }

      int unboundHash;
      if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
         unboundHash = 1;
      } else {
         unboundHash = 0;
      }

      int visibilityStateChangedHash;
      if(this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         visibilityStateChangedHash = 1;
      } else {
         visibilityStateChangedHash = 0;
      }

      int visibilityChangedHash;
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         visibilityChangedHash = 1;
      } else {
         visibilityChangedHash = 0;
      }

      AvatarRenderer avatarRenderer = this.avatarRenderer;
      int avatarRendererHash;
      if(avatarRenderer != null) {
         avatarRendererHash = avatarRenderer.hashCode();
      } else {
         avatarRendererHash = 0;
      }

      PickerItem matrixItem = this.matrixItem;
      int matrixItemHash;
      if(matrixItem != null) {
         matrixItemHash = matrixItem.hashCode();
      } else {
         matrixItemHash = 0;
      }

      int roomAliasHash;
      if(this.getRoomAlias() != null) {
         roomAliasHash = this.getRoomAlias().hashCode();
      } else {
         roomAliasHash = 0;
      }

      int roomTopicHash = 0;
      if(this.getRoomTopic() != null) {
         roomTopicHash = this.getRoomTopic().hashCode();
      }

      // The member count is added raw. If superHash and every other term were 0, a count of 5
      // would end as 5 * 31^3 = 148955, because three more multiply-by-31 steps follow it.
      int nbOfMembers = this.getNbOfMembers();
      int joinStateHash;
      if(this.getJoinState() != null) {
         joinStateHash = this.getJoinState().hashCode();
      } else {
         joinStateHash = 0;
      }

      int globalListenerHash;
      if(this.getGlobalListener() != null) {
         globalListenerHash = 1;
      } else {
         globalListenerHash = 0;
      }

      int joinListenerHash = 0;
      if(this.getJoinListener() != null) {
         joinListenerHash = 1;
      }

      // Int overflow in this expression wraps around, and the result stays consistent with equals.
      return (((((((((((superHash * 31 + boundHash) * 31 + unboundHash) * 31 + visibilityStateChangedHash) * 31
            + visibilityChangedHash) * 31 + avatarRendererHash) * 31 + matrixItemHash) * 31 + roomAliasHash) * 31
            + roomTopicHash) * 31 + nbOfMembers) * 31 + joinStateHash) * 31 + globalListenerHash) * 31 + joinListenerHash;
   }

   @Override
   public String toString() {
      // Lists the value fields but not the listeners, then appends the base model's own text after
      // the closing brace.
      StringBuilder builder = new StringBuilder();
      builder.append("PublicRoomItem_{");
      builder.append("avatarRenderer=");
      builder.append(this.avatarRenderer);
      builder.append(", matrixItem=");
      builder.append(this.matrixItem);
      builder.append(", roomAlias=");
      builder.append(this.getRoomAlias());
      builder.append(", roomTopic=");
      builder.append(this.getRoomTopic());
      builder.append(", nbOfMembers=");
      builder.append(this.getNbOfMembers());
      builder.append(", joinState=");
      builder.append(this.getJoinState());
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   @Override
   public void unbind(Holder holder) {
      // The base unbind runs before the unbound listener, so the listener sees the holder after
      // the base model has finished with it.
      super.unbind(holder);
      OnModelUnboundListener<PublicRoomItem_, Holder> unboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
      if(unboundListener != null) {
         unboundListener.onModelUnbound(this, holder);
      }

   }

   /**
    * Nothing happens before binding; the bound listener is fired from handlePostBind instead.
    */
   @Override
   public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder, int position) {
   }

   @Override
   public PublicRoomItem_ avatarRenderer(AvatarRenderer avatarRenderer) {
      // onMutation is called before the field changes, which lets Epoxy check that the model may
      // still be modified.
      this.onMutation();
      this.avatarRenderer = avatarRenderer;
      return this;
   }

   @Override
   public PublicRoomItem_ globalListener(Function1<? super View, Unit> globalListener) {
      this.onMutation();
      // Stored through the base setter, unlike avatarRenderer and matrixItem, which are written
      // directly as fields of this class.
      super.setGlobalListener(globalListener);
      return this;
   }

   /**
    * hide, show, layout, spanSizeOverride and the id overloads only delegate to the base model and
    * return this as PublicRoomItem_, so chains keep the concrete type.
    */
   @Override
   public PublicRoomItem_ hide() {
      super.hide();
      return this;
   }

   @Override
   public PublicRoomItem_ joinListener(Function1<? super View, Unit> joinListener) {
      this.onMutation();
      super.setJoinListener(joinListener);
      return this;
   }

   @Override
   public PublicRoomItem_ joinState(JoinState joinState) {
      this.onMutation();
      super.setJoinState(joinState);
      return this;
   }

   @Override
   public PublicRoomItem_ layout(@LayoutRes int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public PublicRoomItem_ matrixItem(PickerItem matrixItem) {
      this.onMutation();
      this.matrixItem = matrixItem;
      return this;
   }

   @Override
   public PublicRoomItem_ nbOfMembers(int nbOfMembers) {
      this.onMutation();
      super.setNbOfMembers(nbOfMembers);
      return this;
   }

   @Override
   public PublicRoomItem_ onBind(OnModelBoundListener<PublicRoomItem_, Holder> listener) {
      this.onMutation();
      // Replacing a set listener with another non-null one does not change equals or hashCode,
      // because only presence is compared.
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public PublicRoomItem_ onUnbind(OnModelUnboundListener<PublicRoomItem_, Holder> listener) {
      this.onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public PublicRoomItem_ onVisibilityChanged(OnModelVisibilityChangedListener<PublicRoomItem_, Holder> listener) {
      this.onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public PublicRoomItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PublicRoomItem_, Holder> listener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public PublicRoomItem_ roomAlias(String roomAlias) {
      this.onMutation();
      super.setRoomAlias(roomAlias);
      return this;
   }

   @Override
   public PublicRoomItem_ roomTopic(String roomTopic) {
      this.onMutation();
      super.setRoomTopic(roomTopic);
      return this;
   }

   @Override
   public PublicRoomItem_ show() {
      super.show();
      return this;
   }

   /**
    * Each id overload forwards its arguments unchanged to the matching base overload.
    */
   @Override
   public PublicRoomItem_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public PublicRoomItem_ id(@Nullable Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public PublicRoomItem_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public PublicRoomItem_ id(@Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public PublicRoomItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public PublicRoomItem_ id(@Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }

   /**
    * Plain getters: avatarRenderer and matrixItem read fields of this object, and the rest read
    * through the base getters. None of them calls onMutation.
    */
   public AvatarRenderer avatarRenderer() {
      return this.avatarRenderer;
   }

   public Function1<? super View, Unit> globalListener() {
      return super.getGlobalListener();
   }

   @Override
   public void handlePostBind(Holder holder, int position) {
      // Runs after the view is bound and passes the adapter position to the bound listener, if one
      // is set.
      OnModelBoundListener<PublicRoomItem_, Holder> boundListener = this.onModelBoundListener_epoxyGeneratedModel;
      if(boundListener != null) {
         boundListener.onModelBound(this, holder, position);
      }

   }

   public Function1<? super View, Unit> joinListener() {
      return super.getJoinListener();
   }

   public JoinState joinState() {
      return super.getJoinState();
   }

   public PickerItem matrixItem() {
      return this.matrixItem;
   }

   public int nbOfMembers() {
      return super.getNbOfMembers();
   }

   public String roomAlias() {
      return super.getRoomAlias();
   }

   public String roomTopic() {
      return super.getRoomTopic();
   }

   @Override
   public PublicRoomItem_ show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public PublicRoomItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
      // The registered listener sees the visibility change before the base model's handler runs.
      OnModelVisibilityChangedListener<PublicRoomItem_, Holder> visibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
      if(visibilityChangedListener != null) {
         visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, Holder holder) {
      // Same order as onVisibilityChanged: the listener runs first with the raw visibilityState
      // int, then the base handler.
      OnModelVisibilityStateChangedListener<PublicRoomItem_, Holder> visibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
      if(visibilityStateChangedListener != null) {
         visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, holder);
   }
}
