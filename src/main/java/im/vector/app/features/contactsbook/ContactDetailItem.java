package im.vector.app.features.contactsbook;

import android.view.View;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One email address or phone number of a contact, with the Matrix id it is bound to when the
 * identity server knows one.
 */
public abstract class ContactDetailItem extends VectorEpoxyModel<ContactDetailItem.Holder> {
    public String threePid;
    private String matrixId;
    private Function1<? super View, Unit> clickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_contact_detail;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getNameView().setText(threePid);
        holder.getMatrixIdView().setText(matrixId);
        holder.getMatrixIdView().setVisibility(matrixId == null || matrixId.length() == 0 ? View.GONE : View.VISIBLE);
        holder.getView().setOnClickListener(clickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.invoke(v);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final String getMatrixId() {
        return matrixId;
    }

    public final void setMatrixId(String matrixId) {
        this.matrixId = matrixId;
    }

    public final Function1<? super View, Unit> getClickListener() {
        return clickListener;
    }

    public final void setClickListener(Function1<? super View, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getNameView() {
            return findView(R.id.contactDetailName);
        }

        public final TextView getMatrixIdView() {
            return findView(R.id.contactDetailMatrixId);
        }
    }
}
