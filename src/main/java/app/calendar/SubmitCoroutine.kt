package app.calendar

import app.order.ui.AppropriationDetailAction
import app.exception.ApiException
import order.AppropriateReportRequestBean

suspend fun CalendarViewModel.SubmitCoroutine(id: String,
                                              onReject:AppropriationDetailAction,
                                              onExist:AppropriationDetailAction
) {
    val repo = repository
    val loadingFlow = loading
    try {
        loadingFlow.value = true
        repo.api.downloadCapture(AppropriateReportRequestBean(id))
        // onReject runs only after reportCapture returns without throwing.
        onReject()
    } catch (e: ApiException) {
        // 错误码 1017 交由 onExist 处理，其余继续抛出
        if(e.code == "1017"){
            onExist()
        }else{
            throw e
        }
    } finally {
        // loading is also reset when the exception is rethrown.
        loadingFlow.value = false
    }
}
