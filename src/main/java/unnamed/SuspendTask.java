package unnamed;

public interface SuspendTask {
    Object awaitResult(Continuation<? super UnitValue> continuation);
}
