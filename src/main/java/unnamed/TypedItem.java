package unnamed;

public final class TypedItem extends AbstractTypedItem {
    public ItemTarget target;
    public boolean selected = false;


    /**
     * Returns the type of the item
     *
     * @return The type of the item
     */
    @Override
    public final int getType() {
        // Every instance reports type 2, whatever its target or selection.
        return 2;
    }
}
