package im.vector.app.features.reactions;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * The view model's Factory over the generated factory, which adds the data source to the state the
 * screen passes.
 */
public final class EmojiSearchResultViewModel_Factory_Impl implements EmojiSearchResultViewModel.Factory {
  private final EmojiSearchResultViewModel_Factory delegateFactory;

  public EmojiSearchResultViewModel_Factory_Impl(EmojiSearchResultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmojiSearchResultViewModel create(EmojiSearchResultViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<EmojiSearchResultViewModel.Factory> create(EmojiSearchResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EmojiSearchResultViewModel_Factory_Impl(delegateFactory));
  }
}
