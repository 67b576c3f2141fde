/*
 * Suspends to read the merchant code from the session repository; CalendarViewModel.title falls
 * back to it.
 */
package app.calendar

import app.bootstrap.NotificationRouter

suspend fun loadMerchantCode(): String {
    return NotificationRouter.session.userDataRepository.getMerchantCode()
}
