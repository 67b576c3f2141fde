/*
 * Lazily supplies CreationExtras for a ViewModel. It returns the owner's default extras when the
 * owner implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package app.fragment.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class FragmentViewModelCreationExtras(val ownerRef: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Reading the Lazy forces the owner here, on first invoke, not when this object is
        // created.
        val owner = ownerRef.value
        var ret = owner as? HasDefaultViewModelProviderFactory
        if (ret == null) {
            return CreationExtras.Empty
        } else {
            return ret.defaultViewModelCreationExtras
        }
    }
}
