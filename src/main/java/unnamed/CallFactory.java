/*
 * Single-method factory that builds an HttpCall from a ContextConfig.
 */
package unnamed;
import dagger.internal.Factory;

public interface CallFactory  {

    HttpCall create(ContextConfig config);
}
