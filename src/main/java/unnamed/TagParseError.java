/*
 * Records a line-numbered parse message, either the fixed end-tag text or one built by
 * String.format from a pattern and its arguments. toString prints lineNumber, a colon and the
 * message, for example "7: Attributes incorrectly present on end tag". The int-buffer form instead
 * uses Object.toString.
 */
package unnamed;

import java.io.Serializable;

public final class TagParseError {
  public TagParseError() {
    this.kind = 0;
    this.message = new int[32];
    this.lineNumber = 0;
  }
  
  public TagParseError(int i, String str, Object[] obj) {
    this.kind = 1;
    this.message = String.format(str, obj);
    this.lineNumber = i;
  }
  
  public int lineNumber;
  public Serializable message;
  
  // 1: parse error with a text message; 0: plain int buffer
  public final int kind;
  
  public TagParseError(int i) {
    this.kind = 1;
    this.lineNumber = i;
    this.message = "Attributes incorrectly present on end tag";
  }
  
  @Override
  public final String toString() {
    if (this.kind != 1)
      return super.toString(); 
    return this.lineNumber + ": " + (String) this.message;
  }
}
