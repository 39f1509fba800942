// Stands in for the Autocomplete library's com.otaliastudios.autocomplete.Autocomplete
// (com.otaliastudios:autocomplete is not served): watches an EditText, asks the policy after each
// text or cursor change whether to show or dismiss a popup holding the presenter's view, passes
// the query to the presenter and the clicked item to the callback.
package com.otaliastudios.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public final class Autocomplete<T> implements TextWatcher, SpanWatcher {

    /** Collects the parts of an Autocomplete; build() starts watching the text. */
    public static final class Builder<T> {
        private EditText source;
        private AutocompletePolicy policy;
        private AutocompletePresenter<T> presenter;
        private AutocompleteCallback<T> callback;
        private float elevation;
        private Drawable backgroundDrawable;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        public Builder<T> with(AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder<T> with(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Autocomplete<T> build() {
            if (this.source == null) {
                throw new IllegalStateException("Autocomplete needs a source EditText");
            }
            if (this.presenter == null) {
                throw new IllegalStateException("Autocomplete needs a presenter");
            }
            if (this.policy == null) {
                this.policy = new CharPolicy('@');
            }
            Autocomplete<T> autocomplete = new Autocomplete<>(this);
            this.source = null;
            return autocomplete;
        }
    }

    public static <T> Builder<T> on(EditText source) {
        return new Builder<>(source);
    }

    private final EditText source;
    private final AutocompletePolicy policy;
    private final AutocompletePresenter<T> presenter;
    private final AutocompleteCallback<T> callback;
    private final PopupWindow popup;
    private final FrameLayout container;
    private Editable watchedText;
    private boolean block;
    private boolean textChanging;

    private Autocomplete(Builder<T> builder) {
        this.source = builder.source;
        this.policy = builder.policy;
        this.presenter = builder.presenter;
        this.callback = builder.callback;
        this.container = new FrameLayout(this.source.getContext());
        this.popup = new PopupWindow(this.container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popup.setElevation(builder.elevation);
        this.popup.setBackgroundDrawable(builder.backgroundDrawable);
        // Not focusable: the keyboard stays on the EditText while the list shows.
        this.popup.setFocusable(false);
        this.popup.setOutsideTouchable(true);
        this.popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.popup.setOnDismissListener(this::onPopupDismissed);
        this.presenter.registerClickProvider(this::onItemClicked);
        this.presenter.registerLayoutObserver(this::updatePopupLayout);
        this.source.addTextChangedListener(this);
        watchSelection();
    }

    public boolean isPopupShowing() {
        return this.popup.isShowing();
    }

    /** Shows the presenter's view under (or, without room, over) the EditText and queries it. */
    private void showPopup(CharSequence query) {
        if (!isPopupShowing()) {
            View view = this.presenter.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            this.container.removeAllViews();
            this.container.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.popup.setWidth(this.source.getWidth());
            this.presenter.onViewShown();
            this.popup.showAsDropDown(this.source, 0, 0, Gravity.START);
            if (this.callback != null) {
                this.callback.onPopupVisibilityChanged(true);
            }
        }
        this.presenter.onQuery(query);
    }

    public void dismissPopup() {
        if (isPopupShowing()) {
            this.popup.dismiss();
        }
    }

    private void onPopupDismissed() {
        this.presenter.onViewHidden();
        this.policy.onDismiss(this.source.getText());
        if (this.callback != null) {
            this.callback.onPopupVisibilityChanged(false);
        }
    }

    private void onItemClicked(T item) {
        if (this.callback == null) {
            return;
        }
        // Changes the callback makes to the text must not reopen or requery the popup.
        this.block = true;
        boolean dismiss = this.callback.onPopupItemClicked(this.source.getText(), item);
        this.block = false;
        if (dismiss) {
            dismissPopup();
        }
    }

    private void updatePopupLayout() {
        if (isPopupShowing()) {
            this.popup.update(this.source, this.source.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Selection changes arrive as span changes of the text: watch the text the view holds now. */
    private void watchSelection() {
        Editable text = this.source.getText();
        if (text == null || text == this.watchedText) {
            return;
        }
        text.setSpan(this, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        this.watchedText = text;
    }

    private void check() {
        if (this.block) {
            return;
        }
        Spannable text = this.source.getText();
        int cursor = this.source.getSelectionEnd();
        if (text == null || cursor < 0) {
            return;
        }
        if (isPopupShowing()) {
            if (this.policy.shouldDismissPopup(text, cursor)) {
                dismissPopup();
            } else {
                this.presenter.onQuery(this.policy.getQuery(text));
            }
        } else if (this.policy.shouldShowPopup(text, cursor)) {
            showPopup(this.policy.getQuery(text));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.textChanging = true;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.textChanging = false;
        watchSelection();
        check();
    }

    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
    }

    @Override
    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
        // A moved cursor without a text change: text changes are handled in afterTextChanged.
        if (what == Selection.SELECTION_END && oend != nend && !this.textChanging) {
            check();
        }
    }
}
