package im.vector.app.features.discovery;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.core.epoxy.attributes.ButtonStyle;
import im.vector.app.core.epoxy.attributes.ButtonType;
import im.vector.app.core.epoxy.attributes.IconMode;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-line settings row: a title, an optional state icon, and at its end either nothing, a
 * button, or a switch. While buttonIndeterminate is set a spinner replaces the button or switch.
 */
public abstract class SettingsTextButtonSingleLineItem extends VectorEpoxyModel<SettingsTextButtonSingleLineItem.Holder> {
    public ColorProvider colorProvider;
    public StringProvider stringProvider;
    private String title;
    private Integer titleResId;
    private IconMode iconMode = IconMode.NONE;
    private String buttonTitle;
    private Integer buttonTitleId;
    private ButtonStyle buttonStyle = ButtonStyle.POSITIVE;
    private ButtonType buttonType = ButtonType.NORMAL;
    private boolean buttonIndeterminate;
    private Boolean checked;
    private Function1<? super View, Unit> buttonClickListener;
    private CompoundButton.OnCheckedChangeListener switchChangeListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_settings_button_single_line;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        if (titleResId != null) {
            holder.getTextView().setText(titleResId);
        } else {
            holder.getTextView().setText(title);
        }

        Button button = holder.getMainButton();
        if (buttonTitleId != null) {
            button.setText(buttonTitleId);
        } else {
            button.setText(buttonTitle);
        }

        SwitchCompat switchButton = holder.getSwitchButton();
        ProgressBar progressBar = holder.getProgressBar();
        if (buttonIndeterminate) {
            progressBar.setVisibility(View.VISIBLE);
            button.setVisibility(View.GONE);
            switchButton.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            if (buttonType == ButtonType.NO_BUTTON) {
                button.setVisibility(View.GONE);
                switchButton.setVisibility(View.GONE);
            } else if (buttonType == ButtonType.SWITCH) {
                button.setVisibility(View.GONE);
                switchButton.setVisibility(View.VISIBLE);
                // The listener is set after the state, so binding does not report a change.
                switchButton.setOnCheckedChangeListener(null);
                switchButton.setChecked(checked != null && checked);
                switchButton.setOnCheckedChangeListener(switchChangeListener);
            } else {
                button.setVisibility(View.VISIBLE);
                switchButton.setVisibility(View.GONE);
                if (buttonStyle == ButtonStyle.DESTRUCTIVE) {
                    button.setTextColor(colorProvider.getColorFromAttribute(R.attr.colorError));
                } else {
                    button.setTextColor(colorProvider.getColorFromAttribute(R.attr.colorPrimary));
                }
            }
        }
        final Function1<? super View, Unit> listener = buttonClickListener;
        button.setOnClickListener(listener == null ? null : v -> listener.invoke(v));

        ImageView icon = holder.getIcon();
        if (iconMode == IconMode.INFO) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.ic_info_circle);
            icon.setColorFilter(colorProvider.getColorFromAttribute(R.attr.colorPrimary));
            icon.setContentDescription(stringProvider.getString(R.string.settings_icon_info));
        } else if (iconMode == IconMode.ERROR) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.ic_info_circle);
            icon.setColorFilter(colorProvider.getColorFromAttribute(R.attr.colorError));
            icon.setContentDescription(stringProvider.getString(R.string.settings_icon_error));
        } else {
            icon.setVisibility(View.GONE);
        }
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @StringRes
    public final Integer getTitleResId() {
        return titleResId;
    }

    public final void setTitleResId(@StringRes Integer titleResId) {
        this.titleResId = titleResId;
    }

    public final IconMode getIconMode() {
        return iconMode;
    }

    public final void setIconMode(IconMode iconMode) {
        this.iconMode = iconMode;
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

    public final ButtonType getButtonType() {
        return buttonType;
    }

    public final void setButtonType(ButtonType buttonType) {
        this.buttonType = buttonType;
    }

    public final boolean getButtonIndeterminate() {
        return buttonIndeterminate;
    }

    public final void setButtonIndeterminate(boolean buttonIndeterminate) {
        this.buttonIndeterminate = buttonIndeterminate;
    }

    public final Boolean getChecked() {
        return checked;
    }

    public final void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public final Function1<? super View, Unit> getButtonClickListener() {
        return buttonClickListener;
    }

    public final void setButtonClickListener(Function1<? super View, Unit> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public final CompoundButton.OnCheckedChangeListener getSwitchChangeListener() {
        return switchChangeListener;
    }

    public final void setSwitchChangeListener(CompoundButton.OnCheckedChangeListener switchChangeListener) {
        this.switchChangeListener = switchChangeListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getTextView() {
            return findView(R.id.settings_item_text);
        }

        public final Button getMainButton() {
            return findView(R.id.settings_item_button);
        }

        public final SwitchCompat getSwitchButton() {
            return findView(R.id.settings_item_switch);
        }

        public final ProgressBar getProgressBar() {
            return findView(R.id.settings_item_progress);
        }

        public final ImageView getIcon() {
            return findView(R.id.settings_item_icon);
        }
    }
}
