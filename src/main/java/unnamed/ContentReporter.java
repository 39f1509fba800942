package unnamed;

/**
 * Reports content of one room (see ReportContentCommand). submitReport follows the Kotlin suspend
 * convention: it returns the result or the coroutine suspension marker.
 */
public interface ContentReporter {
    Object submitReport(String eventId, String reason, kotlin.coroutines.Continuation continuation);
}
