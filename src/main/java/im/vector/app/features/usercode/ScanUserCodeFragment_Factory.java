/*
 * Creates ScanUserCodeFragment objects, which take no dependencies, so one shared factory instance
 * serves every caller of create.
 */
package im.vector.app.features.usercode;

import dagger.internal.Factory;

public final class ScanUserCodeFragment_Factory implements Factory<ScanUserCodeFragment> {
    @Override
    public ScanUserCodeFragment get() {
        return newInstance();
    }

    public static ScanUserCodeFragment_Factory create() {
        // The holder class is initialized on first access, so the single factory is built only
        // when create is first called.
        return InstanceHolder.INSTANCE;
    }

    public static ScanUserCodeFragment newInstance() {
        return new ScanUserCodeFragment();
    }

    public static final class InstanceHolder {
        private static final ScanUserCodeFragment_Factory INSTANCE = new ScanUserCodeFragment_Factory();

        private InstanceHolder() {}
    }
}
