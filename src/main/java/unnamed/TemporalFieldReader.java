/*
 * Reads field values, field support and value ranges from a temporal object, and runs queries
 * against it.
 */
package unnamed;

import org.threeten.bp.temporal.ValueRange;

public interface TemporalFieldReader {
  int get(TemporalField field);
  
  long getLong(TemporalField field);
  
  boolean isSupported(TemporalField field);
  
  <R> R query(TemporalQuery<R> query);
  
  ValueRange range(TemporalField field);
}
