package app.calendar

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.bootstrap.NotificationRouter
import app.home.FetchDataJob
import app.home.ImageSizeViewModel
import kotlinx.coroutines.launch

class ActionHandler(application: Application) :
    ImageSizeViewModel(application) {

    /**
     * Whether the order-record guide was already shown is passed through as the load result.
     */
    override suspend fun loadData(): Any? = NotificationRouter.session.userDataRepository.isOrderRecordGuideShown()

    override suspend fun finishLoading() {
        NotificationRouter.session.userDataRepository.setOrderRecordGuideShown()
    }

    /** Loads the guide flag into imageSize. */
    fun launch() {
        viewModelScope.launch(coroutineHelper) { FetchDataJob(this@ActionHandler).fetch() }
    }
}
