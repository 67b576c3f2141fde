package message.ui

import com.obbezo.merchant.message.data.MessageType
import com.obbezo.merchant.message.navigation.MessageFragment

class MessageFragmentSupplier(private val fragment: MessageFragment, private val counter: Int): () -> Any {
    /**
     * Counter 0 yields the tab's MessageType argument; any other value builds the list adapter.
     */
    override operator fun invoke(): Any = when (counter) {
        0 -> fragment.arguments?.getSerializable("param_tag_type") as MessageType
        else -> MessageAdapter(fragment.requireContext(), MessageFragmentCallback(fragment, 4))
    }
}
