/*
 * Callback that receives one string and returns nothing.
 */
package unnamed;

public interface StringConsumer {
    public void accept(String s);
}
