/*
 * Shared no-op handle: dispose does nothing, e returns null, a always returns false, and toString
 * returns the class name.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle  {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public JobHandle e() {
        return null;
    }

    @Override
    public boolean a(Throwable cause) {
        return false;
    }

    @Override
    public void dispose() {
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
