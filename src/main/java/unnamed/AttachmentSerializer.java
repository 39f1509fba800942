/*
 * Produces the byte payload for one attachment, for use as a Callable. call() takes the
 * attachment's raw bytes when present, otherwise writes its JSON-serializable object as UTF-8
 * through the JsonCodec into memory. Either way, the byte length is passed to AttachmentMetrics
 * with the stored timestamp and the attachment path before the bytes are returned. If neither
 * source yields bytes, a SentryEnvelopeException is raised.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.exception.SentryEnvelopeException;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.util.concurrent.Callable;

public final class AttachmentSerializer implements Callable {
    public final Attachment attachment;

    public final long timestamp;

    public final JsonCodec serializer;

    public final SentryLogger logger;

    public AttachmentSerializer(final long timestamp, final Attachment attachment, final SentryLogger logger, final JsonCodec serializer) {
        this.attachment = attachment;
        this.timestamp = timestamp;
        this.serializer = serializer;
        this.logger = logger;
    }

    @Override
    public final Object call() throws SentryEnvelopeException {
        final Attachment attachment = this.attachment;
        final long timestamp = this.timestamp;
        final JsonCodec serializer = this.serializer;
        final SentryLogger logger = this.logger;
        // Raw bytes take priority: when they are set, the serializable object is never consulted.
        byte[] byteArray = attachment.bytes;
        if (byteArray == null) {
            final JsonSerializable serializable = attachment.serializable;
            if (serializable != null) {
                try (final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                     final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(byteArrayOutputStream, CharsetHolder.UTF8))) {
                    serializer.writeValue(serializable, bufferedWriter);
                    byteArray = byteArrayOutputStream.toByteArray();
                }
                catch (final Throwable t3) {
                    logger.logException(SentryLevel.ERROR, "Could not serialize serializable", t3);
                    byteArray = null;
                }
                if (byteArray != null) {
                    AttachmentMetrics.recordSize(byteArray.length, timestamp, this.attachment.path);
                    return byteArray;
                }
            }
            // Reached when both bytes and serializable are null, or when serialization failed; the
            // path only appears in the message.
            throw new SentryEnvelopeException(String.format("Couldn't attach the attachment %s.\nPlease check that either bytes, serializable or a path is set.", new Object[] { attachment.path }));
        }
        AttachmentMetrics.recordSize(byteArray.length, timestamp, this.attachment.path);
        return byteArray;
    }
}
