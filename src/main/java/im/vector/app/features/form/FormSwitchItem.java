package im.vector.app.features.form;

import android.view.View;
import android.widget.TextView;

import com.aldatia.base_app.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Form row with a title, an optional summary and a switch. The listener hears only the user's
 * toggles: the checked state is set with the listener detached.
 */
public abstract class FormSwitchItem extends VectorEpoxyModel<FormSwitchItem.Holder> {
    private Function1<? super Boolean, Unit> listener;
    private boolean enabled = true;
    private boolean switchChecked;
    private CharSequence title;
    private String summary;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_form_switch;
    }

    @Override
    public void bind(final Holder holder) {
        super.bind(holder);
        holder.getTitleView().setText(title);
        holder.getSummaryView().setText(summary);
        holder.getSummaryView().setVisibility(summary == null || summary.length() == 0 ? View.GONE : View.VISIBLE);
        holder.getSwitchView().setEnabled(enabled);
        holder.getView().setEnabled(enabled);
        holder.getView().setOnClickListener(enabled ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getSwitchView().toggle();
            }
        } : null);
        holder.getSwitchView().setOnCheckedChangeListener(null);
        holder.getSwitchView().setChecked(switchChecked);
        holder.getSwitchView().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.invoke(isChecked);
            }
        });
    }

    @Override
    public void unbind(Holder holder) {
        holder.getSwitchView().setOnCheckedChangeListener(null);
        holder.getView().setOnClickListener(null);
        super.unbind(holder);
    }

    public final Function1<? super Boolean, Unit> getListener() {
        return listener;
    }

    public final void setListener(Function1<? super Boolean, Unit> listener) {
        this.listener = listener;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getSwitchChecked() {
        return switchChecked;
    }

    public final void setSwitchChecked(boolean switchChecked) {
        this.switchChecked = switchChecked;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    public final String getSummary() {
        return summary;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTitleView() {
            return findView(R.id.formSwitchTitle);
        }

        public final TextView getSummaryView() {
            return findView(R.id.formSwitchSummary);
        }

        public final SwitchMaterial getSwitchView() {
            return findView(R.id.formSwitchSwitch);
        }
    }
}
