package app.merchant.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectableItemBinding

class StoreViewHolder(
    val adapter: StoreAdapter, val binding: SelectableItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reads current view visibility, so call it only after the binding has been applied. The
     * margin is the dimension value when tvOffline or ivEnable is visible, otherwise 0.
     */
    fun updateBusinessHourMargin() {
        val offlineVisible = binding.tvOffline.visibility == View.VISIBLE
        val iconVisible = binding.ivEnable.visibility == View.VISIBLE
        val targetMargin = if (offlineVisible || iconVisible) {
            binding.root.context.resources.getDimension(2131166011).toInt()
        } else {
            0
        }
        com.bumptech.glide.e.k(binding.tvBusinessHour, targetMargin)
    }
}
