package im.vector.app.features.home.room.detail.timeline.factory;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.ExtensionsKt;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import im.vector.app.features.home.room.detail.timeline.item.MessageInformationData;
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem;
import im.vector.app.features.home.room.detail.timeline.item.NoticeItem_;
import im.vector.app.features.settings.VectorPreferences;

import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the row of a message the session could not decrypt (its type is still the encrypted
 * one): the sender's avatar and, in italics, that the message is encrypted.
 */
public final class EncryptedItemFactory {
    private final MessageInformationDataFactory messageInformationDataFactory;
    private final StringProvider stringProvider;
    private final AvatarSizeProvider avatarSizeProvider;
    private final MessageItemAttributesFactory attributesFactory;

    public EncryptedItemFactory(MessageInformationDataFactory messageInformationDataFactory, ColorProvider colorProvider,
            StringProvider stringProvider, AvatarSizeProvider avatarSizeProvider, DrawableProvider drawableProvider,
            MessageItemAttributesFactory attributesFactory, VectorPreferences vectorPreferences) {
        Intrinsics.checkNotNullParameter(messageInformationDataFactory, "messageInformationDataFactory");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(avatarSizeProvider, "avatarSizeProvider");
        Intrinsics.checkNotNullParameter(attributesFactory, "attributesFactory");
        this.messageInformationDataFactory = messageInformationDataFactory;
        this.stringProvider = stringProvider;
        this.avatarSizeProvider = avatarSizeProvider;
        this.attributesFactory = attributesFactory;
    }

    public final NoticeItem create(TimelineItemFactoryParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        TimelineEvent event = params.getEvent();
        MessageInformationData informationData = this.messageInformationDataFactory.create(event, params.getPrevEvent());
        String sender = event.getSenderDisplayName() != null ? event.getSenderDisplayName() : event.getRoot().senderId;
        SpannableString text = new SpannableString(this.stringProvider.getString(R.string.timeline_author_and_text, sender,
                this.stringProvider.getString(R.string.timeline_encrypted_message)));
        text.setSpan(new StyleSpan(Typeface.ITALIC), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        NoticeItem.Attributes attributes = new NoticeItem.Attributes(informationData, ExtensionsKt.toEpoxyCharSequence(text),
                this.attributesFactory.create(informationData).getAvatarRenderer());
        return new NoticeItem_()
                .leftGuideline(this.avatarSizeProvider.getLeftGuideline())
                .highlighted(params.isHighlighted())
                .attributes(attributes);
    }
}
