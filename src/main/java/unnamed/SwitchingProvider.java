/*
 * Dagger factory that builds one of two objects, chosen by switchIndex, from the values of the two
 * providers. Index 0 builds a model.a instance from a SearchUserApi and a GlobalErrorHandler. Any
 * other index builds a DefaultGetThirdPartyUserTask from a ThirdPartyApi and a GlobalErrorHandler.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.thirdparty.DefaultGetThirdPartyUserTask;

public final class SwitchingProvider implements Factory {
   public final Provider firstProvider;
   public final Provider secondProvider;
   public final int switchIndex;

   public SwitchingProvider(Provider first, Provider second, int switchIndex) {
      this.switchIndex = switchIndex;
      this.firstProvider = first;
      this.secondProvider = second;
   }

   @Override
   public final Object get() {
      // Both providers are queried and a new object is built on every get call; the first provider
      // must supply the type its branch casts to, or the cast throws ClassCastException.
      switch(this.switchIndex) {
         case 0:
            return new org.gallarel.android.sdk.internal.session.user.model.a((SearchUserApi)this.firstProvider.get(), (GlobalErrorHandler)this.secondProvider.get());
         default:
            return new DefaultGetThirdPartyUserTask((ThirdPartyApi)this.firstProvider.get(), (GlobalErrorHandler)this.secondProvider.get());
      }
   }
}
