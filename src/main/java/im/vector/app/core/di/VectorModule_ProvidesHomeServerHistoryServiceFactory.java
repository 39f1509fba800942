package im.vector.app.core.di;

import unnamed.MatrixInstance;
import unnamed.HomeServerHistoryService;

public final class VectorModule_ProvidesHomeServerHistoryServiceFactory {
    private VectorModule_ProvidesHomeServerHistoryServiceFactory() {
    }

    public static HomeServerHistoryService providesHomeServerHistoryService(MatrixInstance matrix) {
        return VectorModule.providesHomeServerHistoryService(matrix);
    }
}
