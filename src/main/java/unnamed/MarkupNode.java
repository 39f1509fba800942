/*
 * Read-only view of a parsed markup element: its start and end offsets, whether it is closed or
 * self-closing, its name and attributes. asParent gives the parent form, which adds child elements
 * and an optional declaration.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public interface MarkupNode {
    int start();

    int end();

    boolean isClosed();

    boolean isSelfClosing();

    @NonNull String name();

    @NonNull Map<String, String> attributes();

    @NonNull ParentNode asParent();

    interface LeafNode extends MarkupNode {
    }

    interface ParentNode extends MarkupNode {
        @NonNull List<ParentNode> children();

        @Nullable MarkupTags.Declaration declaration();
    }
}
