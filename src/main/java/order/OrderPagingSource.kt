/*
 * Loads pages of transaction records from the merchant API for Paging, using the request object
 * itself as the page key. Only the first page reports loading, emptiness and loaded data through
 * the optional callbacks, so they must be set before that load.
 */
package order

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.api3.MerchantApi
import app.repository.MessageRepository

//PagingSource
class OrderPagingSource(
    private val repository: MessageRepository<MerchantApi>,
    private val initialKeyProvider: () -> GetOrderListRequestBean
) : PagingSource<GetOrderListRequestBean, OrderBean>() {

    //监听资料更新
    var dataLoadedListener: (() -> Unit)? = null

    //第一页是否为空
    var emptyListener: ((Boolean) -> Unit)? = null

    //更新loading状态给上一层
    var loadingListener: ((Boolean) -> Unit)? = null

    //刷新时的键值提供
    override fun getRefreshKey(state: PagingState<GetOrderListRequestBean, OrderBean>): GetOrderListRequestBean? {
        // Refresh ignores the current position and restarts from the provider's request.
        return initialKeyProvider()
    }

    //从远端载入资料
    override suspend fun load(params: LoadParams<GetOrderListRequestBean>): LoadResult<GetOrderListRequestBean, OrderBean> {

        val pageNumber = params.key?.page ?: 1L
        // With no key, the provider's request is used with page forced to 1.
        val listRequest = params.key?.copy(page = pageNumber) ?: initialKeyProvider().copy(page = 1)

        if (pageNumber == 1L) loadingListener?.invoke(true)

        return try {
            val result = repository.api.getReceiveRecordList(listRequest)
            val orderResponse: GetOrderListResponseBean = result.data as GetOrderListResponseBean
            if (pageNumber == 1L) emptyListener?.invoke(orderResponse.receiveRecordList.isEmpty())
            if (pageNumber == 1L && orderResponse.receiveRecordList.isNotEmpty()) {
                dataLoadedListener?.invoke()
            }

            if (pageNumber == 1L && orderResponse.receiveRecordList.isEmpty()) {
                loadingListener?.invoke(false)
            }

            // After page 2 the keys are page 1 and page 3; the next key also carries the
            // response's actual end time, and an empty page ends paging.
            LoadResult.Page(data = orderResponse.receiveRecordList,
                prevKey = if (pageNumber == 1L) null else listRequest.copy(page = pageNumber - 1),
                nextKey = if (orderResponse.receiveRecordList.isNotEmpty()) listRequest.copy(
                    page = pageNumber + 1, endTime = orderResponse.actualEndTime
                ) else null)
        } catch (e: Exception) {
            // Any failure, including a response of the wrong type, clears loading and returns an
            // error page.
            loadingListener?.invoke(false)
            return LoadResult.Error(e)
        }
    }
}
