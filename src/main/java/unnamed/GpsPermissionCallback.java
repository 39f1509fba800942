/*
 * One class serving two unrelated callbacks that share three Object fields. As an activity-result
 * callback, the fields hold an AldatiaBaseActivity and two Runnables. As a Monarchy RealmBlock,
 * the same fields hold a Function1 query, an AtomicReference for the result and a Function2
 * mapper. Each method casts the fields to the types it expects, so an instance works only for the
 * use its constructor arguments were chosen for.
 */
package unnamed;
import io.realm.RealmModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.tools.AldatiaActivityResult;
import com.aldatia.base_app.tools.LocationUtils;
import com.aldatia.base_app.tools.LocationUtils$requestPermission$1$dialogFragment$1;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment;
import com.zhuinden.monarchy.Monarchy;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.realm.Realm;

public final class GpsPermissionCallback implements AldatiaActivityResult.OnActivityResult, Monarchy.RealmBlock {
    /**
     * Its type depends on the use: a Runnable for permission results, or a Function1 query for
     * doWithRealm.
     */
    public final Object deniedAction;

    /**
     * Either the activity or, for doWithRealm, a Function2 that maps the copied object.
     */
    public final Object activity;

    /**
     * Either a Runnable or, for doWithRealm, the AtomicReference that receives the result.
     */
    public final Object grantedAction;

    /**
     * Both actions must be Runnables (or null) and activity an AldatiaBaseActivity.
     */
    public GpsPermissionCallback(final Object deniedAction, final Object grantedAction, final Serializable activity) {
        this.deniedAction = deniedAction;
        this.grantedAction = grantedAction;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object result) {
        // These casts throw ClassCastException if the instance was built for the Realm use.
        final Runnable deniedRunnable = (Runnable) this.deniedAction;
        final AldatiaBaseActivity aldatiaBaseActivity = (AldatiaBaseActivity) this.activity;
        final Runnable grantedRunnable = (Runnable) this.grantedAction;
        final Map map = (Map) result;
        LocationUtils instance = LocationUtils.instance;
        Intrinsics.checkNotNullParameter(aldatiaBaseActivity, "$activity");
        instance = LocationUtils.instance;
        instance.getClass();
        // When LocationUtils reports every entry of the result map as granted, a settings dialog
        // is shown and both runnables are handed to its listener; in any other case the denied
        // runnable runs at once.
        if (LocationUtils.areAllPermissionsGranted(map)) {
            final FragmentManager supportFragmentManager = aldatiaBaseActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
            // A dialog already showing under the same tag is dismissed first so that only one
            // exists; the cast assumes the fragment under that tag is an AldatiaDialogFragment.
            final Fragment existingDialog = supportFragmentManager.findFragmentByTag("grant_gps_allow_all_the_time_dialog");
            if (existingDialog != null) {
                ((AldatiaDialogFragment) existingDialog).dismiss();
            }
            final AldatiaDialogFragment.Builder builder = new AldatiaDialogFragment.Builder(aldatiaBaseActivity);
            final String string = aldatiaBaseActivity.getString(R.string.notice_gps_not_granted_settings_text);
            Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str\u2026ot_granted_settings_text)");
            builder.content = string;
            builder.showCancel = true;
            // Touching outside does not close the dialog, so the user must pick a button, and the
            // listener decides which runnable runs.
            builder.cancelTouchOutside = false;
            builder.setNegativeCaption(R.string.cancel);
            builder.setPositiveCaption(R.string.open_settings);
            builder.actionListener = new LocationUtils$requestPermission$1$dialogFragment$1(aldatiaBaseActivity, deniedRunnable, grantedRunnable);
            final AldatiaDialogFragment build = builder.build();
            build.setRetainInstance(false);
            build.show(supportFragmentManager, "grant_gps_allow_all_the_time_dialog");
            return;
        }
        // With a null denied runnable, a result that is not all granted does nothing.
        if (deniedRunnable != null) {
            deniedRunnable.run();
        }
    }

    /**
     * The argument order differs from the other constructor: activity first here, while the
     * Serializable activity comes last there.
     */
    public GpsPermissionCallback(final AldatiaBaseActivity activity, final Runnable deniedAction, final Runnable grantedAction) {
        this.deniedAction = deniedAction;
        this.activity = activity;
        this.grantedAction = grantedAction;
    }

    @Override
    public final void doWithRealm(final Realm realm) {
        final Function1 clickListener = (Function1) this.deniedAction;
        final AtomicReference atomicReference = (AtomicReference) this.grantedAction;
        final Function2 binaryCallback = (Function2) this.activity;
        Intrinsics.checkNotNullParameter(clickListener, "$query");
        Intrinsics.checkNotNullParameter(atomicReference, "$ref");
        Intrinsics.checkNotNullParameter(binaryCallback, "$map");
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        // The query runs against the open realm; a null result skips the mapper and stores null.
        final RealmModel realmModel = (RealmModel) clickListener.invoke(realm);
        Object invoke;
        if (realmModel != null) {
            // copyFromRealm gives a detached copy, so the mapper gets an object that does not
            // depend on this realm staying open.
            final RealmModel copy = realm.copyFromRealm(realmModel);
            Intrinsics.checkNotNullExpressionValue(copy, "realm.copyFromRealm(it)");
            invoke = binaryCallback.invoke(copy, realm);
        }
        else {
            invoke = null;
        }
        // The reference is set on every call, so an earlier value is overwritten even when nothing
        // was found.
        atomicReference.set(invoke);
    }
}
