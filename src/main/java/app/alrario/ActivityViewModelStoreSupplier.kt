/*
 * Builds suppliers of the host activity's ViewModelStore and default creation extras, so
 * ViewModels requested through them are scoped to the activity rather than to the fragment.
 */
package app.alrario

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.obbezo.merchant.alrario.navigation.AlraRioFragment

fun ActivityViewModelStoreSupplier(fragment: AlraRioFragment): () -> ViewModelStore = {
    fragment.requireActivity().viewModelStore
}

fun ActivityCreationExtrasSupplier(fragment: AlraRioFragment): () -> CreationExtras = {
    fragment.requireActivity().defaultViewModelCreationExtras
}
