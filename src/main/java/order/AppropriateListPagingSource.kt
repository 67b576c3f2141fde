/*
 * Loads appropriation records page by page for the Paging library. Each load takes the given key,
 * or keyProvider's request on the first load, then calls getAppropriationList and derives the next
 * and previous keys from the response. When recordSource is set, it gets true before a page-1 load
 * and false once any load returns or fails.
 */
package order

import androidx.paging.PagingState
import com.obbezo.merchant.order.data.AppropriateItemBean
import app.api3.MerchantApi
import app.repository.MessageRepository
import com.bumptech.glide.formatTwoDigits
import java.util.Calendar

/**
 * 入金リスト用PagingSource
 */
class AppropriateListPagingSource(
    private val repository: MessageRepository<MerchantApi>,
    now: Calendar,
    private val keyProvider: () -> AppropriateListRequestBean,
): RecordPagingSource<AppropriateListRequestBean, AppropriateItemBean>() {
    init {
        // 現在時刻の各値を読み出すのみで、結果は保持しない
        now[Calendar.YEAR]
        now[Calendar.MONTH]
        now[Calendar.DATE]
        now[Calendar.HOUR_OF_DAY].formatTwoDigits()
        now[Calendar.MINUTE].formatTwoDigits()
        now[Calendar.SECOND].formatTwoDigits()
    }


    override suspend fun load(params: LoadParams<AppropriateListRequestBean>): LoadResult<AppropriateListRequestBean, AppropriateItemBean> {
        // A null key means the initial load, so the page defaults to 1.
        val page = params.key?.pageNumber ?: 1
        val key = (params.key?:keyProvider()).copy(
            pageNumber = page
        )
        if (page == 1) recordSource?.invoke(true)

        return try {
            val res = repository.api.getAppropriationList(key).data!!

            val curPage = key.pageNumber
            recordSource?.invoke(false)
            LoadResult.Page(
                data = res.appropriationList,
                nextKey = if (res.appropriationList.size == 0) null else {
                    // An empty page ends paging. Otherwise page 2 yields a key for page 3, with
                    // endTime replaced by the server's realEndTime.
                    key.copy(pageNumber = curPage + 1, endTime = res.realEndTime)
                },
                prevKey = if (curPage == 1) null else {
                    key.copy(pageNumber = curPage - 1)
                },
            )
        } catch (e: Exception) {
            // Any exception, including a null data field hitting the non-null assertion, still
            // sends false before becoming an Error result.
            recordSource?.invoke(false)
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh ignores the scroll state and reloads with keyProvider's current request.
     */
    override fun getRefreshKey(state: PagingState<AppropriateListRequestBean, AppropriateItemBean>): AppropriateListRequestBean? {
        return keyProvider()
    }
}
