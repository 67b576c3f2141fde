/*
 * Runs finishLoading first, then sets loading to false.
 */
package app.home

class FinishLoadingJob(private val viewModel: ImageSizeViewModel) {
    suspend fun finish() {
        viewModel.finishLoading()
        viewModel.loading.value = false
    }
}
