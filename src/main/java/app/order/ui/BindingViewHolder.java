/*
 * Holds an order-amount binding for one RecyclerView row, giving its root view to the base holder
 * so the child views stay reachable through the binding.
 */
package app.order.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderAmountBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final OrderAmountBinding binding;

    public BindingViewHolder(OrderAmountBinding orderAmountBinding) {
        super(orderAmountBinding.getRoot());
        this.binding = orderAmountBinding;
    }
}
