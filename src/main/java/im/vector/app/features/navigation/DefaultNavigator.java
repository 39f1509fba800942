package im.vector.app.features.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.aldatia.base_app.ui.HomeActivity;

import im.vector.app.AppStateHandler;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.crypto.verification.VerificationBottomSheet;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.widgets.WidgetArgsBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigator of the app; the graph keeps one instance.
 */
public final class DefaultNavigator implements Navigator {
    private final ActiveSessionHolder sessionHolder;
    private final VectorPreferences vectorPreferences;
    private final WidgetArgsBuilder widgetArgsBuilder;
    private final AppStateHandler appStateHandler;
    private final SupportedVerificationMethodsProvider supportedVerificationMethodsProvider;

    public DefaultNavigator(ActiveSessionHolder sessionHolder, VectorPreferences vectorPreferences,
            WidgetArgsBuilder widgetArgsBuilder, AppStateHandler appStateHandler,
            SupportedVerificationMethodsProvider supportedVerificationMethodsProvider) {
        Intrinsics.checkNotNullParameter(sessionHolder, "sessionHolder");
        Intrinsics.checkNotNullParameter(vectorPreferences, "vectorPreferences");
        Intrinsics.checkNotNullParameter(widgetArgsBuilder, "widgetArgsBuilder");
        Intrinsics.checkNotNullParameter(appStateHandler, "appStateHandler");
        Intrinsics.checkNotNullParameter(supportedVerificationMethodsProvider, "supportedVerificationMethodsProvider");
        this.sessionHolder = sessionHolder;
        this.vectorPreferences = vectorPreferences;
        this.widgetArgsBuilder = widgetArgsBuilder;
        this.appStateHandler = appStateHandler;
        this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    }

    /**
     * An existing home screen is reused rather than a second one started; from a context that is
     * not an activity the screen is started in a new task.
     */
    @Override
    public void openAldatiaHomeActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The verification opens as a bottom sheet over the activity in front; without an activity
     * there is nothing to show it over.
     */
    @Override
    public void performDeviceVerification(Context context, String otherUserId, String roomId, String transactionId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(otherUserId, "otherUserId");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        if (context instanceof FragmentActivity) {
            VerificationBottomSheet.Companion.withArgs(roomId, otherUserId, transactionId)
                    .show(((FragmentActivity) context).getSupportFragmentManager(), "REQPOP");
        }
    }
}
