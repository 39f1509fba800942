/*
 * Holds one eagerly created Marker instance.
 */
package unnamed;

public final class Singleton implements Marker {
	public static final Singleton INSTANCE;
	static {
		Thread.currentThread().getId();
		INSTANCE = new Singleton();
	}
}
