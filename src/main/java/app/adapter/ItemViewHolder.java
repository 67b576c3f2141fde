/*
 * Wraps one inflated item-detail row for a RecyclerView and keeps its view binding and owning
 * AccountAdapter, so row-binding code can reach both.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDetailBaseBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final AccountAdapter presenter;
    public final ItemDetailBaseBinding binding;

    public ItemViewHolder(AccountAdapter presenter, ItemDetailBaseBinding binding) {
        super(binding.getRoot());
        this.presenter = presenter;
        this.binding = binding;
    }
}
