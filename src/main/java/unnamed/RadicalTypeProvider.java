/*
 * A TypeProvider whose typeId is always the fixed value 9.
 */
package unnamed;

public final class RadicalTypeProvider extends TypeProvider {
    @Override
    public final int typeId() {
        return 9;
    }
}
