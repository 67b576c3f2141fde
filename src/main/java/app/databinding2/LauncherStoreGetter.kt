/*
 * Returns the activity's ViewModelStore for branch 0 and its default creation extras for every
 * other branch.
 */
package app.databinding2

import com.obbezo.merchant.LauncherActivity

class LauncherStoreGetter (
    private val activity: LauncherActivity,
    private val branch: Int
): () -> Any? {
    override fun invoke(): Any? {
        return when (branch) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
