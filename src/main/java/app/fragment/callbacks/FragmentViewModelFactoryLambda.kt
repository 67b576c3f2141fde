/*
 * Lazily chooses the ViewModel factory for an AgreementFragment: the owner's default factory when
 * the owner offers one, otherwise the fragment's own default factory.
 */
package app.fragment.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.obbezo.merchant.home.navigation.AgreementFragment
import kotlin.jvm.internal.Lambda

class FragmentViewModelFactoryLambda(val fragment: AgreementFragment, val ownerRef: Lazy<ViewModelStoreOwner>) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Forces the Lazy owner on invoke.
        val owner = ownerRef.value
        val ret = owner as? HasDefaultViewModelProviderFactory
        if (ret != null) {
            val provider = ret.defaultViewModelProviderFactory
            // Also guards against a null factory coming back from the owner's platform-typed
            // getter.
            if (provider != null) {
                return provider
            }
        }
        // Fall back to the fragment's own factory when the owner provides none
        return fragment.defaultViewModelProviderFactory
    }
}
