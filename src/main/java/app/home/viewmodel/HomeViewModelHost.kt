package app.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.bootstrap.NotificationRouter
import app.home.ImageSizeViewModel

/**
 * Home's user-guide state, shared by HomeActivity and its fragments: where the guided menu items
 * sit (points, sizes) and whether the guide was shown before (imageSize, loaded by FetchDataJob).
 */
class HomeViewModelHost(application: Application) : ImageSizeViewModel(application) {
    /** Whether the guide view is currently shown. */
    val isViewVisible = MutableLiveData<Boolean>()

    override suspend fun loadData(): Any? = NotificationRouter.session.userDataRepository.isHomeGuideShown()

    override suspend fun finishLoading() {
        NotificationRouter.session.userDataRepository.setHomeGuideShown()
    }
}
