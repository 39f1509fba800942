package unnamed;
import kotlin.Unit;

public interface SuspendTask {
    Object awaitResult(Continuation<? super Unit> continuation);
}
