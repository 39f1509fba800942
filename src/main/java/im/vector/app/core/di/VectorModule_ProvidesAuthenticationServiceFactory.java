package im.vector.app.core.di;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import unnamed.MatrixInstance;

public final class VectorModule_ProvidesAuthenticationServiceFactory {
    private VectorModule_ProvidesAuthenticationServiceFactory() {
    }

    public static AuthenticationService providesAuthenticationService(MatrixInstance matrix) {
        return VectorModule.providesAuthenticationService(matrix);
    }
}
