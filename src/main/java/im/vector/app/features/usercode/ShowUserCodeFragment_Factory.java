package im.vector.app.features.usercode;

import im.vector.app.features.home.AvatarRenderer;

import unnamed.Provider2;
import unnamed.Provider4;

public final class ShowUserCodeFragment_Factory implements Provider4<ShowUserCodeFragment> {
    private final Provider2<AvatarRenderer> avatarRendererProvider;

    /**
     * The renderer provider is kept here and queried only when a fragment is built.
     */
    public ShowUserCodeFragment_Factory(Provider2<AvatarRenderer> avatarRendererProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
    }

    @Override
    public ShowUserCodeFragment get() {
        // Each fragment gets whatever renderer the provider returns on this call.
        return newInstance(avatarRendererProvider.get());
    }

    public static ShowUserCodeFragment_Factory create(Provider2<AvatarRenderer> avatarRendererProvider) {
        return new ShowUserCodeFragment_Factory(avatarRendererProvider);
    }

    public static ShowUserCodeFragment newInstance(AvatarRenderer avatarRenderer) {
        return new ShowUserCodeFragment(avatarRenderer);
    }
}
