/*
 * Connects an EndlessAdapter to the EndlessFragment that owns it, turning each kind of row the
 * adapter asks for into a view holder. Item rows and item binding are handed straight to the
 * fragment's abstract methods. The first-load placeholder and the row built from createHeaderView
 * are sized to the RecyclerView's measured height, while the loading row and the row built from
 * createFooterView wrap their content. The full-height sizes read the fragment's binding, so those
 * rows can be created only while the fragment has a view.
 */
package com.aldatia.base_app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatia.base_app.R;
import com.aldatia.base_app.databinding.FragmentListBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class EndlessFragment$initAdapter$1 extends EndlessAdapter {
    /**
     * The owning fragment, which supplies the context, the binding and the per-item logic.
     */
    @NotNull
    public final EndlessFragment<Object, BaseViewHolder> fragment;

    public EndlessFragment$initAdapter$1(EndlessFragment<Object, BaseViewHolder> this$0,
            EndlessDataProvider<Object> dataProvider, LifecycleCoroutineScope scope, boolean isResponseHistory) {
        // The provider, scope and flag are passed on unchanged to EndlessAdapter.
        super(dataProvider, scope, isResponseHistory);
        this.fragment = this$0;
    }

    @Override
    public final void onUnexpectedViewType() {
        // nothing to do
    }

    @NotNull
    @Override
    public final BaseViewHolder createEmptyLoadingViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        EndlessFragment<Object, BaseViewHolder> endlessFragment = this.fragment;
        // Inflated against parent without attaching, because RecyclerView adds the view itself.
        View view = LayoutInflater.from(endlessFragment.getContext()).inflate(R.layout.view_loading_first, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(\n \u2026          false\n        )");
        FragmentListBinding fragmentListBinding = endlessFragment.binding;
        Intrinsics.checkNotNull(fragmentListBinding);
        // Full width and the RecyclerView's measured height, so the
        // first-load view fills the list. binding must be non-null, which holds only while the
        // fragment has a view.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fragmentListBinding.recyclerView.getMeasuredHeight() - EndlessFragment.ZERO));
        return new BaseViewHolder(view);
    }

    @NotNull
    @Override
    public final BaseViewHolder createLoadingViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.view_loading, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026w_loading, parent, false)");
        // Full width with wrap-content height.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(view);
    }

    @NotNull
    @Override
    public final BaseViewHolder createEndViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        EndlessFragment<Object, BaseViewHolder> endlessFragment = this.fragment;
        endlessFragment.getClass();
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        View createHeaderView = endlessFragment.createHeaderView(context);
        FragmentListBinding fragmentListBinding = endlessFragment.binding;
        Intrinsics.checkNotNull(fragmentListBinding);
        // Same full-height sizing as the first-load view. For example, a list measured at 1200 px
        // gives this row 1200 px, so the fragment's header view fills the list's visible height.
        createHeaderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, fragmentListBinding.recyclerView.getMeasuredHeight() + EndlessFragment.ZERO));
        return new BaseViewHolder(createHeaderView);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder, Object item) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast above throws ClassCastException for any holder that is not a BaseViewHolder;
        // the fragment then binds the item into it.
        this.fragment.bindItem(holder, item);
    }

    @NotNull
    @Override
    public final BaseViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so every item row comes from the same fragment factory.
        return this.fragment.createItemViewHolder(parent);
    }

    @NotNull
    @Override
    public final BaseViewHolder createHeaderViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        EndlessFragment<Object, BaseViewHolder> endlessFragment = this.fragment;
        endlessFragment.getClass();
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        View createFooterView = endlessFragment.createFooterView(context);
        // Wrap-content height, unlike the full-height row built from createHeaderView.
        createFooterView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(createFooterView);
    }
}
