package im.vector.app.features.crypto.keysbackup.settings;

import android.view.View;
import android.widget.Button;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two buttons under the key backup settings, e.g. restore and delete. A button without text is
 * hidden.
 */
public abstract class KeysBackupSettingFooterItem extends VectorEpoxyModel<KeysBackupSettingFooterItem.Holder> {
    private String textButton1;
    private Function1<? super View, Unit> clickOnButton1;
    private String textButton2;
    private Function1<? super View, Unit> clickOnButton2;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_keys_backup_settings_button_footer;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        bindButton(holder.getButton1(), textButton1, clickOnButton1);
        bindButton(holder.getButton2(), textButton2, clickOnButton2);
    }

    private static void bindButton(Button button, String text, final Function1<? super View, Unit> click) {
        button.setText(text);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(click == null ? null : v -> click.invoke(v));
    }

    public final String getTextButton1() {
        return textButton1;
    }

    public final void setTextButton1(String textButton1) {
        this.textButton1 = textButton1;
    }

    public final Function1<? super View, Unit> getClickOnButton1() {
        return clickOnButton1;
    }

    public final void setClickOnButton1(Function1<? super View, Unit> clickOnButton1) {
        this.clickOnButton1 = clickOnButton1;
    }

    public final String getTextButton2() {
        return textButton2;
    }

    public final void setTextButton2(String textButton2) {
        this.textButton2 = textButton2;
    }

    public final Function1<? super View, Unit> getClickOnButton2() {
        return clickOnButton2;
    }

    public final void setClickOnButton2(Function1<? super View, Unit> clickOnButton2) {
        this.clickOnButton2 = clickOnButton2;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final Button getButton1() {
            return findView(R.id.keys_backup_settings_footer_button1);
        }

        public final Button getButton2() {
            return findView(R.id.keys_backup_settings_footer_button2);
        }
    }
}
