/*
 * Assembles a BusinessHoursInformation from the caller's draft and holidays and saves it under
 * merchantCode, calling onStateUpdated only after the save returns.
 */
package app.viewmodel

import app.bindings2.BusinessHoursFunction
import app.bootstrap.NotificationRouter
import app.businesshours.BusinessHoursBean
import app.businesshours.BusinessHoursInformation
import app.businesshours.HolidaysBean
import startup.BusinessHoursApi

/**
 * Builds and saves the business hours model from the currently edited inputs.
 */
internal suspend fun ScheduleViewModel.saveSummaryCoroutine(
    merchantCode: String,
    draft: BusinessHoursBean,
    holidays: HolidaysBean,
    onStateUpdated: BusinessHoursFunction
) {
    // The model carries the session's stored code, which is read separately from the merchantCode
    // the request targets.
    val storedCode = NotificationRouter.session.userDataRepository.getMerchantCode()
    val updated = BusinessHoursInformation(storedCode, draft, holidays)
    (repository.target as BusinessHoursApi).saveBusinessHours(
        merchantCode,
        updated
    )

    onStateUpdated()
}
