/*
 * Lets one object serve as a combiner, an activity result callback and a fragment result listener.
 * Each entry point passes owner plus its own arguments to a static helper:
 * RoomMemberListViewModel.applyCombiner, PermissionsToolsKt.onPermissionsResult or FragmentKt.a.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import im.vector.app.core.utils.PermissionsToolsKt;
import im.vector.app.features.roomprofile.members.RoomMemberListViewModel;

import java.util.Map;

/** Forwards combiner, activity and fragment results to the wrapped callback. */
public final class ResultForwarder implements ActivityResultCallback, FragmentResultListener, PairFunction {
  public final BinaryCallback owner;

  public ResultForwarder(BinaryCallback owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object bound, Object cache) {
    return RoomMemberListViewModel.applyCombiner(this.owner, bound, cache);
  }

  @Override
  public final void onActivityResult(Object result) {
    // The result is cast to Map, so any other result type throws ClassCastException here.
    PermissionsToolsKt.onPermissionsResult(this.owner, (Map) result);
  }

  @Override
  public final void onFragmentResult(String requestKey, Bundle bundle) {
    FragmentKt.a(this.owner, requestKey, bundle);
  }
}
