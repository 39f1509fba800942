/*
 * Models a message body as one of four kinds: plain text, or text that points at another event by
 * id as a quote, an edit or a reply. The base class keeps the text, and each subclass stores the
 * same string again in its own field, which hides the base one and is what getText returns. Each
 * subclass compares equal only to instances of its own class, so a Quote and a Reply holding the
 * same id and text are not equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageContent {
    public final String text;

    public MessageContent(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public static final class Regular extends MessageContent {
        public final String text;

        public Regular(String text) {
            super(text);
            // Java requires super to run first, so the base field is assigned before this check
            // rejects a null text.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @Override
        public final int hashCode() {
            // The hash uses only the text, matching equals, which compares only the text.
            return this.text.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuildUtils.appendStringAndChar(StringBuilders.of("REGULAR(text="), this.text, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test returns false for null and for the other kinds, even when their
            // text is equal.
            return other instanceof Regular && Intrinsics.areEqual(this.text, ((Regular) other).text);
        }

        @Override
        public final String getText() {
            return this.text;
        }
    }

    public static final class Quote extends MessageContent {
        public final String linkedEventId;
        public final String text;

        public Quote(String linkedEventId, String text) {
            super(text);
            // Both id and text are required; a null in either is rejected before this class's
            // fields are set.
            Intrinsics.checkNotNullParameter(linkedEventId, "linkedEventId");
            Intrinsics.checkNotNullParameter(text, "text");
            this.linkedEventId = linkedEventId;
            this.text = text;
        }

        @Override
        public final int hashCode() {
            // Text hash plus 31 times the id hash: id "b" (98) and text "a" (97) give 98 * 31 + 97
            // = 3135.
            return this.text.hashCode() + (this.linkedEventId.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilders.of("QUOTE(linkedEventId=");
            sb.append(this.linkedEventId);
            sb.append(", text=");
            return StringBuildUtils.appendStringAndChar(sb, this.text, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Quote)) {
                return false;
            }
            Quote quote = (Quote) other;
            // Equal only when both the linked event id and the text match.
            return Intrinsics.areEqual(this.linkedEventId, quote.linkedEventId) && Intrinsics.areEqual(this.text, quote.text);
        }

        @Override
        public final String getText() {
            return this.text;
        }
    }

    public static final class Edit extends MessageContent {
        public final String linkedEventId;
        public final String text;

        public Edit(String linkedEventId, String text) {
            super(text);
            Intrinsics.checkNotNullParameter(linkedEventId, "linkedEventId");
            Intrinsics.checkNotNullParameter(text, "text");
            this.linkedEventId = linkedEventId;
            this.text = text;
        }

        @Override
        public final int hashCode() {
            // Same formula as Quote, so an Edit and a Quote with equal fields share a hash yet are
            // not equal.
            return this.text.hashCode() + (this.linkedEventId.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilders.of("EDIT(linkedEventId=");
            sb.append(this.linkedEventId);
            sb.append(", text=");
            return StringBuildUtils.appendStringAndChar(sb, this.text, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Edit)) {
                return false;
            }
            Edit edit = (Edit) other;
            // Requires an Edit on the other side; matching id and text on a Quote or Reply is not
            // enough.
            return Intrinsics.areEqual(this.linkedEventId, edit.linkedEventId) && Intrinsics.areEqual(this.text, edit.text);
        }

        @Override
        public final String getText() {
            return this.text;
        }
    }

    public static final class Reply extends MessageContent {
        public final String linkedEventId;
        public final String text;

        public Reply(String linkedEventId, String text) {
            super(text);
            Intrinsics.checkNotNullParameter(linkedEventId, "linkedEventId");
            Intrinsics.checkNotNullParameter(text, "text");
            this.linkedEventId = linkedEventId;
            this.text = text;
        }

        @Override
        public final int hashCode() {
            // Same id-and-text hash as Quote and Edit.
            return this.text.hashCode() + (this.linkedEventId.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilders.of("REPLY(linkedEventId=");
            sb.append(this.linkedEventId);
            sb.append(", text=");
            return StringBuildUtils.appendStringAndChar(sb, this.text, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Reply)) {
                return false;
            }
            Reply reply = (Reply) other;
            // Checks the id first, then the text, both through the null-tolerant areEqual.
            return Intrinsics.areEqual(this.linkedEventId, reply.linkedEventId) && Intrinsics.areEqual(this.text, reply.text);
        }

        @Override
        public final String getText() {
            return this.text;
        }
    }
}
