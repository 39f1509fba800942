package im.vector.app.core.epoxy.profiles;

import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * The title of a section of a profile screen.
 */
public abstract class ProfileSectionItem extends VectorEpoxyModel<ProfileSectionItem.Holder> {
    public String title;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_profile_section;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getSectionView().setText(title);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getSectionView() {
            return findView(R.id.itemProfileSectionView);
        }
    }
}
