/*
 * Contract for an object holding a single string token that can be read and replaced.
 */
package unnamed;

public interface NamedToken {
   String getToken();

   void setToken(String token);
}
