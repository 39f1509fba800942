package im.vector.app.features.home.room.detail.timeline.helper;

import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.item.AbsMessageItem;
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the sender line of message rows (the attributes every AbsMessageItem shows) for the item
 * factories: the avatar at the timeline's avatar size, the sender's name in the sender's colour
 * and in the emoji font once it is loaded.
 */
public final class MessageItemAttributesFactory {
    private final AvatarRenderer avatarRenderer;
    private final MessageColorProvider messageColorProvider;
    private final AvatarSizeProvider avatarSizeProvider;
    private final EmojiCompatFontProvider emojiCompatFontProvider;

    public MessageItemAttributesFactory(AvatarRenderer avatarRenderer, MessageColorProvider messageColorProvider,
            AvatarSizeProvider avatarSizeProvider, EmojiCompatFontProvider emojiCompatFontProvider) {
        Intrinsics.checkNotNullParameter(avatarRenderer, "avatarRenderer");
        Intrinsics.checkNotNullParameter(messageColorProvider, "messageColorProvider");
        Intrinsics.checkNotNullParameter(avatarSizeProvider, "avatarSizeProvider");
        Intrinsics.checkNotNullParameter(emojiCompatFontProvider, "emojiCompatFontProvider");
        this.avatarRenderer = avatarRenderer;
        this.messageColorProvider = messageColorProvider;
        this.avatarSizeProvider = avatarSizeProvider;
        this.emojiCompatFontProvider = emojiCompatFontProvider;
    }

    public final AbsMessageItem.Attributes create(MessageInformationData informationData) {
        Intrinsics.checkNotNullParameter(informationData, "informationData");
        return new AbsMessageItem.Attributes(this.avatarSizeProvider.getAvatarSize(), informationData,
                this.avatarRenderer, this.messageColorProvider.getMemberNameTextColor(informationData.getMatrixItem()),
                this.emojiCompatFontProvider.getTypeface());
    }
}
