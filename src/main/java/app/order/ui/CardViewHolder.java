/*
 * Holds a summary-text binding for one RecyclerView row, giving its root view to the base holder
 * so the child views stay reachable through the binding.
 */
package app.order.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryTextBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final SummaryTextBinding binding;

    public CardViewHolder(SummaryTextBinding summaryTextBinding) {
        super(summaryTextBinding.getRoot());
        this.binding = summaryTextBinding;
    }
}
