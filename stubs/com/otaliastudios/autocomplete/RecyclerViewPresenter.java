// Stands in for the Autocomplete library's com.otaliastudios.autocomplete.RecyclerViewPresenter
// (com.otaliastudios:autocomplete is not served): a presenter whose popup view is a vertical
// RecyclerView around the adapter the subclass builds.
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {

    private RecyclerView recyclerView;

    public RecyclerViewPresenter(Context context) {
        super(context);
    }

    /** The adapter shown in the popup; asked once, when the view is first built. */
    protected abstract RecyclerView.Adapter<?> instantiateAdapter();

    @Override
    protected ViewGroup getView() {
        if (this.recyclerView == null) {
            RecyclerView view = new RecyclerView(getContext());
            view.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            view.setAdapter(instantiateAdapter());
            this.recyclerView = view;
        }
        return this.recyclerView;
    }
}
