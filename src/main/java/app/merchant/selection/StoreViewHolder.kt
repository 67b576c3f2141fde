package app.merchant.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectableItemBinding
import com.bumptech.glide.setTopMargin
import com.obbezo.merchant.R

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
            binding.root.context.resources.getDimension(R.dimen.spacing_m).toInt()
        } else {
            0
        }
        binding.detailView.setTopMargin(targetMargin)
    }
}
