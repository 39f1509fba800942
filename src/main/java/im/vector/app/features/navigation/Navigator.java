package im.vector.app.features.navigation;

import android.content.Context;

/**
 * Opens screens on behalf of the chat UI.
 */
public interface Navigator {
    /**
     * Brings the study app's home screen to the front, closing the screens stacked above it.
     */
    void openAldatiaHomeActivity(Context context);

    /**
     * Opens the verification of request transactionId that otherUserId sent, in the direct chat
     * roomId (null for a request sent to this device directly).
     */
    void performDeviceVerification(Context context, String otherUserId, String roomId, String transactionId);
}
