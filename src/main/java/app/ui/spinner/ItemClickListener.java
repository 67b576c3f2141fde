/*
 * Click listener on a spinner text row that tells the spinner adapter which item was chosen.
 */
package app.ui.spinner;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final SpinnerItemAdapter callback;
    public final TextItemViewHolder holder;

    public ItemClickListener(TextItemViewHolder textItemViewHolder, SpinnerItemAdapter spinnerItemAdapter) {
        this.holder = textItemViewHolder;
        this.callback = spinnerItemAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer numValueOf = Integer.valueOf(this.holder.getAdapterPosition());
        // A position of -1 (RecyclerView.NO_POSITION, meaning the row has no current position)
        // becomes null and the click is ignored. Otherwise, for example at position 3,
        // selectItem(3) runs.
        if (numValueOf.intValue() == -1) {
            numValueOf = null;
        }
        if (numValueOf != null) {
            this.callback.selectItem(numValueOf.intValue());
        }
    }
}
