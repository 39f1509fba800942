/*
 * Cancelable call over an HttpRequest, with a factory that creates RequestCall objects.
 */
package unnamed;

public interface Cancelable extends Cloneable
{
	void cancel();

	boolean isExecuted();

	HttpRequest request();

	void setCallback(RequestCallback callback);

	interface Factory
	{

		public RequestCall create(HttpRequest request);
	}
}
