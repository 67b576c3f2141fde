/*
 * Section row holder that builds, once per holder, a nested vertical store list in selectable mode
 * and binds it to the row's list view.
 */
package app.merchant.selection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SelectedItemBinding;

public final class SelectableListViewHolder extends RecyclerView.ViewHolder {

    public final StoreAdapter adapter;

    public final SelectedItemBinding binding;
    public final SectionAdapter pool;

    public SelectableListViewHolder(SectionAdapter sectionAdapter, SelectedItemBinding selectedItemBinding) {
        super(selectedItemBinding.getRoot());
        this.pool = sectionAdapter;
        this.binding = selectedItemBinding;
        StoreAdapter storeAdapter = new StoreAdapter(SelectionMode.SELECTABLE);
        this.adapter = storeAdapter;
        RecyclerView recyclerView = selectedItemBinding.listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(storeAdapter);
        // Sharing the section adapter's pool lets inner store rows be reused across section rows,
        // instead of each nested list keeping its own pool.
        recyclerView.setRecycledViewPool(sectionAdapter.getRecycledViewPool());
        // With nested scrolling off, the inner list does not take part in nested scrolling with
        // the outer scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }
}
