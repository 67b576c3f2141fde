/*
 * Returns the home activity's default ViewModel factory, read fresh on each call, wherever a
 * factory-producing function is expected.
 */
package app.home2

import androidx.lifecycle.ViewModelProvider
import com.obbezo.merchant.home.HomeActivity

class ActivityFactoryProvider(val activity: HomeActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
