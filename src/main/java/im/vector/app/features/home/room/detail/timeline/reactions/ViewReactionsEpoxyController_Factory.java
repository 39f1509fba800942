package im.vector.app.features.home.room.detail.timeline.reactions;

import im.vector.app.EmojiCompatWrapper;
import im.vector.app.core.resources.StringProvider;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a ViewReactionsEpoxyController. Each get() asks both providers again and constructs a new
 * controller.
 */
public final class ViewReactionsEpoxyController_Factory implements Provider4<ViewReactionsEpoxyController> {
    private final Provider2<EmojiCompatWrapper> emojiCompatWrapperProvider;
    private final Provider2<StringProvider> stringProvider;

    public ViewReactionsEpoxyController_Factory(Provider2<StringProvider> stringProvider, Provider2<EmojiCompatWrapper> emojiCompatWrapperProvider) {
        this.stringProvider = stringProvider;
        this.emojiCompatWrapperProvider = emojiCompatWrapperProvider;
    }

    @Override
    public ViewReactionsEpoxyController get() {
        // The string provider comes first and the emoji wrapper second, matching the newInstance
        // and constructor order.
        return newInstance(this.stringProvider.get(), this.emojiCompatWrapperProvider.get());
    }

    public static ViewReactionsEpoxyController_Factory create(Provider2<StringProvider> provider, Provider2<EmojiCompatWrapper> provider2) {
        return new ViewReactionsEpoxyController_Factory(provider, provider2);
    }

    public static ViewReactionsEpoxyController newInstance(StringProvider stringProvider, EmojiCompatWrapper emojiCompatWrapper) {
        return new ViewReactionsEpoxyController(stringProvider, emojiCompatWrapper);
    }
}
