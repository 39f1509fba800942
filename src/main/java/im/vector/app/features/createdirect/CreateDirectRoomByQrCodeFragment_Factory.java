/*
 * Supplies CreateDirectRoomByQrCodeFragment through a factory that needs no arguments. create
 * returns one shared factory object, and each get() builds a fresh fragment.
 */
package im.vector.app.features.createdirect;

import dagger.internal.Factory;

public final class CreateDirectRoomByQrCodeFragment_Factory implements Factory<CreateDirectRoomByQrCodeFragment> {
    @Override
    public CreateDirectRoomByQrCodeFragment get() {
        return newInstance();
    }

    public static CreateDirectRoomByQrCodeFragment_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CreateDirectRoomByQrCodeFragment newInstance() {
        return new CreateDirectRoomByQrCodeFragment();
    }

    /**
     * The JVM initializes this holder class only when create first touches INSTANCE, so the single
     * factory is built lazily, and only once even across threads.
     */
    public static final class InstanceHolder {
        private static final CreateDirectRoomByQrCodeFragment_Factory INSTANCE = new CreateDirectRoomByQrCodeFragment_Factory();

        private InstanceHolder() {}
    }
}
