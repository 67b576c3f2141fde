/*
 * Returns the activity's default ViewModelProvider.Factory each time this function-typed object is
 * invoked.
 */
package app.databinding2

import androidx.lifecycle.ViewModelProvider
import com.obbezo.merchant.LauncherActivity

class LauncherFactoryGetter (
    private val activity: LauncherActivity
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
