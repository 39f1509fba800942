/*
 * Handles clicks across unrelated screens by acting on the object bound at construction. Depending
 * on that object it finishes activities, collapses an expanded image, forwards a list row's tag,
 * starts audio or video, declines an onboarding alert, or requests cloud data access. It can also
 * ask for location or notification permission, refresh a validation page, or cancel study
 * registration. The access and permission handlers first check that their fragment still has a
 * Context and do nothing otherwise.
 */
package unnamed;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.web.WebActivity;
import com.aldatia.base_app.data.Stream;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.tools.CloudBasedPermissionWebClient;
import com.aldatia.base_app.tools.ExtensionsKt;
import com.aldatia.base_app.tools.LocationUtils;
import com.aldatia.base_app.tools.NetworkUtils;
import com.aldatia.base_app.tools.NotificationUtils;
import com.aldatia.base_app.ui.DataSyncActivity;
import com.aldatia.base_app.ui.ViewResponseActivity;
import com.aldatia.base_app.ui.adapter.StudyListAdapter;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.aldatia.base_app.ui.custom.audio_player.AudioPlayerView;
import com.aldatia.base_app.ui.custom.videoplayer.YouTubeVideoPlayerView;
import com.aldatia.base_app.ui.custom.videoplayer.YouTubeVideoPlayerViewState;
import com.aldatia.base_app.ui.onboardingalerts.AlertActivity;
import com.aldatia.base_app.ui.onboardingalerts.AlertFragment;
import com.aldatia.base_app.ui.onboardingalerts.BaseCloudGrantAccessFragment;
import com.aldatia.base_app.ui.onboardingalerts.AccessPermissionCallbacks;
import com.aldatia.base_app.ui.onboardingalerts.GpsPermissionNotGrantedFragment;
import com.aldatia.base_app.ui.onboardingalerts.NotificationPermissionNotGrantedFragment;
import com.aldatia.base_app.ui.onboardingalerts.OnboardingAlert;
import com.aldatia.base_app.ui.onboardingalerts.PhoneEmailValidationAlertBaseFragment;
import com.aldatia.base_app.ui.study.register.RegisterStudyAction;
import com.aldatia.base_app.ui.study.register.RegisterStudyFragment;
import com.loopj.android.http.RequestParams;

