/*
 * Each invocation yields the activity's current defaultViewModelProviderFactory, so it can stand
 * in for a factory-producer lambda.
 */
package app.home2

import androidx.lifecycle.ViewModelProvider
import com.obbezo.merchant.home.HomeActivity

class ViewModelFactoryProvider(val activity: HomeActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
