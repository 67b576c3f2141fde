/*
 * Returns the default ViewModel factory of the activity hosting the given fragment.
 */
package message.ui

import com.obbezo.merchant.message.navigation.MessageFragment

class ActivityFactoryProvider(private val fragment: MessageFragment): () -> Any {
    override operator fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
