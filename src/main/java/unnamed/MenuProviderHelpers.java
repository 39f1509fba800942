/*
 * Two static methods that each take a MenuProvider and a non-null Menu, one for menu creation and
 * one for menu preparation.
 */
package unnamed;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderHelpers {
   public static void invokeCreateMenu(MenuProvider provider, @NonNull Menu menu) {}

   public static void invokePrepareMenu(MenuProvider provider, @NonNull Menu menu) {}
}
