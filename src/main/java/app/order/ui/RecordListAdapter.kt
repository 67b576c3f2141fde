/*
 * Shows the capture items of one appropriation as RecyclerView rows. ListAdapter diffs each
 * submitted list with CaptureItemDiffCallback, onCreateViewHolder inflates one data-bound row, and
 * onBindViewHolder fills that row and sets its click.
 */
package app.order.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.AbstractCaptureItemBinding
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.order.data.CaptureItemBean

/**
 * Capture rows of an appropriation detail; a row click hands its item to [handler] (send the
 * capture report).
 */
class RecordListAdapter(val handler: AppropriationDetailClickHandler) :
    ListAdapter<CaptureItemBean, RecordViewHolder>(CaptureItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = DataBindingUtil.inflate<AbstractCaptureItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_appropriation_capture, parent, false
        )
        return RecordViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        // The item is read at each bind, so the click listener set below hands over this row's
        // current item, and a rebind replaces the listener.
        val item = getItem(position)
        holder.binding.setItem(item)
        // The last row has no divider under it.
        holder.binding.setSelected(position == itemCount - 1)
        // Applies the binding now, so the row shows the new item before it is laid out rather than
        // on a later frame.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnSingleClickListener { handler(item) }
    }

    object CaptureItemDiffCallback : DiffUtil.ItemCallback<CaptureItemBean>() {
        /**
         * Rows are the same capture when requestNo matches. A capture whose fields change is then
         * an update of its row, since contents are compared by equals.
         */
        override fun areItemsTheSame(oldItem: CaptureItemBean, newItem: CaptureItemBean) = oldItem.requestNo == newItem.requestNo

        override fun areContentsTheSame(oldItem: CaptureItemBean, newItem: CaptureItemBean) = oldItem == newItem
    }
}
