/*
 * Shows a configurable dialog built through the nested Builder. build() puts texts, flags, the
 * custom layout id, action ids and gravity into the argument Bundle, and hands over listeners, a
 * custom view and a theme as plain fields. onCreate picks the style, and onCreateView reads the
 * Bundle, fills the default layout or swaps in the custom view, and attaches one shared click
 * listener. onStart sizes and dims the window, and onDismiss tells the action listener whether
 * clickedButtonId is the positive button. Only the Bundle values come back when the framework
 * recreates the fragment; the field-held listeners, view and theme start out null again.
 */
package com.aldatia.base_app.ui.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.DataCollectionDialogListener;

import unnamed.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.CheckedChangeHandler;
import unnamed.KeyHandler;

public final class AldatiaDialogFragment extends DialogFragment {

    /**
     * -1 means no custom layout; it is read from the Bundle in onCreateView.
     */
    public int customLayoutId;

    /**
     * Ids inside the custom view that get clickListener; never null after onCreateView, which
     * replaces a missing array with an empty one.
     */
    public int[] customActionIds;

    /**
     * Set by build(); when non-null it is used instead of customLayoutId.
     */
    public View customView;

    /**
     * Root of R.layout.dialog_fragment, assigned at the start of onCreateView.
     */
    public View fragmentView;

    /**
     * Null or non-positive keeps the current theme; see onCreate.
     */
    public Integer styleResId;

    /**
     * Starts true and is overwritten from the Bundle in onCreateView.
     */
    public boolean dismissOnButtonClick;

    /**
     * Read in onStart to choose between 80 % of the screen width and the full width.
     */
    public boolean showFullWidth;

    /**
     * Starts at -1; onDismiss reports a positive close only when it equals R.id.positive.
     */
    public int clickedButtonId;

    public SimpleActionListener actionListener;

    public SimpleViewListener viewListener;

    {
        // Defaults for an instance created without the Builder; they match the defaults
        // onCreateView uses for missing Bundle keys.
        customLayoutId = -1;
        customActionIds = new int[0];
        dismissOnButtonClick = true;
        clickedButtonId = -1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A positive style id overrides the theme; otherwise the current theme is kept
        Unit u;
        // u stays null only when styleResId is null, so the check below handles exactly that case,
        // and every path uses STYLE_NO_FRAME.
        if (styleResId != null) {
            int resId = styleResId;
            if (resId > 0) {
                setStyle(DialogFragment.STYLE_NO_FRAME, resId);
            }
            else {
                setStyle(DialogFragment.STYLE_NO_FRAME, getTheme());
            }
            u = Unit.INSTANCE;
        }
        else {
            u = null;
        }
        if (u == null) {
            setStyle(DialogFragment.STYLE_NO_FRAME, getTheme());
        }
    }

