package app.alrario

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bootstrap.AppSession
import app.common.AnalyticsArea
import app.alrario.model.PaymentInfo
import app.alrario.model.QrType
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

        // The type decides what param must be: 0 a numeric string, 2 a Throwable, 3 a Boolean, 4 a
        // PaymentInfo. Types 1 and else ignore it.
        when (type) {
            0 -> with(fragment) {
                // A non-numeric string makes BigDecimal throw NumberFormatException.
                qrCodeViewModel().generateQrCode(BigDecimal(param as String), isToTwqr = false)
            }
            1 -> with(fragment) {
                val paymentInfo = qrCodeViewModel().qrCodeDetail.value
                // 未設定金額時視為 0
                if ((paymentInfo?.amount?.compareTo(BigDecimal.ZERO) ?: 0) == 0) {
                    // Skips show when the dialog is already added, so repeated taps never show it
                    // twice.
                    if (!amountSettingDialog.isAdded) {
                        trackClick(AnalyticsArea.AREA_BUTTON, "\u8a2d\u5b9a\u91d1\u984d")
                        amountSettingDialog.show(childFragmentManager, "AmountSetting")
                    }
                } else
                    qrCodeViewModel().generateQrCode(BigDecimal.ZERO, isToTwqr = false)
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
                val paymentInfo = param as PaymentInfo
                qrCodeView?.visibility = if (paymentInfo.type != QrType.TWQR) {
                    View.INVISIBLE
                } else View.VISIBLE
                // Cancels the previous preparation. GenerateQrCodeJob shows a result only while
                // qrJob is active.
                qrJob?.cancel()
                qrJob = lifecycleScope.launch(Dispatchers.Unconfined) {
                    PrepareQrCodeJob(this@with, paymentInfo).prepare()
                }
            }
            else -> with(fragment) {
                trackClick(AnalyticsArea.AREA_BUTTON, "\u9069\u7528\u96fb\u652f")
                val token = AppSession.getInstance().merchantInfo().token
                // With no token, the web page is not opened.
                if (token != null) GeneralWebApplicationActivity.open(appContext, token, url)
            }
        }
    }
}
