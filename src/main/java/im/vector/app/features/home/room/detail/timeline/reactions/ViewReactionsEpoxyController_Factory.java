/*
 * Builds the reactions list controller from a string provider and an emoji compatibility wrapper.
 * get() pulls both dependencies from their providers and hands them to newInstance. newInstance
 * always constructs a new controller, so two get() calls give two controllers.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import im.vector.app.EmojiCompatWrapper;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewReactionsEpoxyController_Factory implements Factory<ViewReactionsEpoxyController> {
    private final Provider<EmojiCompatWrapper> emojiCompatWrapperProvider;
    private final Provider<StringProvider> stringProvider;

    public ViewReactionsEpoxyController_Factory(Provider<StringProvider> stringProvider, Provider<EmojiCompatWrapper> emojiCompatWrapperProvider) {
        this.stringProvider = stringProvider;
        this.emojiCompatWrapperProvider = emojiCompatWrapperProvider;
    }

    @Override
    public ViewReactionsEpoxyController get() {
        return newInstance(this.stringProvider.get(), this.emojiCompatWrapperProvider.get());
    }

    public static ViewReactionsEpoxyController_Factory create(Provider<StringProvider> stringProvider, Provider<EmojiCompatWrapper> emojiCompatWrapperProvider) {
        return new ViewReactionsEpoxyController_Factory(stringProvider, emojiCompatWrapperProvider);
    }

    /**
     * newInstance can also be called directly with ready dependencies, skipping the providers; its
     * argument order matches the controller constructor.
     */
    public static ViewReactionsEpoxyController newInstance(StringProvider stringProvider, EmojiCompatWrapper emojiCompatWrapper) {
        return new ViewReactionsEpoxyController(stringProvider, emojiCompatWrapper);
    }
}
