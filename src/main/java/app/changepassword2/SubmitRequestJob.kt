/*
 * Sends an update-password request built from the view model's token. With no token, it throws an
 * Exception carrying the retry string before any request is made. The request id and the seconds
 * timestamp go into the call, and also into encryptPayload together with merchantId. callback runs
 * only after updatePassword returns.
 */
package app.changepassword2

import agency.UpdatePasswordRequestBean
import android.content.Context
import com.bumptech.glide.encryptPayload
import com.obbezo.merchant.R
import java.util.UUID

/**
 * 修改密碼用的業務請求 job
 * @param [context] 用來取得錯誤訊息
 */
class SubmitRequestJob(
    private val viewModel: ChangePasswordViewModel,
    private val merchantId: String,
    private val context: Context,
    private val callback: () -> Unit,
) {
    @Throws(Exception::class)
    suspend operator fun invoke() {
        val oldPassword = viewModel.token ?: throw Exception(context.getString(
            R.string.retry))

        val timestamp = System.currentTimeMillis() / 1000
        val requestId = UUID.randomUUID().toString()
        val encryptedId = encryptPayload(timestamp, requestId, merchantId)

        val requestBody = UpdatePasswordRequestBean(oldPassword, encryptedId, false)
        viewModel.repository.service.updatePassword(requestId, timestamp.toString(), requestBody)

        callback()
    }
}
