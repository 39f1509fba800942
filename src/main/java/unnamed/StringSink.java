package unnamed;

/**
 * Exposes a name with a getter and setter, plus string read and write.
 */
public interface StringSink {
    String getName();

    String read();

    void setName(String value);

    void write(String value);
}
