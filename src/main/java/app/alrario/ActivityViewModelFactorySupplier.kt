/*
 * Builds a supplier that returns the host activity's default ViewModel factory each time it is
 * invoked, for use from the given fragment.
 */
package app.alrario

import androidx.lifecycle.ViewModelProvider
import com.obbezo.merchant.alrario.navigation.AlraRioFragment

fun ActivityViewModelFactorySupplier(fragment: AlraRioFragment): () -> ViewModelProvider.Factory {
    return {
        fragment.requireActivity().defaultViewModelProviderFactory
    }
}
