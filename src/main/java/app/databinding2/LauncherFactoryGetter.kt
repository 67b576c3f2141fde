package app.databinding2

import com.obbezo.merchant.LauncherActivity

/**
 * Supplies the activity's default ViewModel factory only when invoked.
 */
class LauncherFactoryGetter (
    private val activity: LauncherActivity
): () -> Any? {
    override fun invoke(): Any? {
        return activity.defaultViewModelProviderFactory
    }
}
