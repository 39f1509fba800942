/*
 * Three boolean tests a matcher applies to a Subscription: matches, supports and accepts.
 */
package unnamed;

public interface EventMatcher {
    boolean matches(Subscription subscription);

    boolean supports(Subscription subscription);

    boolean accepts(Subscription subscription);
}
