package im.vector.app.features.home.room.detail.timeline.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.aldatia.base_app.R;

import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of a file message: the file's icon and name. A file being sent (a local echo) shows the
 * progress of its upload; a file not in the cache yet shows the download icon, and the progress of
 * its download while it runs.
 */
public abstract class MessageFileItem extends AbsMessageItem<MessageFileItem.Holder> {
    private String filename;
    private String mxcUrl;
    private int iconRes;
    private boolean izLocalFile;
    private boolean izDownloaded;
    public ContentUploadStateTrackerBinder contentUploadStateTrackerBinder;
    public ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder;

    public final String getFilename() {
        return this.filename;
    }

    public final void setFilename(String filename) {
        this.filename = filename;
    }

    public final String getMxcUrl() {
        return this.mxcUrl;
    }

    public final void setMxcUrl(String mxcUrl) {
        this.mxcUrl = mxcUrl;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public final boolean getIzLocalFile() {
        return this.izLocalFile;
    }

    public final void setIzLocalFile(boolean izLocalFile) {
        this.izLocalFile = izLocalFile;
    }

    public final boolean getIzDownloaded() {
        return this.izDownloaded;
    }

    public final void setIzDownloaded(boolean izDownloaded) {
        this.izDownloaded = izDownloaded;
    }

    public final ContentUploadStateTrackerBinder getContentUploadStateTrackerBinder() {
        ContentUploadStateTrackerBinder binder = this.contentUploadStateTrackerBinder;
        if (binder != null) {
            return binder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentUploadStateTrackerBinder");
        return null;
    }

    public final ContentDownloadStateTrackerBinder getContentDownloadStateTrackerBinder() {
        ContentDownloadStateTrackerBinder binder = this.contentDownloadStateTrackerBinder;
        if (binder != null) {
            return binder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentDownloadStateTrackerBinder");
        return null;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        String eventId = getAttributes().getInformationData().getEventId();
        holder.getFilenameView().setText(this.filename);
        if (this.izLocalFile || this.izDownloaded) {
            holder.getFileImageView().setImageResource(this.iconRes);
        } else {
            holder.getFileImageView().setImageResource(R.drawable.cloud_download);
        }
        holder.getDownloadProgressBar().setVisibility(View.GONE);
        if (!this.izDownloaded && !this.izLocalFile && this.mxcUrl != null) {
            getContentDownloadStateTrackerBinder().bind(this.mxcUrl, holder.getDownloadProgressBar());
        }
        holder.getUploadProgressLayout().setVisibility(View.GONE);
        getContentUploadStateTrackerBinder().bind(eventId, holder.getUploadProgressLayout());
    }

    @Override
    public void unbind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        getContentUploadStateTrackerBinder().unbind(getAttributes().getInformationData().getEventId());
        if (this.mxcUrl != null) {
            getContentDownloadStateTrackerBinder().unbind(this.mxcUrl);
        }
        super.unbind(holder);
    }

    public static final class Holder extends AbsMessageItem.Holder {
        public Holder() {
            super(R.layout.item_timeline_file_body);
        }

        public final ImageView getFileImageView() {
            return findView(R.id.messageFileIconView);
        }

        public final TextView getFilenameView() {
            return findView(R.id.messageFilenameView);
        }

        public final ProgressBar getDownloadProgressBar() {
            return findView(R.id.messageFileDownloadProgress);
        }

        public final ViewGroup getUploadProgressLayout() {
            return findView(R.id.messageFileUploadProgressLayout);
        }
    }
}
