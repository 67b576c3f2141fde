package app.alrario

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bootstrap.AppSession
import app.common.AnalyticsArea
import app.qrpayment.model.QrCodeInfo
import app.qrpayment.model.QrCodeType
import com.obbezo.merchant.core.GeneralWebApplicationActivity
import com.obbezo.merchant.alrario.navigation.AlraRioFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal

class AlraRioFragmentCallback(
    private val fragment: AlraRioFragment,
    private val type: Int,
) : (Any?) -> Unit {

    override operator fun invoke(param: Any?) {

        // The type decides what param must be: 0 the BigDecimal amount, 2 a Throwable, 3 a Boolean, 4 a
        // QrCodeInfo. Types 1 and else ignore it.
        when (type) {
            0 -> with(fragment) {
                // The amount sheet hands over the amount it has already checked.
                viewModel.generateQrCode(param as BigDecimal, isToTwqr = false)
            }
            1 -> with(fragment) {
                val paymentInfo = viewModel.qrCodeDetail.value
                // 未設定金額時視為 0
                if ((paymentInfo?.amount?.compareTo(BigDecimal.ZERO) ?: 0) == 0) {
                    // Skips show when the dialog is already added, so repeated taps never show it
                    // twice.
                    if (!amountSheet.isAdded) {
                        trackClick(AnalyticsArea.AREA_BUTTON, "\u8a2d\u5b9a\u91d1\u984d")
                        amountSheet.show(childFragmentManager, "AmountSetting")
                    }
                } else
                    viewModel.generateQrCode(BigDecimal.ZERO, isToTwqr = false)
            }
            2 -> with(fragment) {
                resetActivity()
                showError(param as Throwable, null)
            }
            3 -> with(fragment) {
                val clickedStopButton = param as Boolean
                if (clickedStopButton) {
                    runOnActivityUi()
                } else {
                    resetActivity()
                }
            }
            4 -> with(fragment) {
                val paymentInfo = param as QrCodeInfo
                headerLayout?.visibility = if (paymentInfo.qrcodeType != QrCodeType.TWQR) {
                    View.INVISIBLE
                } else View.VISIBLE
                // Cancels the previous preparation. GenerateQrCodeJob shows a result only while
                // job is active.
                job?.cancel()
                job = lifecycleScope.launch(Dispatchers.Unconfined) {
                    PrepareQrCodeJob(this@with, paymentInfo).prepare()
                }
            }
            else -> with(fragment) {
                trackClick(AnalyticsArea.AREA_BUTTON, "\u9069\u7528\u96fb\u652f")
                val url = AppSession.lazyInstance.value.configInfo?.twqrInfoUrl
                // With no page address in the config, the web page is not opened.
                if (url != null) GeneralWebApplicationActivity.start(appContext, url, closeActions)
            }
        }
    }
}
