package im.vector.app.features.discovery;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * A settings row showing one drawable in the middle of the list.
 */
public abstract class SettingsCenteredImageItem extends VectorEpoxyModel<SettingsCenteredImageItem.Holder> {
    @DrawableRes
    private int drawableRes;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_settings_centered_image;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getImage().setImageResource(drawableRes);
    }

    @DrawableRes
    public final int getDrawableRes() {
        return drawableRes;
    }

    public final void setDrawableRes(@DrawableRes int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getImage() {
            return findView(R.id.centered_image);
        }
    }
}
