package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailRowBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder
{

    public final Item owner;
    public final DetailRowBinding binding;

    public ItemViewHolder(Item item, DetailRowBinding binding)
    {
        super(binding.getRoot());
        this.owner = item;
        this.binding = binding;
    }

}
