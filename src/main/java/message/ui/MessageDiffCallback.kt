package message.ui

import androidx.recyclerview.widget.DiffUtil
import app.message.MessageInfoBean

/**
 * Rows match by id, so the same message keeps its row when other fields change.
 */
object MessageDiffCallback : DiffUtil.ItemCallback<MessageInfoBean>() {
    override fun areItemsTheSame(
        oldItem: MessageInfoBean,
        newItem: MessageInfoBean
    ): Boolean = oldItem.id == newItem.id

    /**
     * Uses full equality, so any changed field rebinds the row.
     */
    override fun areContentsTheSame(
        oldItem: MessageInfoBean,
        newItem: MessageInfoBean
    ): Boolean = oldItem == newItem
}
