/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it at each call rather than
 * at construction.
 */
package app.calnefen

import androidx.lifecycle.ViewModelProvider
import com.obbezo.merchant.layoutimage.CalneFenActivity

class DefaultViewModelFactoryGetter(
    private val activity: CalneFenActivity,
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
