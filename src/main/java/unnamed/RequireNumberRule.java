/*
 * Parse validator that ORs bit 256 into a result's flags when it has no number, keeping the other
 * bits; toString names the rule.
 */
package unnamed;

public final class RequireNumberRule extends ParseValidator {

    @Override
    public final void apply(ParseResult result) {
        if (!result.hasNumber()) {
            result.flags = result.flags | 256;
        }
    }

    @Override
    public final String toString() {
        String str = "<RequireNumber>";
        return str;
    }
}
