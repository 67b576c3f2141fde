/*
 * Holds editable business-hours state as one LiveData per weekday plus holiday fields, with
 * summary as the loaded baseline. Extension coroutines fill these fields through repository, and
 * isUnchanged rebuilds a model from the edited fields and compares it with summary to tell whether
 * anything changed.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.bootstrap.OneShotLiveData
import app.businesshours.BusinessHoursBean
import app.businesshours.BusinessHoursInformation
import app.businesshours.Day
import app.businesshours.HolidaysBean
import app.businesshours.Period
import app.businesshours.PeriodMapDay
import app.businesshours.TemporaryLeave
import app.businesshours.TypedWrapper
import app.businesshours.WeekDay
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import startup.BusinessHoursApi

/**
 * Screen state holder for merchant business hours and temporary calendar entries.
 */
class ScheduleViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Wraps BusinessHoursApi.DEFAULT; the load and save coroutines cast target back to
     * BusinessHoursApi before calling it.
     */
    internal val repository = TypedWrapper(BusinessHoursApi.DEFAULT)

    /**
     * Each weekday's value pairs a closed flag with a map of periods, destructured as (closed,
     * periods) in isUnchanged; only Period values in that map count.
     */
    val monday = MutableLiveData<PeriodMapDay>()
    val tuesday = MutableLiveData<PeriodMapDay>()
    val wednesday = MutableLiveData<PeriodMapDay>()
    val thursday = MutableLiveData<PeriodMapDay>()
    val friday = MutableLiveData<PeriodMapDay>()
    val saturday = MutableLiveData<PeriodMapDay>()
    val sunday = MutableLiveData<PeriodMapDay>()

    /**
     * Set from the loaded business hours; isUnchanged compares against summary, not this field.
     */
    internal val schedule = MutableLiveData<BusinessHoursBean>()
    /**
     * Loaded from isNationalHolidaysOff; isUnchanged treats null as false.
     */
    internal val flag = MutableLiveData<Boolean>()
    internal val extra = MutableLiveData<Any>()
    /**
     * Only the values are compared in isUnchanged; the Int keys play no part.
     */
    val options = MutableLiveData<Map<Int, TemporaryLeave>>()
    val items = MutableLiveData<List<Any>>()
    val summary = MutableLiveData<BusinessHoursInformation?>()
    /**
     * Compared as the holidays' third value, with null treated as an empty string.
     */
    val note = MutableLiveData<String>()
    val errors = MutableLiveData<Any?>()
    val history = OneShotLiveData<Any>()

    /**
     * The when has no else, so adding a WeekDay constant fails compilation until it gets a
     * LiveData here.
     */
    internal fun liveDataFor(p: WeekDay): MutableLiveData<PeriodMapDay> = when (p) {
        WeekDay.MONDAY -> monday
        WeekDay.TUESDAY -> tuesday
        WeekDay.WEDNESDAY -> wednesday
        WeekDay.THURSDAY -> thursday
        WeekDay.FRIDAY -> friday
        WeekDay.SATURDAY -> saturday
        WeekDay.SUNDAY -> sunday
    }

    /**
     * Compares the edited days and holidays with the loaded summary; true when nothing was loaded.
     */
    fun isUnchanged(): Boolean {
        val current = summary.value ?: return true
        val savedHours = current.businessHours
        // Each day maps like this: an unset value becomes null, and a closed day becomes Day(true,
        // empty) whatever periods it held. An open day with no periods becomes null. For example,
        // an open Monday with an empty period map gives monday = null.
        val editedHours = BusinessHoursBean(
            monday = monday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.filterIsInstance<Period>()).takeIf { it.periods.isNotEmpty() } },
            tuesday = tuesday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.filterIsInstance<Period>()).takeIf { it.periods.isNotEmpty() } },
            wednesday = wednesday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.filterIsInstance<Period>()).takeIf { it.periods.isNotEmpty() } },
            thursday = thursday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.filterIsInstance<Period>()).takeIf { it.periods.isNotEmpty() } },
            friday = friday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.filterIsInstance<Period>()).takeIf { it.periods.isNotEmpty() } },
            saturday = saturday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.filterIsInstance<Period>()).takeIf { it.periods.isNotEmpty() } },
            sunday = sunday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.filterIsInstance<Period>()).takeIf { it.periods.isNotEmpty() } },
        )
        // Both parts must match: the saved holidays against a HolidaysBean built from options
        // values in the map's iteration order, flag and note, and the saved days against
        // editedHours.
        return current.holidays == HolidaysBean(options.value?.values?.toMutableList() ?: mutableListOf(), flag.value ?: false, note.value ?: "") && savedHours == editedHours
    }
}
