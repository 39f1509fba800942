/*
 * Creates ShowUserCodeFragment objects for Dagger, each built with an AvatarRenderer. get reads
 * the renderer from the stored provider at call time and passes it to newInstance. The static
 * create wraps a provider in a new factory, while newInstance builds a fragment from a renderer
 * the caller already has.
 */
package im.vector.app.features.usercode;

import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShowUserCodeFragment_Factory implements Factory<ShowUserCodeFragment> {
    private final Provider<AvatarRenderer> avatarRendererProvider;

    public ShowUserCodeFragment_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
    }

    @Override
    public ShowUserCodeFragment get() {
        return newInstance(avatarRendererProvider.get());
    }

    public static ShowUserCodeFragment_Factory create(Provider<AvatarRenderer> avatarRendererProvider) {
        return new ShowUserCodeFragment_Factory(avatarRendererProvider);
    }

    public static ShowUserCodeFragment newInstance(AvatarRenderer avatarRenderer) {
        return new ShowUserCodeFragment(avatarRenderer);
    }
}
