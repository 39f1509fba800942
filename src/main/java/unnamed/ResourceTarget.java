package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Base implementation that stores the request and does nothing on lifecycle and load callbacks.
 *
 * @param <Z> The type of the Resource that will be received.
 */
@Deprecated
public abstract class ResourceTarget<Z> implements LifecycleListener<Z> {
  /**
   * Null until setRequest is called, and setRequest(null) clears it again. Every lifecycle and
   * load callback is empty, so subclasses override only the ones they need.
   */
  private Request request;

  /**
   * Returns the request previously set via {@link #setRequest(Request)}.
   */
  @Nullable
  @Override
  public Request getRequest() {
    return request;
  }

  @Override
  public void onDestroy() {
    // Default to noop.
  }

  @Override
  public void onStart() {
    // Default to noop.
  }

  @Override
  public void onStop() {
    // Default to noop.
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    // Default to noop.
  }

  /**
   * Stores the request for {@link #getRequest()}.
   *
   * @param request The request to store.
   */
  @Override
  public void setRequest(@Nullable Request request) {
    this.request = request;
  }

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
    // Default to noop.
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    // Default to noop.
  }
}
