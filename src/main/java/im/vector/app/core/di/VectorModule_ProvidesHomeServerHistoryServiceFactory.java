package im.vector.app.core.di;

import unnamed.MatrixInstance;
import unnamed.StringCollector;

public final class VectorModule_ProvidesHomeServerHistoryServiceFactory {
    private VectorModule_ProvidesHomeServerHistoryServiceFactory() {
    }

    public static StringCollector providesHomeServerHistoryService(MatrixInstance matrix) {
        return VectorModule.providesHomeServerHistoryService(matrix);
    }
}
