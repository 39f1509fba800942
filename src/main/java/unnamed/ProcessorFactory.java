/*
 * Factory that builds a Session3 from an encoding and a session config.
 */
package unnamed;

public interface ProcessorFactory {

    Session3 create(Encoding encoding, SessionConfig config);

}
