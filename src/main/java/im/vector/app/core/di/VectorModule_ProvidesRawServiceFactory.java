package im.vector.app.core.di;

import unnamed.MatrixInstance;
import unnamed.SuspendStringMapper;

public final class VectorModule_ProvidesRawServiceFactory {
    private VectorModule_ProvidesRawServiceFactory() {
    }

    public static SuspendStringMapper providesRawService(MatrixInstance matrix) {
        return VectorModule.providesRawService(matrix);
    }
}
