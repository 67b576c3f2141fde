package app.calendar

import android.app.Application
import app.home.ImageSizeViewModel

class ActionHandler(application: Application) :
    ImageSizeViewModel(application) {

    /**
     * Whatever fetchDataJob returns, null included, is passed through as the load result.
     */
    override suspend fun loadData(): Any? = fetchDataJob()

    override suspend fun finishLoading() {
        finishLoadingJob()
    }
}
