/*
 * Injects a shared RecyclerView.RecycledViewPool into a BottomSheetGeneric by writing the
 * instance's sharedViewPool field. The type parameters do not change how injection works. The
 * static injectSharedViewPool method can also assign a pool directly, without the provider.
 */
package im.vector.app.core.ui.bottomsheet;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class BottomSheetGeneric_MembersInjector<STATE extends BottomSheetGenericState, ACTION extends BottomSheetGenericRadioAction> implements MembersInjector<BottomSheetGeneric<STATE, ACTION>> {
  private final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  public BottomSheetGeneric_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
  }

  public static <STATE extends BottomSheetGenericState, ACTION extends BottomSheetGenericRadioAction> MembersInjector<BottomSheetGeneric<STATE, ACTION>> create(Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider) {
    return new BottomSheetGeneric_MembersInjector<STATE, ACTION>(sharedViewPoolProvider);
  }

  @Override
  public void injectMembers(BottomSheetGeneric<STATE, ACTION> instance) {
    // The provider is asked for a pool on each injection. Whether instances end up sharing one
    // pool depends on what the provider returns.
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
  }

  public static <STATE extends BottomSheetGenericState, ACTION extends BottomSheetGenericRadioAction> void injectSharedViewPool(
      BottomSheetGeneric<STATE, ACTION> instance, RecyclerView.RecycledViewPool sharedViewPool) {
    // Writes the field directly, so it must not be private in BottomSheetGeneric.
    instance.sharedViewPool = sharedViewPool;
  }
}
