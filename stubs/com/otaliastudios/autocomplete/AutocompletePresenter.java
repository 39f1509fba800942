// Stands in for the Autocomplete library's com.otaliastudios.autocomplete.AutocompletePresenter
// (com.otaliastudios:autocomplete is not served): owns the view shown in the popup, filters it by
// the query and reports clicked items.
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

public abstract class AutocompletePresenter<T> {

    /** Receives the items the user clicks in the presenter's view. */
    public interface ClickProvider<T> {
        void click(T item);
    }

    private final Context context;
    private ClickProvider<T> clickProvider;
    private Runnable layoutObserver;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /** The view placed in the popup; called each time the popup is about to show. */
    protected abstract ViewGroup getView();

    /** Called with the policy's query when the popup shows and after each change while it shows. */
    protected abstract void onQuery(CharSequence query);

    protected void onViewShown() {
    }

    protected void onViewHidden() {
    }

    protected void registerClickProvider(ClickProvider<T> provider) {
        this.clickProvider = provider;
    }

    /** Hands a clicked item to the Autocomplete that shows this presenter. */
    protected void dispatchClick(T item) {
        if (this.clickProvider != null) {
            this.clickProvider.click(item);
        }
    }

    /** Asks the popup to measure its content again, after the shown items changed. */
    protected void dispatchLayoutChange() {
        if (this.layoutObserver != null) {
            this.layoutObserver.run();
        }
    }

    void registerLayoutObserver(Runnable observer) {
        this.layoutObserver = observer;
    }
}
