/*
 * Sends a report request for one id while loading is true. Error code 1017 goes to
 * onAlreadyRequested, any other exception propagates, and loading is cleared in finally either
 * way.
 */
package app.calendar

import app.order.ui.AppropriationDetailAction
import app.exception.ApiException
import order.AppropriateReportRequestBean

suspend fun CalendarViewModel.SubmitCoroutine(id: String,
                                              onSent:AppropriationDetailAction,
                                              onAlreadyRequested:AppropriationDetailAction
) {
    try {
        loading.value = true
        repository.api.downloadCapture(AppropriateReportRequestBean(id))
        // onSent runs only after downloadCapture returns without throwing.
        onSent()
    } catch (e: ApiException) {
        // 错误码 1017 交由 onAlreadyRequested 处理，其余继续抛出
        if(e.code == "1017"){
            onAlreadyRequested()
        }else{
            throw e
        }
    } finally {
        loading.value = false
    }
}
