package im.vector.app.core.epoxy.bottomsheet;

import android.text.method.MovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.media.ImageContentRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;

/**
 * The message at the top of its action sheet: the sender's avatar and name, the time, the body
 * (or the picture's thumbnail when the message is an image) and details below it. Tapping the
 * avatar or the name runs userClicked.
 */
public abstract class BottomSheetMessagePreviewItem extends VectorEpoxyModel<BottomSheetMessagePreviewItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    public CharSequence body;
    private CharSequence bodyDetails;
    private ImageContentRenderer imageContentRenderer;
    private ImageContentRenderer.Data data;
    private CharSequence time;
    private MovementMethod movementMethod;
    private Function1<? super View, Unit> userClicked;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_bottom_sheet_message_preview;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        avatarRenderer.render(matrixItem, holder.getAvatar());
        Function1<? super View, Unit> clickListener = userClicked;
        holder.getAvatar().setOnClickListener(clickListener != null ? clickListener::invoke : null);
        holder.getSender().setOnClickListener(clickListener != null ? clickListener::invoke : null);
        holder.getSender().setText(matrixItem.getNameOrId());
        holder.getBody().setText(body);
        holder.getBody().setMovementMethod(movementMethod);
        TextView details = holder.getBodyDetails();
        details.setText(bodyDetails);
        details.setVisibility(bodyDetails != null && bodyDetails.length() > 0 ? View.VISIBLE : View.GONE);
        holder.getTimestamp().setText(time);
        ImageView imagePreview = holder.getImagePreview();
        if (data != null && imageContentRenderer != null) {
            imageContentRenderer.render(data, ImageContentRenderer.Mode.THUMBNAIL, imagePreview);
            imagePreview.setVisibility(View.VISIBLE);
        } else {
            imagePreview.setVisibility(View.GONE);
        }
    }

    @Override
    public void unbind(Holder holder) {
        avatarRenderer.clear(holder.getAvatar());
        holder.getAvatar().setOnClickListener(null);
        holder.getSender().setOnClickListener(null);
        super.unbind(holder);
    }

    public final CharSequence getBodyDetails() {
        return bodyDetails;
    }

    public final void setBodyDetails(CharSequence bodyDetails) {
        this.bodyDetails = bodyDetails;
    }

    public final ImageContentRenderer getImageContentRenderer() {
        return imageContentRenderer;
    }

    public final void setImageContentRenderer(ImageContentRenderer imageContentRenderer) {
        this.imageContentRenderer = imageContentRenderer;
    }

    public final ImageContentRenderer.Data getData() {
        return data;
    }

    public final void setData(ImageContentRenderer.Data data) {
        this.data = data;
    }

    public final CharSequence getTime() {
        return time;
    }

    public final void setTime(CharSequence time) {
        this.time = time;
    }

    public final MovementMethod getMovementMethod() {
        return movementMethod;
    }

    public final void setMovementMethod(MovementMethod movementMethod) {
        this.movementMethod = movementMethod;
    }

    public final Function1<? super View, Unit> getUserClicked() {
        return userClicked;
    }

    public final void setUserClicked(Function1<? super View, Unit> userClicked) {
        this.userClicked = userClicked;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatar() {
            return findView(R.id.bottomSheetMessagePreviewAvatar);
        }

        public final TextView getSender() {
            return findView(R.id.bottomSheetMessagePreviewSender);
        }

        public final TextView getBody() {
            return findView(R.id.bottomSheetMessagePreviewBody);
        }

        public final TextView getBodyDetails() {
            return findView(R.id.bottomSheetMessagePreviewBodyDetails);
        }

        public final TextView getTimestamp() {
            return findView(R.id.bottomSheetMessagePreviewTimestamp);
        }

        public final ImageView getImagePreview() {
            return findView(R.id.bottomSheetMessagePreviewImage);
        }
    }
}
