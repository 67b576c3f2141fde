/*
 * Counter 0 gives the host activity's ViewModelStore and any other counter gives its default
 * CreationExtras; requireActivity throws when the fragment is detached.
 */
package message.ui

import com.obbezo.merchant.message.navigation.MessageListFragment

class ListStoreProvider(private val fragment: MessageListFragment, private val counter: Int): () -> Any {
    override operator fun invoke(): Any = when (counter) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
