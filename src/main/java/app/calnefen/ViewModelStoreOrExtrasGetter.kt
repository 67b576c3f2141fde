/*
 * Returns the activity's ViewModelStore when type is 0, and its default CreationExtras otherwise,
 * read at each call.
 */
package app.calnefen

import com.obbezo.merchant.layoutimage.CalneFenActivity

class ViewModelStoreOrExtrasGetter(
    private val activity: CalneFenActivity,
    private val type: Int,
) : () -> Any {

    override operator fun invoke(): Any = when (type) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
