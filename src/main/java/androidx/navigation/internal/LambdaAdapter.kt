package androidx.navigation.internal

import com.obbezo.merchant.core.ui.PXPPeriodPicker
import com.obbezo.merchant.core.ui.PXPTemporaryLeaveEditor
import leave.ui.EditorPickedCallback
import leave.ui.TemporaryLeaveItem
import kotlin.jvm.functions.Function1

/**
 * caseNumber picks the branch and fixes how first to fourth are cast, so a mismatched case and
 * argument set fails with ClassCastException.
 */
internal class LambdaAdapter(
  val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val caseNumber: Int
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (caseNumber) {
      else -> {
        val selected = p1 as Boolean
        val item = first as TemporaryLeaveItem
        item.onShowEditor(
          item.currentTime.value as String,
          EditorPickedCallback(
            second as PXPPeriodPicker,
            selected,
            third as (Int, String, Boolean) -> Unit,
            fourth as PXPTemporaryLeaveEditor
          )
        )
        return Unit
      }

    }
  }
}
