/*
 * Resolves creation extras from a lazily created ViewModelStoreOwner, and uses
 * CreationExtras.Empty when the owner does not implement HasDefaultViewModelProviderFactory.
 */
package melnelia.lifecycle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> Any {
    override operator fun invoke(): Any {
        // Reading ownerLazy.value creates the owner on the first call.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
