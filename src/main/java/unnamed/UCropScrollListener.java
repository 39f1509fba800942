/*
 * Forwards the three callbacks of the horizontal progress wheel to the activity's a_9 field: a
 * calls i, b passes a scaled delta to k, and c calls setImageToWrapCropBounds.
 */
package unnamed;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class UCropScrollListener implements HorizontalProgressWheelView.a {
  public final UCropActivity activity;

  @Override
  public final void a() {
    this.activity.a_9.i();
  }

  @Override
  public final void b(float delta) {
    // Float division by 42, so a delta of 84 becomes 2.0 and 21 becomes 0.5.
    this.activity.a_9.k(delta / (float) 42);
  }

  @Override
  public final void c() {
    this.activity.a_9.setImageToWrapCropBounds();
  }

  public UCropScrollListener(UCropActivity activity) {
    this.activity = activity;
  }
}
