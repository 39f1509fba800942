package unnamed;

public interface DataProvider {

    /**
     * Returns the Options2 that this provider supplies.
     */
    Options2 getProvider();

}
