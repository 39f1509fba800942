/*
 * Holds a map of extensions: the no-arg constructor gives a mutable HashMap and the int
 * constructor gives an immutable empty map. The static block looks up the protobuf Extension
 * class, ignores its absence, and builds one empty instance without storing it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry  {
   public Map<Object, Object> extensions;
   public static final int FLAG;

   public ExtensionRegistry() {
      this.extensions = new HashMap<>();
   }

   public ExtensionRegistry(int i) {
      this.extensions = Collections.emptyMap();
   }

   static {
      FLAG = 0;

      try {
         Class.forName("com.google.protobuf.Extension");
      } catch (ClassNotFoundException e) {
      }

      new ExtensionRegistry(0);
   }
}
