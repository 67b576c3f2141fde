/*
 * Fetches business hours for a merchant and fans them out to LiveData: summary keeps the whole
 * object as the baseline isUnchanged compares against, and onFolded runs last.
 */
package app.viewmodel

import app.bindings2.BusinessHoursFunction
import app.businesshours.BusinessHoursInformation
import startup.BusinessHoursApi

/**
 * Loads the current business hours and trading calendar into editable state.
 */
internal suspend fun ScheduleViewModel.loadSummaryCoroutine(merchantCode: String, onFolded: BusinessHoursFunction) {
    val businessHours = (repository.target as BusinessHoursApi)
        .getBusinessHours(merchantCode)
        .data as BusinessHoursInformation

    summary.value = businessHours
    schedule.value = businessHours.businessHours

    val holidays = businessHours.holidays
    items.value = holidays.temporaryLeave
    flag.value = holidays.isNationalHolidaysOff
    extra.value = holidays.other

    // Skipped if the fetch or casts throw.
    onFolded()
}
