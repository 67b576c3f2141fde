/*
 * Spinner row holder whose item view is the binding's view cast to AppCompatTextView, so the
 * binding must wrap a text view.
 */
package app.ui.spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.TextItemBinding;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public TextItemViewHolder(TextItemBinding textItemBinding) {
        super((AppCompatTextView) textItemBinding.view);
        this.binding = textItemBinding;
    }
}
