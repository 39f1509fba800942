/*
 * Single-method source of a raw HashSet of items.
 */
package unnamed;

import java.util.HashSet;

public interface ItemSetProvider {
    HashSet getItems();
}
