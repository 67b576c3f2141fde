/*
 * Wraps one inflated account-item row for a RecyclerView and keeps its view binding and owning
 * RoleAdapter, so binding code can reach both.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountItemBinding;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public final RoleAdapter listener;
    public final AccountItemBinding binding;

    public ItemViewHolder3(RoleAdapter listener, AccountItemBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }
}
