/*
 * Reports the constant view type 5 to its base class.
 */
package unnamed;

public final class ViewTypeProvider extends BaseViewType {
    @Override
    public final int getViewType() {
        return 5;
    }
}
