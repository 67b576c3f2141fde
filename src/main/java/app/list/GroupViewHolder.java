/*
 * View holder for one row bound through ActionButtonBinding2, using the binding's root as its item
 * view.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionButtonBinding2;

public final class GroupViewHolder extends RecyclerView.ViewHolder
{

    public final OrderButtonAdapter owner; // 外部类的引用
    public final ActionButtonBinding2 binding;

    public GroupViewHolder(OrderButtonAdapter owner, ActionButtonBinding2 binding)
    {
        // The binding's root becomes the item view, so binding must not be null.
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

}
