/*
 * Base fragment for paged lists. Subclasses supply the data provider, the item view holder and the
 * item binding, and this class builds the list screen and its adapter. onCreate builds the
 * provider and the adapter once per fragment instance. onCreateView binds the fragment_list
 * layout, onViewCreated attaches the same adapter and the error view's retry listener, and
 * onDestroyView drops the binding. Reloads come from the retry button and from task status
 * changes, and both go through reloadData.
 */
package com.aldatia.base_app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;
import com.aldatia.base_app.databinding.FragmentListBinding;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.HomeResponseHistoryFragment;
import com.aldatia.base_app.ui.adapter.error.ErrorListener;
import com.aldatia.base_app.ui.adapter.error.ErrorView;
import com.aldatia.base_app.ui.base_fragments.TaskManagingFragment;


public abstract class EndlessFragment<Item, Holder extends BaseViewHolder> extends TaskManagingFragment {

    public static final int ZERO = 0;

    /**
     * Non-null only between onCreateView and onDestroyView. The adapter's full-height view holders
     * read it, so they must be created within that window.
     */
    public FragmentListBinding binding;
    public EndlessDataProvider<Item> dataProvider;
    public EndlessFragment$initAdapter$1 endlessAdapter;

    public abstract EndlessDataProvider<Item> createDataProvider();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataProvider = createDataProvider();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // The adapter lives as long as the fragment rather than its view, so it survives view
        // recreation and is reattached in onViewCreated. The last argument is true only for a
        // HomeResponseHistoryFragment.
        endlessAdapter = new EndlessFragment$initAdapter$1((EndlessFragment<Object, BaseViewHolder>) (EndlessFragment) this,
                (EndlessDataProvider<Object>) (EndlessDataProvider) dataProvider, lifecycleScope,
                this instanceof HomeResponseHistoryFragment);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, parent, false);
        // Records which required child is missing so the exception below can name it. It stays
        // recycler_view if that lookup fails and becomes view_error if only the error view is
        // absent.
        int missingId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            // The layout root must be a FrameLayout, and it is passed to the binding twice.
            FrameLayout rootLayout = (FrameLayout) view;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, R.id.view_error);
            if (errorView != null) {
                binding = new FragmentListBinding(rootLayout, recyclerView, rootLayout, errorView);
                return rootLayout;
            }
            missingId = R.id.view_error;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding was set in onCreateView, which runs first, so it is non-null here.
        binding.baseContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), getBackgroundColorResId()));
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.viewError.setListener(listener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setAdapter(endlessAdapter);
    }

    public int getBackgroundColorResId() {
        return R.color.background;
    }

    public View createHeaderView(Context context) {
        return new View(context);
    }

    public View createFooterView(Context context) {
        return new View(context);
    }

    public abstract void bindItem(Holder holder, Item item);

    public abstract Holder createItemViewHolder(ViewGroup parent);

    public final void reloadData() {
        // Returns without resetting when isAttachedAndReady() is false, so callbacks that arrive
        // at any time can safely call this.
        if (!isAttachedAndReady()) {
            return;
        }
        EndlessAdapter adapter = endlessAdapter;
        // restart loading on the main dispatcher
        adapter.reset();
    }

    @Override
    public final void onTaskStatusChanged(@NonNull DataCollectionStatus status) {
        // The decision reads the static TaskManager.status rather than the argument, and nothing
        // reloads while that status is UNKNOWN or LOADING.
        if (TaskManager.status == DataCollectionStatus.UNKNOWN || TaskManager.status == DataCollectionStatus.LOADING) {
            return;
        }
        reloadData();
    }

    public final ErrorListener listener = new ErrorListener() {
        @Override
        public void onRetry() {
            reloadData();
        }
    };

}
