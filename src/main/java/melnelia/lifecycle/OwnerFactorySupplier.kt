/*
 * Chooses the ViewModel factory for a lazily resolved owner. It uses the owner's own default
 * factory when the owner provides one, and otherwise falls back to PaymentScannerFragment's
 * default factory.
 */
package melnelia.lifecycle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment

class OwnerFactorySupplier(private val fragment: PaymentScannerFragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> Any {
    override operator fun invoke(): Any {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