import im.vector.app.VectorApplication;
import im.vector.app.features.roomprofile.uploads.files.UploadsFileItem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * One click listener shared by many screens. clickAction picks the handler, and target is cast to
 * the type that handler expects. A mismatched target throws ClassCastException on click, and any
 * clickAction outside 0 to 10 and 14 does nothing.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always runs the same handler.
     */
    public final int clickAction;
    /**
     * Held as a strong reference, so the target stays reachable for as long as a view keeps this
     * listener.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        Object owner = target;

        switch (clickAction) {
            case 0:
                WebActivity webActivity = (WebActivity) owner;

                webActivity.finish();
                break;
            case 1:
                DataSyncActivity dataSyncActivity = (DataSyncActivity) owner;

                Intrinsics.checkNotNullParameter(dataSyncActivity, "this$0");
                dataSyncActivity.finish();
                break;
            case 2:
                ViewResponseActivity viewResponseActivity = (ViewResponseActivity) owner;

                viewResponseActivity.hideExpandedImage(false);
                break;
            case 3:
                StudyListAdapter listAdapter = (StudyListAdapter) owner;

                // The view's tag is passed as an Integer to the adapter's item listener; an
                // untagged view is ignored, and a tag of another type throws ClassCastException.
                if (v.getTag() != null) {
                    listAdapter.clickListener.onItemClick((Integer) v.getTag());
                }
                break;
            case 4:
                AudioPlayerView audioPlayerView = (AudioPlayerView) owner;

                AudioPlayerView.play(audioPlayerView);
                break;
            case 5:
                YouTubeVideoPlayerView videoPlayerView = (YouTubeVideoPlayerView) owner;

                Intrinsics.checkNotNullParameter(videoPlayerView, "this$0");
                videoPlayerView.setStatus(YouTubeVideoPlayerViewState.STATUS_LOADING);
                videoPlayerView.initializePlayer();
                break;
            case 6:
                AlertFragment alertFragment = (AlertFragment) owner;

                Intrinsics.checkNotNullParameter(alertFragment, "this$0");
                // Records the alert type as don't-ask-again before reporting FALSE to the parent
                // container.
                OnboardingAlert.setAsDontAskAgain(alertFragment.getAlertType());
                alertFragment.getParentContainer().setAccepted(Boolean.FALSE);
                break;
            case 7:
                BaseCloudGrantAccessFragment cloudGrantAccessFragment = (BaseCloudGrantAccessFragment) owner;

                Intrinsics.checkNotNullParameter(cloudGrantAccessFragment, "this$0");
                // A detached fragment has no Context, and then the whole access flow is skipped.
                if (cloudGrantAccessFragment.getContext() != null) {
                    if (!DeviceUtils.isNetworkAvailable()) {
                        Toast.makeText(cloudGrantAccessFragment.getContext(), R.string.error_no_internet, Toast.LENGTH_LONG).show();
                    } else {
                        Stream stream = cloudGrantAccessFragment.getDataStream();
                        // A null stream does nothing, and a stream that already has access only
                        // refreshes the parent's alerts instead of requesting access again.
                        if (stream != null) {
                            if (!stream.hasAccess()) {
                                NetworkUtils.Companion companion = NetworkUtils.Companion;
                                RequestParams params = companion.createDefaultParams();

                                // The stream is read again and null-checked a second time before
                                // its streamId is used.
                                stream = cloudGrantAccessFragment.getDataStream();
                                if (stream != null) {
                                    params.add("data_source", String.valueOf(stream.streamId));
                                    // Username and API key are URL-encoded as UTF-8. If encoding
                                    // fails, the failure is logged with the stream's
                                    // categoryLabel, or CDS when the stream is null, and the
                                    // request is still sent with whatever was added before the
                                    // failure.
                                    try {
                                        UserManager.Companion userManagerCompanion = UserManager.Companion;
                                        params.put("username",
                                                URLEncoder.encode(userManagerCompanion.getInstance().getUserInfo().getUsername(), "UTF-8"));
                                        params.put("api_key", URLEncoder.encode(userManagerCompanion.getInstance().getUserInfo().getApiKey(), "UTF-8"));
                                    } catch (UnsupportedEncodingException exception) {
                                        Stream failedStream = cloudGrantAccessFragment.getDataStream();
                                        Audit.aldatiaLog.warning("Could not encode username or apiKey to request access for " +
                                                (failedStream != null ? failedStream.categoryLabel : "CDS") + "." +
                                                exception.getMessage());
                                    }

                                    // The web client is installed before the POST, so
                                    // AccessPermissionCallbacks receives the page events the
                                    // request triggers.
                                    cloudGrantAccessFragment.getWebView().setWebViewClient(new CloudBasedPermissionWebClient(new AccessPermissionCallbacks(cloudGrantAccessFragment)));
                                    ExtensionsKt.configureWebView(cloudGrantAccessFragment.getWebView());
                                    // Sends params.toString() as UTF-8 bytes in the POST body to
                                    // the access-request path, then shows the parent activity's
                                    // progress dialog.
                                    cloudGrantAccessFragment.getWebView().postUrl(StringFormat.buildUrl(false, new StringBuilder(), "api/study/user/cds/access/request/"),
                                            params.toString().getBytes(Charsets.UTF_8));
                                    AldatiaBaseActivity.updateProgressDialog(cloudGrantAccessFragment.getParentActivity(), true);
                                }
                            } else cloudGrantAccessFragment.getParentActivity().refreshAlerts();
                        }
                    }
                }
                break;
            case 8:
                GpsPermissionNotGrantedFragment gpsPermissionNotGrantedFragment = (GpsPermissionNotGrantedFragment) owner;

                Intrinsics.checkNotNullParameter(gpsPermissionNotGrantedFragment, "this$0");
                if (gpsPermissionNotGrantedFragment.getContext() != null) {
                    // After a permanent denial the system permission dialog no longer appears, so
                    // the user is sent to the app settings instead.
                    if (gpsPermissionNotGrantedFragment.isPermissionPermanentlyDenied()) {
                        AppSettingsLauncher.openAppSettings();
                    } else {
                        LocationUtils locationUtils = LocationUtils.instance;
                        AlertActivity alertActivity = gpsPermissionNotGrantedFragment.getParentActivity();
                        DispatchRunnable dispatchRunnable = new DispatchRunnable(gpsPermissionNotGrantedFragment, 5);

                        locationUtils.getClass();
                        LocationUtils.requestLocationPermission(alertActivity, dispatchRunnable, null);
                        // Stores is_gps_permission_asked=true in the default shared preferences
                        // through apply(), which writes asynchronously. The flag is set right
                        // after the request is issued, whatever the user answers.
                        PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext())
                                .edit().putBoolean("is_gps_permission_asked", true).apply();
                    }
                }
                break;
            case 9:
                NotificationPermissionNotGrantedFragment permissionNotGrantedFragment = (NotificationPermissionNotGrantedFragment) owner;

                Intrinsics.checkNotNullParameter(permissionNotGrantedFragment, "this$0");
                if (permissionNotGrantedFragment.getContext() != null) {
                    if (permissionNotGrantedFragment.isPermissionPermanentlyDenied()) {
                        NotificationUtils notificationUtils = NotificationUtils.instance;
                        Context ctx = permissionNotGrantedFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                        notificationUtils.getClass();
                        Intent intent = new Intent();
                        // From Android O the notification settings screen reads the package from
                        // android.provider.extra.APP_PACKAGE, while older versions read
                        // app_package and app_uid. Both branches therefore use the same action
                        // with different extras.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName());
                        } else {
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", ctx.getPackageName());
                            intent.putExtra("app_uid", ctx.getApplicationInfo().uid);
                        }

                        // Started from the fragment's Context; requireContext would throw if the
                        // fragment were detached, which the earlier getContext check rules out.
                        ctx.startActivity(intent);
                    } else {
                        NotificationUtils notificationUtils = NotificationUtils.instance;
                        AlertActivity alertActivity = permissionNotGrantedFragment.getParentActivity();
                        DispatchRunnable dispatchRunnable = new DispatchRunnable(permissionNotGrantedFragment, 6);

                        notificationUtils.getClass();
                        // Otherwise the runtime permission request goes through the parent
                        // AlertActivity, with a DispatchRunnable bound to this fragment as its
                        // callback.
                        NotificationUtils.requestNotificationPermission(alertActivity, dispatchRunnable, null);
                    }
                }
                break;
            case 10:
                PhoneEmailValidationAlertBaseFragment validationAlertBaseFragment = (PhoneEmailValidationAlertBaseFragment) owner;

                validationAlertBaseFragment.updatePageStatus();
                break;
            case 14:
                RegisterStudyFragment registerStudyFragment = (RegisterStudyFragment) owner;

                Intrinsics.checkNotNullParameter(registerStudyFragment, "this$0");
                // Cancellation is sent to the view model as a CancelRegistration action rather
                // than acting on the view directly.
                registerStudyFragment.getViewModel().submitAction(RegisterStudyAction.CancelRegistration.INSTANCE);
                break;
        }
    }

    /**
     * Parameter order is target first, then clickAction, which is the reverse of the field
     * declarations.
     */
    public ViewClickListener(Object target, int clickAction) {
        this.clickAction = clickAction;
        this.target = target;
    }
}
