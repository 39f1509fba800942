/*
 * Dagger factory that hands out one shared factory object, while each get() call builds a new
 * AttachmentBigPreviewController, so injected controllers are never shared.
 */
package im.vector.app.features.attachments.preview;

import dagger.internal.Factory;

public final class AttachmentBigPreviewController_Factory implements Factory<AttachmentBigPreviewController> {
    @Override
    public AttachmentBigPreviewController get() {
        return newInstance();
    }

    public static AttachmentBigPreviewController_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AttachmentBigPreviewController newInstance() {
        return new AttachmentBigPreviewController();
    }

    /**
     * The JVM loads this holder only on the first create() call, which makes creating the shared
     * factory lazy and thread-safe without locking.
     */
    public static final class InstanceHolder {
        private static final AttachmentBigPreviewController_Factory INSTANCE = new AttachmentBigPreviewController_Factory();

        private InstanceHolder() {}
    }
}
