/*
 * LexerAction wrapper that pairs an int key with a delegate action. It always reports itself
 * enabled and forwards attach to the delegate. Two wrappers are equal when both their key and
 * their delegate are equal.
 */
package unnamed;

public final class ConditionalDelegate implements LexerAction
{
    public final int key;
    public final LexerAction delegate;
    
    public ConditionalDelegate(final int key, final LexerAction delegate) {
        this.key = key;
        this.delegate = delegate;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConditionalDelegate)) {
            return false;
        }
        final ConditionalDelegate conditionalDelegate = (ConditionalDelegate)o;
        // b is always true, so equality reduces to the same key and equal delegates; a null
        // delegate makes equals throw.
        return this.key == conditionalDelegate.key && this.delegate.equals(conditionalDelegate.delegate) && b;
    }
    
    @Override
    public final int hashCode() {
        // Mixes key and then delegate, the same fields that equals compares, so equal wrappers get
        // equal hashes.
        return CollectionUtils.finishHash(CollectionUtils.hashObject(CollectionUtils.hashInt(0, this.key), this.delegate), 2);
    }
    
    @Override
    public final boolean isEnabled() {
        return true;
    }
    
    @Override
    public final void attach(final TokenLexer tokenLexer) {
        this.delegate.attach(tokenLexer);
    }
}
