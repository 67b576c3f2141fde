/*
 * Stores the result of loadData in the view model's imageSize.
 */
package app.home

class FetchDataJob(
    private val viewModel: ImageSizeViewModel
) {
    suspend fun fetch() {
        viewModel.imageSize.value = viewModel.loadData()
    }
}
