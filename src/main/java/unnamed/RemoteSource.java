/*
 * Remote calls written as Kotlin suspend functions. The two methods that take a Continuation
 * return Object so they can suspend; clearSession is an ordinary call.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface RemoteSource {
  Object verifyCredentials(String first, String second, String third, String fourth, Continuation<? super Boolean> continuation);
  
  Object fetchProfiles(List<String> ids, Continuation<? super Unit> continuation);
  
  void clearSession();
}
