/*
 * Fills the dependency fields of an EmojiReactionPickerActivity that already exists. The
 * constructor stores one Provider per dependency, and injectMembers pulls a value from each
 * provider and writes it into the activity. The first five values are assigned to fields directly.
 * The last three go through public static inject methods, which other code can call to set a
 * single field without holding the whole provider set. This class fills the activity's fields only
 * when injectMembers is called on it.
 */
package im.vector.app.features.reactions;

import androidx.lifecycle.ViewModelProvider;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.call.webrtc.WebRtcCallManager;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.reactions.data.EmojiDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmojiReactionPickerActivity_MembersInjector implements MembersInjector<EmojiReactionPickerActivity> {
  /**
   * Each field holds a Provider rather than a value, so every injectMembers call asks again, and
   * the provider's scoping decides whether instances are shared between activities.
   */
  private final Provider<WebRtcCallManager> mCallManagerProvider;

  private final Provider<AvatarRenderer> mAvatarRendererProvider;

  private final Provider<ActiveSessionHolder> mActiveSessionHolderProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<EmojiSearchResultViewModel.Factory> emojiSearchResultViewModelFactoryProvider;

  private final Provider<EmojiCompatFontProvider> emojiCompatFontProvider;

  private final Provider<EmojiDataSource> emojiDataSourceProvider;

  public EmojiReactionPickerActivity_MembersInjector(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<EmojiSearchResultViewModel.Factory> emojiSearchResultViewModelFactoryProvider,
      Provider<EmojiCompatFontProvider> emojiCompatFontProvider,
      Provider<EmojiDataSource> emojiDataSourceProvider) {
    this.mCallManagerProvider = mCallManagerProvider;
    this.mAvatarRendererProvider = mAvatarRendererProvider;
    this.mActiveSessionHolderProvider = mActiveSessionHolderProvider;
    this.chatUtilsProvider = chatUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.emojiSearchResultViewModelFactoryProvider = emojiSearchResultViewModelFactoryProvider;
    this.emojiCompatFontProvider = emojiCompatFontProvider;
    this.emojiDataSourceProvider = emojiDataSourceProvider;
  }

  /**
   * Providers are read in declaration order. If any provider.get() throws, injection stops part
   * way and every later field stays unset.
   */
  public void injectMembers(EmojiReactionPickerActivity instance) {
    instance.mCallManager = mCallManagerProvider.get();
    instance.mAvatarRenderer = mAvatarRendererProvider.get();
    instance.mActiveSessionHolder = mActiveSessionHolderProvider.get();
    instance.chatUtils = chatUtilsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // The last three fields are set through the static helpers below instead of by direct
    // assignment.
    injectEmojiSearchResultViewModelFactory(instance, emojiSearchResultViewModelFactoryProvider.get());
    injectEmojiCompatFontProvider(instance, emojiCompatFontProvider.get());
    injectEmojiDataSource(instance, emojiDataSourceProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It is the same as calling the
   * constructor with these eight providers in the same order.
   */
  public static MembersInjector<EmojiReactionPickerActivity> create(
      Provider<WebRtcCallManager> mCallManagerProvider,
      Provider<AvatarRenderer> mAvatarRendererProvider,
      Provider<ActiveSessionHolder> mActiveSessionHolderProvider,
      Provider<ChatUtils> chatUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<EmojiSearchResultViewModel.Factory> emojiSearchResultViewModelFactoryProvider,
      Provider<EmojiCompatFontProvider> emojiCompatFontProvider,
      Provider<EmojiDataSource> emojiDataSourceProvider) {
    return new EmojiReactionPickerActivity_MembersInjector(mCallManagerProvider, mAvatarRendererProvider, mActiveSessionHolderProvider, chatUtilsProvider, mViewModelFactoryProvider, emojiSearchResultViewModelFactoryProvider, emojiCompatFontProvider, emojiDataSourceProvider);
  }

  /**
   * Sets one field from a value that is already resolved, so no provider is involved. There is no
   * null check, so passing null leaves the field null.
   */
  public static void injectEmojiCompatFontProvider(EmojiReactionPickerActivity instance,
      EmojiCompatFontProvider emojiCompatFontProvider) {
    instance.emojiCompatFontProvider = emojiCompatFontProvider;
  }

  public static void injectEmojiDataSource(EmojiReactionPickerActivity instance,
      EmojiDataSource emojiDataSource) {
    instance.emojiDataSource = emojiDataSource;
  }

  public static void injectEmojiSearchResultViewModelFactory(EmojiReactionPickerActivity instance,
      EmojiSearchResultViewModel.Factory emojiSearchResultViewModelFactory) {
    instance.emojiSearchResultViewModelFactory = emojiSearchResultViewModelFactory;
  }
}
