/*
 * Dismisses the picker on every click, then, for kinds 0, 1 and 2 only, passes EDIT, RESEND or
 * DELETE to the dialog's args callback if one is set; any other kind just closes the dialog.
 */
package app.accountmanagement.ui

import android.view.View
import com.obbezo.merchant.accountmanagement.view.AccountEditPickerDialog

class AccountEditClickHandler(
    private val dialog: AccountEditPickerDialog,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val view = value as View
        when (kind) {
            0 -> {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dialog.dismiss()
                dialog.args?.invoke(AccountEditPickerDialog.ActionType.EDIT)
            }
            1 -> {
                dialog.dismiss()
                dialog.args?.invoke(AccountEditPickerDialog.ActionType.RESEND)
            }
            2 -> {
                dialog.dismiss()
                dialog.args?.invoke(AccountEditPickerDialog.ActionType.DELETE)
            }
            else -> {
                dialog.dismiss()
            }
        }
    }

}
