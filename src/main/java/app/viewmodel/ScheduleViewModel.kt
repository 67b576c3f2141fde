package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.bootstrap.OneShotLiveData
import app.businesshours.BusinessHoursBean
import app.businesshours.BusinessHoursInformation
import app.businesshours.Day
import app.businesshours.HolidaysBean
import app.businesshours.PeriodMapDay
import app.businesshours.TypedWrapper
import app.businesshours.WeekDay
import com.obbezo.merchant.core.viewmodels.BaseViewModel
import startup.BusinessHoursApi

/**
 * Screen state holder for merchant business hours and temporary calendar entries.
 */
class ScheduleViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The extension coroutines cast target to BusinessHoursApi.
     */
    internal val repository = TypedWrapper(BusinessHoursApi.DEFAULT)

    /**
     * One holder per weekday, reached through liveDataFor.
     */
    private val monday = MutableLiveData<PeriodMapDay>()
    private val tuesday = MutableLiveData<PeriodMapDay>()
    private val wednesday = MutableLiveData<PeriodMapDay>()
    private val thursday = MutableLiveData<PeriodMapDay>()
    private val friday = MutableLiveData<PeriodMapDay>()
    private val saturday = MutableLiveData<PeriodMapDay>()
    private val sunday = MutableLiveData<PeriodMapDay>()

    internal val schedule = MutableLiveData<BusinessHoursBean>()
    internal val flag = MutableLiveData<Boolean>()
    internal val extra = MutableLiveData<Any>()
    val options = MutableLiveData<Map<WeekDay, PeriodMapDay>>()
    val items = MutableLiveData<List<Any>>()
    val summary = MutableLiveData<BusinessHoursInformation?>()
    val note = MutableLiveData<String>()
    val errors = MutableLiveData<Any?>()
    val history = OneShotLiveData<Any>()

    /**
     * A new WeekDay value needs a branch here, because this when has no else.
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
        // With no loaded summary there is nothing to compare, so it counts as unchanged.
        val current = summary.value ?: return true
        val savedHours = current.businessHours
        // Each day maps like this: an unset value becomes null, and a closed day becomes Day(true,
        // empty) whatever periods it held. An open day with no periods becomes null. For example,
        // an open Monday with an empty period map gives mondayHours = null.
        val editedHours = BusinessHoursBean(
            mondayHours = monday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.toMutableList()).takeIf { it.periods.isNotEmpty() } },
            tuesdayHours = tuesday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.toMutableList()).takeIf { it.periods.isNotEmpty() } },
            wednesdayHours = wednesday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.toMutableList()).takeIf { it.periods.isNotEmpty() } },
            thursdayHours = thursday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.toMutableList()).takeIf { it.periods.isNotEmpty() } },
            fridayHours = friday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.toMutableList()).takeIf { it.periods.isNotEmpty() } },
            saturdayHours = saturday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.toMutableList()).takeIf { it.periods.isNotEmpty() } },
            sundayHours = sunday.value?.let { (closed, periods) -> if (closed) Day(true, mutableListOf()) else Day(false, periods.values.toMutableList()).takeIf { it.periods.isNotEmpty() } },
        )
        // Holidays are rebuilt from the options values, with flag defaulting to false and note to
        // "". The hours are compared only when the holidays match.
        return current.holidays == HolidaysBean(options.value?.values?.toMutableList() ?: mutableListOf(), flag.value ?: false, note.value ?: "") && savedHours == editedHours
    }
}
