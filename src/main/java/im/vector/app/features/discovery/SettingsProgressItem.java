/*
 * Declares a list model for a loading row with no data fields, using the progress layout by
 * default and a holder with nothing of its own.
 */
package im.vector.app.features.discovery;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;

/**
 * An epoxy item to display a loading view.
 */
public abstract class SettingsProgressItem extends
    EpoxyModelWithHolder<SettingsProgressItem.Holder> {

  @Override
  public int getDefaultLayout() {
    return R.layout.item_settings_progress;
  }

  public static final class Holder
      extends
      VectorEpoxyHolder {
  }
}
