/*
 * Two-argument test that, unlike java.util.function.BiPredicate, may throw any checked exception.
 */
package unnamed;

public interface ThrowingBiPredicate <T1, T2>{

    public boolean test(T1 c, T2 value) throws Exception;
}
