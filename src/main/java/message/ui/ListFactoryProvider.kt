/*
 * Returns the default ViewModel factory of the activity hosting the list fragment.
 */
package message.ui

import com.obbezo.merchant.message.navigation.MessageListFragment

class ListFactoryProvider(private val fragment: MessageListFragment): () -> Any {
    override operator fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
