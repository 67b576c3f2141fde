package app.common

import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.message.TypeInfoBean
import com.obbezo.merchant.R
import com.obbezo.merchant.management.navigation.StoreInfoSettingFragment

/**
 * kind 0: the permission result of a [PermissionRequester], handed on one permission at a time;
 * kind 10: the tab titles of the store-info setting pager; other kinds: message tab titles.
 */
class PermissionLauncherCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ActivityResultCallback<Map<String, Boolean>>, TabLayoutMediator.TabConfigurationStrategy {

    override fun onActivityResult(result: Map<String, Boolean>) {
        val requester = target as PermissionRequester
        result.forEach { (permission, granted) ->
            val state = if (granted) PermissionGrantState.IS_GRANTED else PermissionGrantState.NOT_GRANTED
            requester.permissionCallback?.invoke(permission, state)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            10 -> {
                val fragment = target as StoreInfoSettingFragment
                tab.text = fragment.getString(
                    if (position == 0) R.string.setting_menu_store_info else R.string.store_setting_tab_business_hours
                )
            }
            else -> tab.text = ((target as List<*>)[position] as TypeInfoBean).description
        }
    }
}
