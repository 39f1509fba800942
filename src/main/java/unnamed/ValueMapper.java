/*
 * Abstract one-argument mapping whose toString gives the simple class name, '@', then the result
 * of kt.J(this).
 */
package unnamed;

public abstract class ValueMapper {
    public abstract Object apply(Object obj);

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('@');
        sb.append(kt.J(this));
        return sb.toString();
    }
}
