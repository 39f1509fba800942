package im.vector.app.core.epoxy.profiles;

import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.ui.views.ShieldImageView;

/**
 * The plain profile row of a user or room; see BaseProfileMatrixItem.
 */
public abstract class ProfileMatrixItem extends BaseProfileMatrixItem<ProfileMatrixItem.Holder> {

    @Override
    public int getDefaultLayout() {
        return R.layout.item_profile_matrix_item;
    }

    public static class Holder extends VectorEpoxyHolder {
        public final TextView getTitleView() {
            return findView(R.id.matrixItemTitle);
        }

        public final TextView getSubtitleView() {
            return findView(R.id.matrixItemSubtitle);
        }

        public final ImageView getAvatarImageView() {
            return findView(R.id.matrixItemAvatar);
        }

        public final ShieldImageView getAvatarDecorationImageView() {
            return findView(R.id.matrixItemAvatarDecoration);
        }

        public final ImageView getEditableView() {
            return findView(R.id.matrixItemEditable);
        }
    }
}
