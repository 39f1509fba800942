/*
 * Holds a target and a kind fixed at construction; run casts the target to the type its kind
 * expects and makes one call on it. A kind paired with the wrong target type fails only when run
 * executes, with a ClassCastException, and kinds 0 to 2, 7 and 9 to 11 have no case of their own.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.task.TaskManagerStatusListener;
import com.aldatia.base_app.ui.StartActivity;
import com.aldatia.base_app.ui.onboardingalerts.AlertFragment;
import com.aldatia.base_app.ui.onboardingalerts.GpsPermissionNotGrantedFragment;
import com.aldatia.base_app.ui.onboardingalerts.IAlertFragmentContainer;
import com.aldatia.base_app.ui.onboardingalerts.NotificationPermissionNotGrantedFragment;

import im.vector.app.features.workers.signout.SignOutUiWorker;

import org.webrtc.SurfaceTextureHelper;

// Runs one of several posted actions on its target, selected by kind.
public final class DispatchRunnable implements Runnable {
   public final Object target;
   public final int kind;

   public DispatchRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 3: {
         TaskManagerStatusListener listener = (TaskManagerStatusListener)this.target;
         TaskManager instance = TaskManager.instance;
         // Hands the listener DataCollectionStatus.UNKNOWN first and the static
         // TaskManager.status, read at run time, second.
         listener.onStatusChanged(DataCollectionStatus.UNKNOWN, TaskManager.status);
         return;
      }
      case 4: {
         StartActivity activity = (StartActivity)this.target;
         // Throws on a null target before fetchStudyInfoOrLogin is reached.
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.fetchStudyInfoOrLogin();
         return;
      }
      case 5: {
         AlertFragment fragment = (GpsPermissionNotGrantedFragment)this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.getParentActivity().setAccepted(Boolean.FALSE);
         return;
      }
      case 6: {
         AlertFragment fragment = (NotificationPermissionNotGrantedFragment)this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Calls the interface's default rejectDefault body directly, so an override in the
         // container is not used.
         IAlertFragmentContainer.DefaultImpls.rejectDefault(fragment.getParentContainer());
         return;
      }
      // GONE hides the view and also frees its layout space, unlike INVISIBLE.
      case 8:
         ((View)this.target).setVisibility(View.GONE);
         return;
      case 12:
         SignOutUiWorker.signOutFromSheet((SignOutUiWorker)this.target);
         return;
      // Any other kind lands here and treats target as a SurfaceTextureHelper.
      default:
         ((SurfaceTextureHelper)this.target).dispose();
      }
   }
}
