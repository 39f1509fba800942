/*
 * Extends SentryContext with a name and its TransactionNameSource, a span, a scope and finish2.
 */
package unnamed;

import io.sentry.protocol.TransactionNameSource;

public interface TransactionContext extends SentryContext {
  
  String getName();
  
  TransactionNameSource getNameSource();
  
  SentrySpan getSpan();
  
  void finish2();
  
  SentryScope getScope2();
}
