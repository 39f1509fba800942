/*
 * Supplies IncomingKeyRequestPagedController built around a VectorDateFormatter, its only
 * constructor argument, read from the held provider on each request.
 */
package im.vector.app.features.settings.devtools;

import im.vector.app.core.date.VectorDateFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IncomingKeyRequestPagedController_Factory implements Factory<IncomingKeyRequestPagedController> {
  private final Provider<VectorDateFormatter> vectorDateFormatterProvider;

  public IncomingKeyRequestPagedController_Factory(
      Provider<VectorDateFormatter> vectorDateFormatterProvider) {
    this.vectorDateFormatterProvider = vectorDateFormatterProvider;
  }

  @Override
  public IncomingKeyRequestPagedController get() {
    // Returns a new controller per call.
    return newInstance(vectorDateFormatterProvider.get());
  }

  /**
   * Only stores the provider.
   */
  public static IncomingKeyRequestPagedController_Factory create(
      Provider<VectorDateFormatter> vectorDateFormatterProvider) {
    return new IncomingKeyRequestPagedController_Factory(vectorDateFormatterProvider);
  }

  /**
   * Builds from a formatter already in hand, bypassing the provider; get routes here.
   */
  public static IncomingKeyRequestPagedController newInstance(
      VectorDateFormatter vectorDateFormatter) {
    return new IncomingKeyRequestPagedController(vectorDateFormatter);
  }
}
