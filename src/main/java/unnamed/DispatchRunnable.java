package unnamed;
import io.realm.RealmResults;
import com.aldatia.base_app.ui.onboardingalerts.PhoneEmailValidationAlertBaseFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ComputableLiveData;

import com.aldatia.base_app.activities.timeuse.TimeUseActivity;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.task.TaskManagerStatusListener;
import com.aldatia.base_app.ui.StartActivity;
import com.aldatia.base_app.ui.onboardingalerts.AlertFragment;
import com.aldatia.base_app.ui.onboardingalerts.GpsPermissionNotGrantedFragment;
import com.aldatia.base_app.ui.onboardingalerts.IAlertFragmentContainer;
import com.aldatia.base_app.ui.onboardingalerts.NotificationPermissionNotGrantedFragment;
import com.aldatia.base_app.ui.onboardingalerts.PhoneEmailValidationAlertBaseFragment$ResultCallback;

import im.vector.app.features.call.audio.CallAudioManager;
import im.vector.app.features.workers.signout.SignOutUiWorker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import org.gallarel.android.sdk.internal.session.DefaultSession;
import org.webrtc.SurfaceTextureHelper;

// Runs one of several posted actions on its target, selected by kind.
public final class DispatchRunnable implements Runnable {
   public final Object target;
   public final int kind;

   /**
    * kind picks the case in run() and target must be of the type that case casts to. A mismatch
    * only shows up as a ClassCastException when run() executes.
    */
   public DispatchRunnable(Object target, int id) {
      this.kind = id;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         Carousel.a((Carousel)this.target);
         return;
      case 1:
         ComputableLiveData.a((ComputableLiveData)this.target);
         return;
      case 2: {
         TimeUseActivity activity = (TimeUseActivity)this.target;
         Calendar currentDay = TimeUseActivity.currentDay;
         activity.refresh();
         return;
      }
      case 3: {
         TaskManagerStatusListener listener = (TaskManagerStatusListener)this.target;
         TaskManager instance = TaskManager.instance;
         // The listener is always told the previous status was UNKNOWN, paired with the current
         // TaskManager.status.
         listener.onStatusChanged(DataCollectionStatus.UNKNOWN, TaskManager.status);
         return;
      }
      case 4: {
         StartActivity activity = (StartActivity)this.target;
         int flags = StartActivity.DEFAULT_CODE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.fetchStudyInfoOrLogin();
         return;
      }
      case 5: {
         AlertFragment fragment = (GpsPermissionNotGrantedFragment)this.target;
         int flags = GpsPermissionNotGrantedFragment.FLAGS;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.getParentActivity().setAccepted(Boolean.FALSE);
         return;
      }
      case 6: {
         AlertFragment fragment = (NotificationPermissionNotGrantedFragment)this.target;
         int flags = NotificationPermissionNotGrantedFragment.FLAGS;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         IAlertFragmentContainer.DefaultImpls.rejectDefault(fragment.getParentContainer());
         return;
      }
      case 7:
         PhoneEmailValidationAlertBaseFragment$ResultCallback callback = (PhoneEmailValidationAlertBaseFragment$ResultCallback)this.target;
         callback.this$0.acceptListener.setAccepted(Boolean.FALSE);
         return;
      case 8:
         ((View)this.target).setVisibility(8);
         return;
      case 9: {
         PlayerContainer container = (PlayerContainer)this.target;
         Intrinsics.checkNotNullParameter(container, "this$0");
         // Every listener receives the player instance, fetched again from the holder on each
         // iteration.
         Iterator<PlayerListener> iterator = container.playerHolder.getListeners().iterator();
         while(iterator.hasNext()) {
            iterator.next().onReady(container.playerHolder.getInstance());
         }
         return;
      }
      case 10: {
         com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a owner = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a)this.target;
         int flag = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.b.a;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         for (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a.a_2 action : (ArrayList<com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a.a_2>)owner.a_6) {
            action.a();
         }
         return;
      }
      case 11:
         CallAudioManager.c((CallAudioManager)this.target);
         return;
      case 12:
         SignOutUiWorker.a((SignOutUiWorker)this.target);
         return;
      case 13: {
         Callback callback = (Callback)this.target;
         // This is the only case that tolerates a null target. With null it does nothing.
         if (callback != null) {
            callback.onSuccess(Unit.INSTANCE);
         }
         return;
      }
      case 14: {
         RealmResultsObserver observer = (RealmResultsObserver)this.target;
         Handler handler = RealmResultsObserver.handler;
         Intrinsics.checkNotNullParameter(observer, "this$0");
         AtomicReference results = observer.results;
         if (results == null) {
            Intrinsics.throwUninitializedPropertyAccessException("results");
            throw null;
         }
         // getAndSet(null) gives the collection to this run alone. The realm reference below is
         // likewise taken and cleared before it is closed.
         RealmResults collection = (RealmResults)results.getAndSet(null);
         collection.detach(null, false);
         collection.events.clear();
         ((io.realm.Realm)observer.realmRef.getAndSet(null)).close();
         ta1.t(observer.configHolder.resource, null);
         return;
      }
      case 15:
         DefaultSession.b1((DefaultSession)this.target);
         return;
      // Any kind outside 0..15 lands here and treats target as a SurfaceTextureHelper.
      default:
         ((SurfaceTextureHelper)this.target).dispose();
      }
   }
}
