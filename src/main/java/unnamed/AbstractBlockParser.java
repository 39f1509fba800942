/*
 * Default parser behaviour: addItem and isEmpty are true only for a ContainerBlockParser instance,
 * isVisible is also decided by a type check, and setText, reset and setListener do nothing.
 */
package unnamed;

public abstract class AbstractBlockParser implements ComposerView {

    @Override
    public boolean addItem(BlockNode block) {
        return this instanceof ContainerBlockParser;
    }

    @Override
    public boolean isEmpty() {
        return this instanceof ContainerBlockParser;
    }

    @Override
    public boolean isVisible() {
        return this instanceof org.commonmark.internal.a;
    }

    @Override
    public void setText(CharSequence content) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setListener(RequestHandler attribute) {
    }
}
