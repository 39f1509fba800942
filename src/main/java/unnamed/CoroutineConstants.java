/*
 * Caches the shared default dispatcher and scheduler in static fields, set once when the class
 * initializes.
 */
package unnamed;

public final class CoroutineConstants {
	public static final SharedScheduler SCHEDULER;
	public static final DefaultDispatcher DEFAULT_DISPATCHER;
	static {
		DEFAULT_DISPATCHER = DefaultDispatcher.INSTANCE;
		int ignored = kotlinx.coroutines.g.a;
		SCHEDULER = SharedScheduler.INSTANCE;
	}
}
