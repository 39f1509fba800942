package im.vector.app.core.di;

import org.gallarel.android.sdk.api.legacy.LegacySessionImporter;
import unnamed.MatrixInstance;

public final class VectorModule_ProvidesLegacySessionImporterFactory {
    private VectorModule_ProvidesLegacySessionImporterFactory() {
    }

    public static LegacySessionImporter providesLegacySessionImporter(MatrixInstance matrix) {
        return VectorModule.providesLegacySessionImporter(matrix);
    }
}
