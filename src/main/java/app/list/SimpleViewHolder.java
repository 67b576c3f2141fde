/*
 * View holder that only keeps a LayoutBindingBase and uses its root as the item view.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutBindingBase;

public final class SimpleViewHolder extends RecyclerView.ViewHolder
{

    public final LayoutBindingBase binding;

    public SimpleViewHolder(final LayoutBindingBase binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }


}
