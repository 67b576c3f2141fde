/*
 * Binds paged MessageInfoBean rows into DetailScreenBinding views and passes each row click to the
 * callback it was given. Rows before lastPosition bind as active, and only the last row is
 * expanded. Each holder keeps a reference to this adapter, so binding reads lastPosition through
 * it.
 */
package message.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.databinding.DetailScreenBinding
import app.prefs.ActionType
import com.bumptech.glide.setOnSingleClickListener
import app.message.MessageInfoBean

class MessageAdapter(
    private val context: Context,
    private val actions: MessageFragmentCallback
) : PagingDataAdapter<MessageInfoBean, MessageViewHolder>(MessageDiffCallback) {

    /**
     * Rows with an index below this value bind as active. It is read only during binding, so
     * changing it alone does not redraw rows already on screen.
     */
    var lastPosition: Int = 0

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // getItem returns null for placeholders, and such rows are left unbound.
        getItem(position)?.let { item ->
            val messageInfoBean: MessageInfoBean = item
            val messageViewHolder: MessageViewHolder = holder
            // For example, lastPosition 3 makes rows 0 to 2 active and row 3 inactive.
            val active = messageViewHolder.adapter.lastPosition >= position+1
            messageViewHolder.binding.active = active
            messageViewHolder.binding.label = messageInfoBean.getTagTypeLabel(messageViewHolder.context)
            messageViewHolder.binding.detail = messageInfoBean
            val binding = messageViewHolder.binding
            // 0x8 is View.GONE. Rows whose processType is NO_ACTION hide the info area and disable
            // their body.
            binding.infoLayout.visibility = if (messageInfoBean.processType == ActionType.NO_ACTION) 0x8 else 0
            binding.bodyLayout.isEnabled = messageInfoBean.processType != ActionType.NO_ACTION
            binding.executePendingBindings()
            // This is true only for the final row; with 5 items, only position 4 is expanded.
            binding.expanded = (position+1 == itemCount)
            binding.bodyLayout.setOnSingleClickListener { actions(messageInfoBean) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding: DetailScreenBinding = DetailScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(this, context, binding)
    }
}
