package app.merchant.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectableItemBinding
import com.bumptech.glide.setTopMargin

class StoreViewHolder(
    val adapter: StoreAdapter, val binding: SelectableItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reads current view visibility, so call it only after the binding has been applied. The
     * margin is the dimension value when the offline mark or the select indicator is visible, otherwise 0.
     */
    fun updateBusinessHourMargin() {
        val offlineVisible = binding.disabledMark?.visibility == View.VISIBLE
        val iconVisible = binding.selectIndicator?.visibility == View.VISIBLE
        val targetMargin = if (offlineVisible || iconVisible) {
            binding.root.context.resources.getDimension(2131166011).toInt()
        } else {
            0
        }
        binding.detailView.setTopMargin(targetMargin)
    }
}
