package message.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.GroupListBinding
import com.obbezo.merchant.message.navigation.MessageFragment

/**
 * Scrolls a message page back to its first row when rows are inserted at the top.
 */
class MessageDataObserver(private val fragment: MessageFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) (fragment.binding as GroupListBinding).list.scrollToPosition(0)
    }
}
