package unnamed;

/**
 * T is only a type bound; execute takes no input.
 */
public interface Action<T extends TaskInput> {
    void execute();
}
