/*
 * Only types 0, 2 and 4 yield the activity's ViewModelStore; every other value, such as 6 or -2,
 * yields its default CreationExtras.
 */
package app.home2

import com.obbezo.merchant.home.HomeActivity

// 偶数类型返回 ViewModelStore，其余返回默认的 CreationExtras
class ViewModelStoreProvider(val activity: HomeActivity, val type: Int) :
    () -> Any {
    override fun invoke(): Any = when(type) {
        0, 2, 4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
