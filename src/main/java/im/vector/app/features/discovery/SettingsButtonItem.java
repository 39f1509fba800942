package im.vector.app.features.discovery;

import android.view.View;
import android.widget.Button;

import androidx.annotation.StringRes;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.core.epoxy.attributes.ButtonStyle;
import im.vector.app.core.resources.ColorProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings row holding one button. The title comes from buttonTitle, or from buttonTitleId when
 * no text is given; the style picks the text color.
 */
public abstract class SettingsButtonItem extends VectorEpoxyModel<SettingsButtonItem.Holder> {
    public ColorProvider colorProvider;
    private String buttonTitle;
    private Integer buttonTitleId;
    private ButtonStyle buttonStyle = ButtonStyle.POSITIVE;
    private Function1<? super View, Unit> buttonClickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_settings_button;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        Button button = holder.getButton();
        if (buttonTitleId != null) {
            button.setText(buttonTitleId);
        } else {
            button.setText(buttonTitle);
        }
        if (buttonStyle == ButtonStyle.DESTRUCTIVE) {
            button.setTextColor(colorProvider.getColorFromAttribute(R.attr.colorError));
        } else {
            button.setTextColor(colorProvider.getColorFromAttribute(R.attr.colorPrimary));
        }
        final Function1<? super View, Unit> listener = buttonClickListener;
        button.setOnClickListener(listener == null ? null : v -> listener.invoke(v));
    }

    public final String getButtonTitle() {
        return buttonTitle;
    }

    public final void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    @StringRes
    public final Integer getButtonTitleId() {
        return buttonTitleId;
    }

    public final void setButtonTitleId(@StringRes Integer buttonTitleId) {
        this.buttonTitleId = buttonTitleId;
    }

    public final ButtonStyle getButtonStyle() {
        return buttonStyle;
    }

    public final void setButtonStyle(ButtonStyle buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public final Function1<? super View, Unit> getButtonClickListener() {
        return buttonClickListener;
    }

    public final void setButtonClickListener(Function1<? super View, Unit> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final Button getButton() {
            return findView(R.id.settings_item_button);
        }
    }
}
