/*
 * Configures a Markdown renderer. It registers the span factory that styles each node type and the
 * visitor that renders each node type, and it adjusts the TextView just before and just after its
 * text is set. Before the text is set, ordered-list margins are sized to their measured numbers,
 * and the view's TextViewSpan is refreshed. After the text is set, link handling is installed when
 * the view has no movement method. appendBlock writes one code block into the render context
 * between padding characters.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.noties.markwon.core.CoreProps;

import java.util.ArrayList;

public final class MarkwonSpanPlugin extends AbstractMarkwonPlugin {

    public final ArrayList items = new ArrayList<>(0);

    @VisibleForTesting
    public static void appendBlock(
            @NonNull EncryptionCallbacks visitor,
            @Nullable final String destination,
            final @NonNull String content,
            final @NonNull Node node) {

        // expected block: \u00A0, new line, content, new line, \u00A0
        // (\u00A0 ensures that every line holds at least one character)
        final HtmlRenderContext context = (HtmlRenderContext) visitor;
        final int length;

        context.blockStart();
        // The start position is read after blockStart, so the node's spans begin after anything
        // blockStart writes.
        length = context.length();
        final SpannableAppendable out = context.builder;
        out.text.append('\u00A0');
        out.text.append('\n');
        // The offset is the builder length just before content is appended, so it matches where
        // content will start in the output.
        out.addSpansFrom(out.length(), content);
        out.text.append((CharSequence) content);

        // The closing newline and trailing no-break space complete the block layout described
        // above.
        context.ensureNewLine();
        context.builder.appendChar('\u00A0');
        CoreProps.g.b(context.renderProps, destination);
        // The node's spans start at the position recorded before the opening no-break space, so
        // they cover the padding as well as the content.
        context.setSpansForNode(node, length);
        context.blockEnd(node);
    }

    public MarkwonSpanPlugin() {
    }

    @Override
    public void configureSpansFactory(@NonNull final SpansFactory.Builder builder) {

        // A single code-block factory instance serves both fenced and indented code blocks, so
        // both kinds get their spans from the same factory.
        final StyleSpanFactory codeBlockSpanFactory = new StyleSpanFactory(0);
        final StyleSpanFactory strongEmphasisSpanFactory = new StyleSpanFactory(1);
        // The builder must be a SpansFactoryImpl.BuilderImpl, or this cast throws
        // ClassCastException.
        final SpansFactoryImpl.BuilderImpl impl = (SpansFactoryImpl.BuilderImpl) builder;

        impl.setFactory(StrongEmphasisNode.class, strongEmphasisSpanFactory);
        impl.setFactory(EmphasisNode.class, new EmphasisSpanFactory());
        impl.setFactory(BlockQuoteNode.class, new BlockOrLinkSpanFactory(0));
        impl.setFactory(CodeNode.class, new CodeOrRuleSpanFactory(0));
        impl.setFactory(FencedCodeBlockNode.class, codeBlockSpanFactory);
        impl.setFactory(IndentedCodeBlockNode.class, codeBlockSpanFactory);
        impl.setFactory(ListItemNode.class, new ListItemSpanFactory());
        impl.setFactory(HeadingNode.class, new HeadingSpanFactory());
        // BlockOrLinkSpanFactory and CodeOrRuleSpanFactory each serve two node kinds, told apart
        // by the int passed to the constructor.
        impl.setFactory(LinkNode.class, new BlockOrLinkSpanFactory(1));
        impl.setFactory(ThematicBreakNode.class, new CodeOrRuleSpanFactory(1));
    }

    @Override
    public void configureVisitor(@NonNull final EncryptionCallbacks.Base builder) {
        final TextVisitor textVisitor = new TextVisitor(this);
        // As above, this builder must be an HtmlRenderContext.Builder, or the cast fails.
        final HtmlRenderContext.Builder impl = (HtmlRenderContext.Builder) builder;

        impl.on(LiteralNode.class, textVisitor);
        impl.on(StrongEmphasisNode.class, new StrongEmphasisVisitor());
        impl.on(EmphasisNode.class, new EmphasisVisitor());
        impl.on(BlockQuoteNode.class, new BlockQuoteVisitor());
        impl.on(CodeNode.class, new CodeVisitor());
        impl.on(FencedCodeBlockNode.class, new FencedCodeBlockVisitor());
        impl.on(IndentedCodeBlockNode.class, new IndentedCodeBlockVisitor());
        impl.on(ImageNode.class, new ImageVisitor());
        impl.on(BulletListNode.class, new SimpleBlockVisitor());
        impl.on(OrderedListNode.class, new SimpleBlockVisitor());
        impl.on(ListItemNode.class, new io.noties.markwon.core.a());
        impl.on(ThematicBreakNode.class, new ThematicBreakVisitor());
        impl.on(HeadingNode.class, new HeadingVisitor());
        impl.on(SoftLineBreakNode.class, new SoftLineBreakVisitor());
        impl.on(HardLineBreakNode.class, new HardLineBreakVisitor());
        impl.on(ParagraphNode.class, new ParagraphVisitor());
        impl.on(LinkNode.class, new LinkVisitor());
    }

    @Override
    public void beforeSetText(@NonNull final TextView textView, @NonNull final Spanned markdown) {
        // markdown is declared as Spanned, so this check only rules out null.
        if (markdown instanceof Spanned) {
            final OrderedListItemSpan[] array = markdown.getSpans(0, markdown.length(), OrderedListItemSpan.class);
            if (array != null) {
                final Paint paint = textView.getPaint();
                for (final OrderedListItemSpan headingSpan : array) {
                    // Adding 0.5 before the int cast rounds the measured width to the nearest
                    // pixel: 17.4 becomes 17 and 17.6 becomes 18.
                    headingSpan.margin = (int) (.5f + paint.measureText(headingSpan.number));
                }
            }
        }
        // Earlier TextViewSpans are removed first, so text that is reused keeps only the span tied
        // to the current view.
        if (markdown instanceof Spannable) {
            final Spannable spannable = (Spannable) markdown;
            final TextViewSpan[] obsoleteSpans =
                    spannable.getSpans(0, spannable.length(), TextViewSpan.class);
            if (obsoleteSpans != null) {
                for (TextViewSpan obsoleteSpan : obsoleteSpans) {
                    spannable.removeSpan(obsoleteSpan);
                }
            }
            // SPAN_INCLUSIVE_INCLUSIVE lets the span grow over text inserted at either end.
            spannable.setSpan(new TextViewSpan(textView), 0,
                    spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    @Override
    public void afterSetText(@NonNull final TextView textView) {
        // A movement method the caller already set is kept. LinkMovementMethod is what makes link
        // spans respond to taps.
        if (textView.getMovementMethod() == null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public interface Callback {

        void onComplete();

    }

}
