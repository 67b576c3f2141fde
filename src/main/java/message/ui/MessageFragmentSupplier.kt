package message.ui

import app.message.MessageTagType
import com.obbezo.merchant.message.navigation.MessageFragment

class MessageFragmentSupplier(private val fragment: MessageFragment, private val counter: Int): () -> Any {
    /**
     * Counter 0 yields the tab's MessageTagType argument; any other value builds the list adapter.
     */
    override operator fun invoke(): Any = when (counter) {
        0 -> fragment.arguments?.getSerializable("param_tag_type") as MessageTagType
        else -> MessageAdapter(fragment.requireContext(), MessageFragmentCallback(fragment, 4))
    }
}
