package im.vector.app.features.roomprofile.uploads.files;

import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * One file sent to the room: its name, who sent it and when, with download and share buttons.
 */
public abstract class UploadsFileItem extends VectorEpoxyModel<UploadsFileItem.Holder> {
    private String title;
    private String subtitle;
    private Listener listener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_uploads_file;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        final Listener l = listener;
        holder.getView().setOnClickListener(l == null ? null : v -> l.onItemClicked());
        holder.getTitleView().setText(title);
        holder.getSubtitleView().setText(subtitle);
        holder.getDownloadView().setOnClickListener(l == null ? null : v -> l.onDownloadClicked());
        holder.getShareView().setOnClickListener(l == null ? null : v -> l.onShareClicked());
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final Listener getListener() {
        return listener;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * What the row reports: a click on the row, and on its download and share buttons.
     */
    public interface Listener {
        void onItemClicked();

        void onDownloadClicked();

        void onShareClicked();
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTitleView() {
            return findView(R.id.uploadsFileTitle);
        }

        public final TextView getSubtitleView() {
            return findView(R.id.uploadsFileSubtitle);
        }

        public final ImageView getDownloadView() {
            return findView(R.id.uploadsFileActionDownload);
        }

        public final ImageView getShareView() {
            return findView(R.id.uploadsFileActionShare);
        }
    }
}
