/*
 * Token provider that reads the token from the lookup client's hash store on every call.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityTokenProvider implements TokenProvider {
  public final IdentityLookupClient identityStore;
  
  public IdentityTokenProvider(IdentityLookupClient identityStore) {
    Intrinsics.checkNotNullParameter(identityStore, "identityStore");
    this.identityStore = identityStore;
  }
  
  @Override
  public final String getToken() {
    IdentityData hashStore = this.identityStore.getHashStore();
    // Yields null whenever the client has no hash store.
    return (hashStore == null) ? null : hashStore.token;
  }
}
