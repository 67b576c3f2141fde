/*
 * View holder for rows bound through DetailRowBinding; it keeps the binding and the
 * ItemListAdapter that owns it.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailRowBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder
{

    public final ItemListAdapter owner;
    public final DetailRowBinding binding;

    public ItemViewHolder(ItemListAdapter item, DetailRowBinding binding)
    {
        // The item view is the binding's root view.
        super(binding.getRoot());
        this.owner = item;
        this.binding = binding;
    }

}
