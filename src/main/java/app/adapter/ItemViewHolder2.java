/*
 * Wraps one inflated avatar row for a RecyclerView and keeps its view binding and owning
 * StoreAdapter, so binding code can reach both.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarBinding;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final StoreAdapter listener;
    public final AvatarBinding binding;

    public ItemViewHolder2(StoreAdapter listener, AvatarBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }
}
