/*
 * Gives back the activity's defaultViewModelProviderFactory each time it is invoked, for use as a
 * lazy factory source.
 */
package app.home2

import androidx.lifecycle.ViewModelProvider
import com.obbezo.merchant.home.HomeActivity

class HomeFactoryProvider(val activity: HomeActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
