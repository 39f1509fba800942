package unnamed;

// Interface to hold a store
public interface StoreHolder extends Holder {
    StoreFlow getStore();
}
