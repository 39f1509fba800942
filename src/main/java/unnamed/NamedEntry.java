/*
 * Contract for an object whose name and key can each be read and replaced.
 */
package unnamed;

public interface NamedEntry {
   String getName();

   String getKey();

   void setKey(String key);

   void setName(String name);
}
