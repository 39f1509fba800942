/*
 * Base for a binder-backed asset module service; asInterface returns the in-process implementation
 * when the binder has one.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleServiceStub extends BaseBinder implements AssetModuleService {
   protected AssetModuleServiceStub() {
      super(null);
   }

   public static AssetModuleService asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
         // A local object of the service type is used directly; any other binder, including a
         // remote one, is wrapped in a proxy.
         return (AssetModuleService)(localInterface instanceof AssetModuleService ? (AssetModuleService)localInterface : new AssetModuleServiceProxy(binder));
      }
   }
}
