package im.vector.app.features.userdirectory;

import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * Letter heading the known users whose display name starts with it.
 */
public abstract class UserDirectoryLetterHeaderItem extends VectorEpoxyModel<UserDirectoryLetterHeaderItem.Holder> {
    private String letter = "";

    @Override
    public int getDefaultLayout() {
        return R.layout.item_user_directory_letter_header;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getLetterView().setText(letter);
    }

    public final String getLetter() {
        return letter;
    }

    public final void setLetter(String letter) {
        this.letter = letter;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getLetterView() {
            return findView(R.id.userDirectoryLetterView);
        }
    }
}
