package im.vector.app.core.di;

import unnamed.LegacySessionImporter;
import unnamed.MatrixInstance;

public final class VectorModule_ProvidesLegacySessionImporterFactory {
    private VectorModule_ProvidesLegacySessionImporterFactory() {
    }

    public static LegacySessionImporter providesLegacySessionImporter(MatrixInstance matrix) {
        return VectorModule.providesLegacySessionImporter(matrix);
    }
}
