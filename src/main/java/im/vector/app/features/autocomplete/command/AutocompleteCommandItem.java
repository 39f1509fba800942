package im.vector.app.features.autocomplete.command;

import android.view.View;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Autocomplete row for a slash command: the command, its parameters and what it does.
 */
public abstract class AutocompleteCommandItem extends VectorEpoxyModel<AutocompleteCommandItem.Holder> {
    private CharSequence name;
    private CharSequence parameters;
    private CharSequence description;
    private Function1<? super View, Unit> clickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_autocomplete_command;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getNameView().setText(name);
        holder.getParametersView().setText(parameters);
        holder.getDescriptionView().setText(description);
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

    public final CharSequence getName() {
        return name;
    }

    public final void setName(CharSequence name) {
        this.name = name;
    }

    public final CharSequence getParameters() {
        return parameters;
    }

    public final void setParameters(CharSequence parameters) {
        this.parameters = parameters;
    }

    public final CharSequence getDescription() {
        return description;
    }

    public final void setDescription(CharSequence description) {
        this.description = description;
    }

    public final Function1<? super View, Unit> getClickListener() {
        return clickListener;
    }

    public final void setClickListener(Function1<? super View, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getNameView() {
            return findView(R.id.commandName);
        }

        public final TextView getParametersView() {
            return findView(R.id.commandParameter);
        }

        public final TextView getDescriptionView() {
            return findView(R.id.commandDescription);
        }
    }
}
