package androidx.navigation

import app.businesshours.PeriodMapDay
import app.businesshours.WeekDay
import com.obbezo.merchant.management.navigation.BusinessHoursFragment

/**
 * The app's merged lambda class (it only sits in an androidx package): [kind] picks the body,
 * [owner] and [arg] are the values the body was built with.
 */
class b(private val kind: Int, private val owner: Any?, private val arg: Any?) : (Any?) -> Any? {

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
        }
        return Unit
    }
}
