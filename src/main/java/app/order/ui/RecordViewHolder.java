/*
 * Keeps the owning list adapter and a capture-item binding for one RecyclerView row; the binding's
 * root becomes the row view given to the base holder.
 */
package app.order.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCaptureItemBinding;

public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final RecordListAdapter adapter;
    public final AbstractCaptureItemBinding binding;

    public RecordViewHolder(RecordListAdapter adapter, AbstractCaptureItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
