/*
 * Loads one tag type's messages page by page for the Paging library, posting a request with the
 * tag value and the last message id seen. Id zero marks the first page: only it switches the
 * loading callback on, and off again in the finally block, and only it gets no previous key. The
 * next key carries the id the server returns, and an empty list ends paging.
 */
package app.message

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.MessageBoxApi
import app.repository.MessageRepository
import java.math.BigInteger

class MessageListPagingSource(
    val repository: MessageRepository<MessageBoxApi>,
    val tagType: MessageTagType,
    val loadingCallback: (Boolean) -> Unit
) : PagingSource<MessageListRequestBean, MessageInfoBean>() {

    /**
     * Ignores the state, so every refresh restarts from id zero.
     */
    override fun getRefreshKey(state: PagingState<MessageListRequestBean, MessageInfoBean>):
            MessageListRequestBean? {
        return MessageListRequestBean(
            arrayListOf(tagType.value),
            BigInteger.ZERO
        )
    }

    override suspend fun load(
        params: LoadParams<MessageListRequestBean>
    ): LoadResult<MessageListRequestBean, MessageInfoBean> {
        val tagList = params.key?.lastMessageId ?: BigInteger.ZERO
        val dataRequest = MessageListRequestBean(
            tagRequestTypes = arrayListOf(tagType.value),
            lastMessageId = tagList
        )

        if (tagList == BigInteger.ZERO) loadingCallback(true)
        try {
            // A null data field throws here and comes back as LoadResult.Error.
            val dataObtain =
                repository.api.postMessage(dataRequest).data!!

            return LoadResult.Page(
                data = dataObtain.messageList,
                prevKey = if (tagList == BigInteger.ZERO) {
                    null
                } else {
                    dataRequest.copy(lastMessageId = tagList)
                },
                nextKey = if (dataObtain.messageList.isEmpty()) {
                    null
                } else {
                    dataRequest.copy(lastMessageId = dataObtain.lastMessageId)
                }
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        } finally {
            if (tagList == BigInteger.ZERO) loadingCallback(false)
        }
    }
}