    /**
     * Without arguments the bare layout is returned, with no texts, no listeners and no
     * viewListener call.
     */
    @Override
    @SuppressLint("CommitPrefEdits")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…agment, container, false)");
        fragmentView = view;
        Bundle b = this.getArguments();
        if (b == null) {
            return fragmentView;
        }
        // getString(key, default) also returns the default when the key maps to null, so a Builder
        // that never set checkboxText passes "" to the checkbox.
        String content = b.getString("content", "");
        String title = b.getString("title", "");
        boolean showCancel = b.getBoolean("show_cancel", false);
        String negCaption = b.getString("neg_caption", getString(R.string.cancel));
        String posCaption = b.getString("pos_caption", getString(R.string.ok));
        boolean cancelTouchOutside = b.getBoolean("cancel_touch_outside", false);
        boolean showAnimation = b.getBoolean("show_animation", false);
        showFullWidth = b.getBoolean("show_full_width", false);
        boolean showCheckbox = b.getBoolean("show_checkbox", false);
        boolean checkboxDefault = b.getBoolean("checkbox_default", false);
        dismissOnButtonClick = b.getBoolean("dismiss_on_button_click", true);
        String checkboxText = b.getString("checkbox_text", "");
        String checkboxSpTag = b.getString("checkbox_sp_tag", "");

        customActionIds = b.getIntArray("custom_action_ids");
        if (customActionIds == null) {
            customActionIds = new int[0];
        }
        customLayoutId = b.getInt("custom_layout_id", -1);
        int gravity = b.getInt("custom_dialog_gravity", Gravity.CENTER);

        TextView dialogMessage = fragmentView.findViewById(R.id.dialog_content);
        TextView dialogTitle = fragmentView.findViewById(R.id.dialog_title);
        dialogMessage.setText(content);

        // An empty title leaves the title view at the visibility its layout gives it.
        if (title.length() > 0) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(title);
        }

        Button negative = fragmentView.findViewById(R.id.negative);
        Button positive = fragmentView.findViewById(R.id.positive);
        AppCompatCheckBox checkBox = fragmentView.findViewById(R.id.checkbox);
        // The negative button gets the click listener only when it is shown; the positive one
        // always does.
        if (showCancel) {
            negative.setVisibility(View.VISIBLE);
            negative.setOnClickListener(clickListener);
            negative.setText(negCaption);
        }
        else {
            negative.setVisibility(View.GONE);
        }

        positive.setOnClickListener(clickListener);
        positive.setText(posCaption);

        checkBox.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        checkBox.setText(checkboxText);
        checkBox.setChecked(checkboxDefault);
        checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(checkboxSpTag, 0));

        // getDialog() is null when the fragment has no dialog, and each window step below is then
        // skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelTouchOutside);
        }

        Window window;
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            window.setGravity(gravity);
        }

        Dialog dialog3 = getDialog();
        if (dialog3 != null && (window = dialog3.getWindow()) != null) {
            // Window.requestFeature has to run before content is set on the window, which is why
            // it runs here and not in onStart.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }

        Dialog dialog4 = getDialog();
        if (dialog4 != null && (window = dialog4.getWindow()) != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        fragmentView.findViewById(R.id.dialog_animation)
                .setVisibility(showAnimation ? View.VISIBLE : View.GONE);

        ViewGroup root = (ViewGroup) fragmentView;
        View inflatedCustomView = null;
        // A ready view from the Builder wins over a layout id; the layout is inflated against the
        // root for its layout parameters but not attached to it.
        if (customView != null) {
            inflatedCustomView = customView;
        }
        else if (customLayoutId != -1) {
            Activity activity = getActivity();
            if (activity != null) {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                if (layoutInflater != null) {
                    inflatedCustomView = layoutInflater.inflate(customLayoutId, root, false);
                }
            }
        }
        if (inflatedCustomView != null) {
            FrameLayout viewLayer = root.findViewById(R.id.dialog_layout);
            RelativeLayout defaultViewLayer = root.findViewById(R.id.dialog_default_view);
            defaultViewLayer.setVisibility(View.GONE);

            // A view can have only one parent, so a custom view still attached elsewhere is
            // detached before it is added.
            ViewGroup parent = inflatedCustomView.getParent() instanceof ViewGroup
                    ? (ViewGroup) inflatedCustomView.getParent() : null;
            if (parent != null) {
                parent.removeView(inflatedCustomView);
            }
            viewLayer.addView(inflatedCustomView, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
            ));

            // Ids that do not exist in the custom view are skipped.
            if (customActionIds.length != 0) {
                for (int id : customActionIds) {
                    View button = inflatedCustomView.findViewById(id);
                    if (button != null) {
                        button.setOnClickListener(clickListener);
                    }
                }
            }
        }

        // Called last, after texts, visibility and listeners are set, so the listener sees the
        // finished view.
        if (viewListener != null) {
            viewListener.onViewCreated(fragmentView);
        }
        return fragmentView;
    }

    /**
     * One handler instance, created with the fragment, serves the positive and negative buttons
     * and every custom action id.
     */
    public final ClickHandler clickListener = new ClickHandler(this, 5);

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (viewListener != null) {
            viewListener.onViewDestroyed();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Reports whether the positive button closed the dialog
        if (actionListener != null) {
            // A dismissal by back or by a touch outside leaves clickedButtonId unchanged, so with
            // no button click having set it, it stays -1 and reports false.
            actionListener.onDialogDismissed(clickedButtonId == R.id.positive);
        }
    }

    /**
     * Runs on every start, so the key handler and the window size are set again each time; returns
     * early when there is no dialog window.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Window window;
        Dialog dialog = getDialog();
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            dialog1.setOnKeyListener(new KeyHandler(this, 0));
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.8f;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        int screenWidth = requireContext().getResources().getDisplayMetrics().widthPixels;
        if (!showFullWidth) {
            // Example: a display 1080 px wide gives a window 864 px wide; the height keeps its
            // current value.
            layoutParams.width = (int) (screenWidth * 0.8f);
        } else {
            Window window2;
            Dialog dialog2 = getDialog();
            if (dialog2 != null && (window2 = dialog2.getWindow()) != null) {
                // setLayout writes into the same attributes object read above, so the
                // setAttributes call below keeps the full-width size.
                window2.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                );
            }
        }

        window.setAttributes(layoutParams);
    }

    /**
     * Collects settings through setters, and build() turns them into a fragment. Anything left
     * untouched keeps the defaults from the initializer block and the constructor: empty content
     * and title, OK and Cancel captions, no custom layout (-1), no theme, centred gravity,
     * dismissal on button click and a cancellable back press.
     */
    public static final class Builder {

        public final Resources resources;

        public String content;

        public String title;

        public boolean showCancel;

        public String negativeCaption;

        public String positiveCaption;

        public boolean cancelTouchOutside;

        public boolean showAnimation;

        public boolean showFullWidth;

        public boolean showCheckbox;

        public String checkboxText;

        public String checkboxSpTag;

        public boolean dismissOnButtonClick;

        public SimpleActionListener actionListener;

        public SimpleViewListener viewListener;

        public int[] customActionIds;

        public View customView;

        public int customLayoutId;

        public Integer themeResId;

        public Integer gravity;

        {
            customActionIds = new int[0];
            content = "";
            title = "";
            dismissOnButtonClick = true;
        }

        /**
         * The context the dialog is built for, e.g. to resolve a string for a caption.
         */
        public final Context context;

        /**
         * The default captions are resolved now from this context's resources, not when the dialog
         * is shown.
         */
        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.resources = context.getResources();
            String ok = resources.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(ok, "mResources.getString(R.string.ok)");
            positiveCaption = ok;
            String cancel = resources.getString(R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(cancel, "mResources.getString(R.string.cancel)");
            negativeCaption = cancel;

            this.actionListener = null;
            this.viewListener = null;
            this.customLayoutId = -1;
            this.themeResId = null;
            this.gravity = null;
        }

        /**
         * Resolves the string at once; an id that the context's resources lack throws
         * Resources.NotFoundException.
         */
        public final void setNegativeCaption(@StringRes int resId) {
            String caption = this.resources.getString(resId);
            Intrinsics.checkNotNullExpressionValue(caption, "mResources.getString(caption)");
            this.negativeCaption = caption;
        }

        public final void setPositiveCaption(@StringRes int resId) {
            String caption = this.resources.getString(resId);
            Intrinsics.checkNotNullExpressionValue(caption, "mResources.getString(caption)");
            this.positiveCaption = caption;
        }

        // Property names the survey screen sets the captions, the custom layout and its action ids
        // by.

        public final String getNegativeText() {
            return negativeCaption;
        }

        public final void setNegativeText(String caption) {
            this.negativeCaption = caption;
        }

        public final String getPositiveText() {
            return positiveCaption;
        }

        public final void setPositiveText(String caption) {
            this.positiveCaption = caption;
        }

        public final int getCustomLayoutResId() {
            return customLayoutId;
        }

        public final void setCustomLayoutResId(@LayoutRes int layoutResId) {
            this.customLayoutId = layoutResId;
        }

        public final int[] getButtonIds() {
            return customActionIds;
        }

        /**
         * Stores the given array itself.
         */
        public final void setButtonIds(@IdRes int[] buttonIds) {
            this.customActionIds = buttonIds;
        }

        /**
         * Whether back may close the dialog; true unless set otherwise.
         */
        public boolean cancellable = true;

        public final Builder setInfoCaption(String content) {
            this.content = content;
            return this;
        }

        public final Builder setInfoTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Applied with setCancelable in build(); this is separate from the touch-outside flag,
         * which travels in the Bundle.
         */
        public final Builder setCancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        public final Builder setTouchOutsideCancellable(boolean cancelTouchOutside) {
            this.cancelTouchOutside = cancelTouchOutside;
            return this;
        }

        public final Builder setOkCaption(@StringRes int resId) {
            setPositiveCaption(resId);
            return this;
        }

        public final Builder setCustomLayoutId(@LayoutRes int customLayoutId) {
            this.customLayoutId = customLayoutId;
            return this;
        }

        /**
         * Clicks on views with these ids inside the custom layout reach onCustomAction.
         */
        public final Builder setCustomActionIds(@IdRes int... customActionIds) {
            // Called with no ids it stores an empty array, so no view in the custom layout gets
            // the click listener.
            this.customActionIds = customActionIds;
            return this;
        }

        public final Builder setActionListener(SimpleActionListener actionListener) {
            this.actionListener = actionListener;
            return this;
        }

        // The chained names the account information screen builds its dialogs with.

        public final Builder setCustomLayout(@LayoutRes int customLayoutId) {
            return setCustomLayoutId(customLayoutId);
        }

        public final Builder setActionButtons(@IdRes int... customActionIds) {
            return setCustomActionIds(customActionIds);
        }

        public final Builder setCancelDialogTouchOutside(boolean cancelTouchOutside) {
            return setTouchOutsideCancellable(cancelTouchOutside);
        }

        /**
         * With false, an action button leaves the dialog open and the listener decides when to
         * dismiss it, e.g. after validating the input.
         */
        public final Builder setDismissOnButtonClick(boolean dismissOnButtonClick) {
            this.dismissOnButtonClick = dismissOnButtonClick;
            return this;
        }

        public final Builder themed(@StyleRes int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        /**
         * The action is called with the dialog's root view on every click of an action button.
         */
        public final Builder setActionListener(final Function1<? super View, Unit> action) {
            // Replaces any listener set earlier through either overload. The actionId is dropped,
            // and onDialogDismissed keeps the empty body from SimpleActionListener, so dismissals
            // do not reach this action.
            this.actionListener = new SimpleActionListener() {
                @Override
                public void onCustomAction(int actionId, View view) {
                    action.invoke(view);
                }
            };
            return this;
        }

        /**
         * Called with the dialog's root view and the dialog itself once the view is created.
         */
        public Function2<? super View, ? super AldatiaDialogFragment, Unit> viewCreatedAction;

        /**
         * build() wraps this in a SimpleViewListener that takes the place of viewListener.
         */
        public final Builder setViewListener(Function2<? super View, ? super AldatiaDialogFragment, Unit> viewCreatedAction) {
            this.viewCreatedAction = viewCreatedAction;
            return this;
        }

        /**
         * Listeners, the custom view and the theme are copied to fields; everything else goes
         * through the Bundle.
         */
        public final AldatiaDialogFragment build() {
            AldatiaDialogFragment dialogFragment = new AldatiaDialogFragment();
            dialogFragment.actionListener = this.actionListener;
            dialogFragment.viewListener = this.viewListener;
            final Function2<? super View, ? super AldatiaDialogFragment, Unit> viewCreatedAction = this.viewCreatedAction;
            if (viewCreatedAction != null) {
                // The wrapper replaces viewListener and leaves onViewDestroyed empty.
                dialogFragment.viewListener = new SimpleViewListener() {
                    @Override
                    public void onViewCreated(View rootView) {
                        viewCreatedAction.invoke(rootView, dialogFragment);
                    }
                };
            }

            dialogFragment.customView = this.customView;
            if (this.themeResId != null) {
                int themeResId = this.themeResId;
                dialogFragment.styleResId = themeResId;
            }

            Bundle b = new Bundle();
            b.putString("content", content);
            b.putString("title", title);
            b.putBoolean("show_cancel", showCancel);
            b.putString("pos_caption", positiveCaption);
            b.putString("neg_caption", negativeCaption);
            b.putBoolean("cancel_touch_outside", cancelTouchOutside);
            b.putBoolean("show_animation", showAnimation);
            b.putBoolean("show_full_width", showFullWidth);
            b.putBoolean("show_checkbox", showCheckbox);
            b.putString("checkbox_text", checkboxText);
            b.putString("checkbox_sp_tag", checkboxSpTag);
            // A built dialog always starts with the checkbox unchecked.
            b.putBoolean("checkbox_default", false);
            b.putBoolean("dismiss_on_button_click", dismissOnButtonClick);
            b.putInt("custom_layout_id", customLayoutId);
            // A null gravity becomes Gravity.CENTER, the same default that onCreateView uses.
            b.putInt("custom_dialog_gravity", gravity != null ? gravity : Gravity.CENTER);
            b.putIntArray("custom_action_ids", customActionIds);

            dialogFragment.setArguments(b);
            // Back-press cancellation is set on the fragment directly rather than through the
            // Bundle.
            dialogFragment.setCancelable(cancellable);
            return dialogFragment;
        }
    }

    /**
     * Empty bodies, so a subclass overrides only what it needs; onCustomAction is declared here,
     * not in ActionListener.
     */
    public static class SimpleActionListener implements ActionListener {
        public void onCustomAction(@IdRes final int actionId, View view) {
        }

        @Override
        public void onDialogDismissed(boolean isPositiveActionClicked) {
        }

        /**
         * True when a subclass also implements DataCollectionDialogListener.
         */
        public boolean isDataCollectionDialog() {
            return this instanceof DataCollectionDialogListener;
        }
    }

    /**
     * Declares only the dismissal callback.
     */
    public static interface ActionListener {
        void onDialogDismissed(boolean positive);

        public static final class DefaultImpls {

        }
    }

    /**
     * Empty defaults; onViewCreated is called at the end of onCreateView, and onViewDestroyed is
     * called after super.onDestroyView().
     */
    public static class SimpleViewListener implements ViewListener {
        public void onViewCreated(View rootView) {
        }

        public void onViewDestroyed() {
        }
    }

    /**
     * Declares no methods; the callbacks live on SimpleViewListener.
     */
    public static interface ViewListener {

    }


    public static final int UNSET_VALUE = 0;

    public static final class Companion {

    }
}
