package im.vector.app.core.di;

import android.content.Context;

import unnamed.MatrixInstance;

public final class VectorModule_ProvidesMatrixFactory {
    private VectorModule_ProvidesMatrixFactory() {
    }

    public static MatrixInstance providesMatrix(Context context) {
        return VectorModule.providesMatrix(context);
    }
}
