/*
 * Deserializes Sentry envelopes from files, and sessions from envelope items, through the
 * serializer taken from the given SentryOptions. Each read failure is logged at ERROR level
 * through the options' logger and ends in a null return rather than an exception. The directory
 * and maxCount are stored here but not read by this class.
 */
package unnamed;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.Session;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public abstract class EnvelopeSessionReader {

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final SentryOptions options;
  public final JsonCodec serializer;
  public final File directory;
  public final int maxCount;

  public EnvelopeSessionReader(
      final SentryOptions options,
      final String directoryPath,
      final int maxCount) {
    CollectionUtils.requireNonNull(options, "SentryOptions is required.");
    this.options = options;
    // The serializer is fetched once, so later changes to the options' serializer do not reach
    // this reader.
    this.serializer = options.getSerializer();
    this.directory = new File(directoryPath);
    this.maxCount = maxCount;
  }

  public final SentryEnvelope readEnvelope(final File file) {
    // try-with-resources closes the file stream whether or not deserialization succeeds.
    try (final BufferedInputStream buffer = new BufferedInputStream(new FileInputStream(file))) {
      return this.serializer.readModel(buffer);
    } catch (IOException e) {
      this.options
          .getLogger()
          .f(SentryLevel.ERROR, "Failed to deserialize the envelope.", e);
    }
    return null;
  }

  public final Session readSession(final EnvelopeItem envelope) {
    try (final Reader envelopeLine =
             new BufferedReader(
                 new InputStreamReader(new ByteArrayInputStream(envelope.getData()), UTF_8))) {
      return this.serializer.readValue(envelopeLine,Session.class);
    } catch (Throwable e) {
      this.options
          .getLogger()
          .f(SentryLevel.ERROR, "Failed to deserialize the session.", e);
    }
    return null;
  }

}
