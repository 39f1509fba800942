/*
 * Reacts to each Resource emitted to a LiveData-style observer by choosing one of three
 * flag-and-callback pairs from the concrete Resource subtype: Loading uses the first pair, Success
 * the second and Error the third. A true flag acts on the activity's progress dialog before the
 * matching callback, if any, receives the resource itself. Any other subtype does nothing.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;

/**
 * Every field is fixed at construction, and any Boolean flag or callback may be null, so any pair
 * can be left unset.
 */
public final class ActivityStateObserver implements Observer {
   public final Boolean showLoadingOnSuccess;
   public final AldatiaBaseActivity activity;
   public final Function1 onSuccessCallback;
   public final Boolean showLoadingOnError;
   public final Function1 onErrorCallback;
   public final Boolean showLoadingOnCancel;
   public final Function1 onCancelCallback;

   @Override
   public final void onChanged(Object value) {
      Boolean showLoadingOnSuccess = this.showLoadingOnSuccess;
      AldatiaBaseActivity activity = this.activity;
      Function1 onSuccessCallback = this.onSuccessCallback;
      Boolean showLoadingOnError = this.showLoadingOnError;
      Function1 onErrorCallback = this.onErrorCallback;
      Boolean showLoadingOnCancel = this.showLoadingOnCancel;
      Function1 onCancelCallback = this.onCancelCallback;
      // A value that is not a Resource fails here with ClassCastException, so this observer must
      // only be registered on a Resource source.
      Resource resource = (Resource) value;
      if (resource instanceof Resource.Loading) {
         // areEqual against a boxed true treats a null flag like false, so no unboxing
         // NullPointerException can occur.
         if (Intrinsics.areEqual(showLoadingOnSuccess, true)) {
            // Passes FALSE to the static helper rather than calling closeProgressDialog as the
            // other two branches do.
            AldatiaBaseActivity.updateProgressDialog(activity, Boolean.FALSE);
         }

         if (onSuccessCallback != null) {
            onSuccessCallback.invoke(resource);
         }
      } else if (resource instanceof Resource.Success) {
         if (Intrinsics.areEqual(showLoadingOnError, true)) {
            activity.closeProgressDialog();
         }

         if (onErrorCallback != null) {
            onErrorCallback.invoke(resource);
         }
      } else if (resource instanceof Resource.Error) {
         if (Intrinsics.areEqual(showLoadingOnCancel, true)) {
            activity.closeProgressDialog();
         }

         if (onCancelCallback != null) {
            onCancelCallback.invoke(resource);
         }
      }

   }

   public ActivityStateObserver(Boolean showLoadingOnSuccess, AldatiaBaseActivity activity, Function1 onSuccessCallback, Boolean showLoadingOnError, Function1 onErrorCallback, Boolean showLoadingOnCancel, Function1 onCancelCallback) {
      super();
      this.showLoadingOnSuccess = showLoadingOnSuccess;
      this.activity = activity;
      this.onSuccessCallback = onSuccessCallback;
      this.showLoadingOnError = showLoadingOnError;
      this.onErrorCallback = onErrorCallback;
      this.showLoadingOnCancel = showLoadingOnCancel;
      this.onCancelCallback = onCancelCallback;
   }
}
