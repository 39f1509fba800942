/*
 * Lets discovery screens send navigation requests to each other through one shared LiveData stream
 * of one-shot events.
 */
package im.vector.app.features.discovery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import im.vector.app.core.extensions.LiveDataKt;
import im.vector.app.core.utils.LiveEvent;

public final class DiscoverySharedViewModel extends ViewModel {

    private MutableLiveData<LiveEvent<DiscoverySharedViewModelAction>> navigateEvent = new MutableLiveData<>();

    public final MutableLiveData<LiveEvent<DiscoverySharedViewModelAction>> getNavigateEvent() {
        return navigateEvent;
    }

    public final void requestChangeToIdentityServer(String serverUrl) {
        // Wraps the URL in a ChangeIdentityServer action and emits it as a LiveEvent, which
        // observers of getNavigateEvent receive.
        LiveDataKt.postLiveEvent(navigateEvent, new DiscoverySharedViewModelAction.ChangeIdentityServer(serverUrl));
    }

    /**
     * Observers registered on the replaced LiveData stay attached to it and miss later events.
     */
    public final void setNavigateEvent(MutableLiveData<LiveEvent<DiscoverySharedViewModelAction>> navigateEvent) {
        this.navigateEvent = navigateEvent;
    }
}
