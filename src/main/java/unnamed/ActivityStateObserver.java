package unnamed;

import androidx.lifecycle.Observer;

import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;

/**
 * Reacts to each Resource value. Loading uses the first flag and callback, Success the second
 * pair, and Error the third. Any other value is ignored.
 */
public final class ActivityStateObserver implements Observer {
   public final Boolean showLoadingOnSuccess;
   public final AldatiaBaseActivity activity;
   public final ClickListener onSuccessCallback;
   public final Boolean showLoadingOnError;
   public final ClickListener onErrorCallback;
   public final Boolean showLoadingOnCancel;
   public final ClickListener onCancelCallback;

   @Override
   public final void onChanged(Object value) {
      Boolean showLoadingOnSuccess = this.showLoadingOnSuccess;
      AldatiaBaseActivity activity = this.activity;
      ClickListener onSuccessCallback = this.onSuccessCallback;
      Boolean showLoadingOnError = this.showLoadingOnError;
      ClickListener onErrorCallback = this.onErrorCallback;
      Boolean showLoadingOnCancel = this.showLoadingOnCancel;
      ClickListener onCancelCallback = this.onCancelCallback;
      Resource resource = (Resource) value;
      int noErrorCode = AldatiaBaseActivity.NO_ERROR_CODE;
      if (resource instanceof Resource.Loading) {
         // The flags are compared against true, so a null flag behaves like false.
         if (Intrinsics.areEqual(showLoadingOnSuccess, true)) {
            AldatiaBaseActivity.updateProgressDialog(activity, Boolean.FALSE);
         }

         if (onSuccessCallback != null) {
            // Each callback is optional, and a null callback is skipped.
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

   public ActivityStateObserver(Boolean showLoadingOnSuccess, AldatiaBaseActivity activity, ClickListener onSuccessCallback, Boolean showLoadingOnError, ClickListener onErrorCallback, Boolean showLoadingOnCancel, ClickListener onCancelCallback) {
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
