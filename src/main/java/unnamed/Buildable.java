package unnamed;

/**
 * Content of a verification event as received: each kind names the verification transaction it
 * belongs to and turns itself into its validated form T, or null when a required value is missing.
 */
public interface Buildable<T> {
    String getTransactionId();
}
