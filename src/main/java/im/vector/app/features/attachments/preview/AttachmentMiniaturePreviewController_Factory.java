/*
 * Dagger factory that shares one factory object through a lazy holder. Each get() returns a new
 * AttachmentMiniaturePreviewController, whose callback starts as null and must be set by the
 * caller.
 */
package im.vector.app.features.attachments.preview;

import dagger.internal.Factory;

public final class AttachmentMiniaturePreviewController_Factory implements Factory<AttachmentMiniaturePreviewController>{
    @Override
    public AttachmentMiniaturePreviewController get() {
        return newInstance();
    }

    public static AttachmentMiniaturePreviewController_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AttachmentMiniaturePreviewController newInstance() {
        return new AttachmentMiniaturePreviewController();
    }

    /**
     * The JVM initialises this holder on the first create() call, which makes the shared factory
     * lazy and thread-safe.
     */
    public static final class InstanceHolder {
        private static final AttachmentMiniaturePreviewController_Factory INSTANCE = new AttachmentMiniaturePreviewController_Factory();

        private InstanceHolder() {}
    }
}
