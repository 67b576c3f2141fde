/*
 * Counter 0 returns the host activity's ViewModelStore, and any other counter returns its default
 * CreationExtras.
 */
package message.ui

import com.obbezo.merchant.message.navigation.MessageFragment

class ActivityStoreProvider(private val fragment: MessageFragment, private val counter: Int): () -> Any {
    override operator fun invoke(): Any = when (counter) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
