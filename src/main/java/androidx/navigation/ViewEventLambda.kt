package androidx.navigation

import android.content.Intent
import app.bootstrap.NotificationRouter
import app.businesshours.PeriodMapDay
import app.home.notify.FloatingAdsInfoBean
import app.prefs.ActionType
import app.prefs.NotificationPayload
import com.obbezo.merchant.home.navigation.HomeFragment
import com.obbezo.merchant.home.navigation.SettingFragment
import com.obbezo.merchant.layoutimage.CalneFenActivity
import app.businesshours.WeekDay
import com.obbezo.merchant.management.navigation.BusinessHoursFragment

/**
 * The app's merged lambda class (it only sits in an androidx package): [kind] picks the body,
 * [owner] and [arg] are the values the body was built with.
 */
class ViewEventLambda(private val kind: Int, private val owner: Any?, private val arg: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // A weekday's periods changed: the day row shows its add button for one complete
            // period, and the save button is re-evaluated.
            1 -> {
                val fragment = owner as BusinessHoursFragment
                val day = value as PeriodMapDay?
                val row = fragment.storeCodeProvider.value[arg as WeekDay]
                row?.updateVisibility(day?.periodsMap?.values?.toList().orEmpty())
                fragment.toggleOption()
            }
            // The home tab's store-layout-image notice was tapped: open that page for the current store.
            17 -> {
                val fragment = owner as HomeFragment
                val intent = Intent(fragment.requireContext(), CalneFenActivity::class.java)
                intent.putExtra("PARAM_STORE_CODE", NotificationRouter.session.dataSource?.storeCode)
                fragment.startActivity(intent)
            }
            // The settings tab's floating ad was tapped: open its link the way a notification opens.
            18 -> {
                val fragment = owner as SettingFragment
                val bean = arg as FloatingAdsInfoBean? ?: return Unit
                val action = bean.processType?.takeIf { it != ActionType.NO_ACTION } ?: return Unit
                val payload = NotificationPayload(action, bean.linkUrl, bean.linkUrl, bean.navBarAction?.let { ArrayList(it) })
                fragment.startActivity(NotificationRouter.buildIntent(fragment.requireContext(), payload))
            }
        }
        return Unit
    }
}
