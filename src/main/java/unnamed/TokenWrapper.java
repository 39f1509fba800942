/*
 * Wraps a StoreFlow token as a StoreHolder and passes its text through, printing "<EOF>" for type
 * -1. evaluate starts the decoder and returns null.
 */
package unnamed;

public class TokenWrapper implements StoreHolder {
  public StoreFlow token;

  public TokenWrapper(StoreFlow token) {
    this.token = token;
  }

  @Override
  public final StoreFlow getStore() {
    return token;
  }

  @Override
  public <T> T evaluate(Decoder2<? extends T> value) {
    value.start();
    return null;
  }

  @Override
  public final String getText() {
    return token.getText();
  }

  @Override
  public final void reset() {

  }

  @Override
  public final String toString() {
    if(token.getType() == -1) return "<EOF>" ;
    return token.getText();
  }
}
