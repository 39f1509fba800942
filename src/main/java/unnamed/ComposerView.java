/*
 * Interface through which callers drive a composer view's text, state and block items.
 */
package unnamed;

public interface ComposerView {
    void setListener(RequestHandler requestHandler);

    boolean isVisible();

    void setText(CharSequence charSequence);

    boolean isEmpty();

    void reset();

    BlockNode getCurrent();

    ComposerHolder createHolder(ViewHolderSpec viewHolderSpec);

    boolean addItem(BlockNode blockNode);
}
