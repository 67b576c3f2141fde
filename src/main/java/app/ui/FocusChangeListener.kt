package app.ui

import android.view.View
import android.widget.EditText
import app.databinding.ButtonsBinding
import com.bumptech.glide.hideKeyboard
import com.obbezo.merchant.changepassword.navigation.ChangePasswordConfirmFragment
import com.obbezo.merchant.core.view.PXPEditTextView
import com.obbezo.merchant.R

/**
 * listenerInd selects the branch, and viewInst must be the type listed for that index, or the cast
 * throws on the first focus change.
 */
class FocusChangeListener(
    private val viewInst: Any,
    /**
     * 0 -> PXPEditTextView 取得焦點時清除遮罩中的文字
     * 1 -> EditText 陣列皆無焦點時收起鍵盤
     * else -> ChangePasswordConfirmFragment
     *          失去焦點 - 兩次新密碼皆有輸入且不一致時顯示提示
     *          取得焦點 - 清除提示
     **/
    private val listenerInd: Int
) : View.OnFocusChangeListener {
    /**
     * Called when the focus state of a view has changed.
     * @param v The view whose state has changed.
     * @param hasFocus The new focus state of v.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (listenerInd) {
            0 -> with(viewInst as PXPEditTextView) {
                // Only the first focus while masked clears the field, so typing starts empty.
                // Losing focus does nothing.
                if (hasFocus) {
                    if (maskEnabled) {
                        maskEnabled = false
                        editText.setText("")
                    }
                    return
                }
            }

            1 -> with(viewInst as Array<EditText>) {
                // An empty array counts as nothing focused, so the keyboard is still hidden.
                this.any { editText -> editText.hasFocus() }
                    .takeIf { haveFocus -> !haveFocus }
                    ?.let {
                        v.hideKeyboard()
                    }
            }

            else -> with(viewInst as ChangePasswordConfirmFragment) {
                with(binding as ButtonsBinding) {
                    // Gaining focus only clears the hint. The mismatch check runs on focus loss.
                    if (hasFocus) {
                        etNewPwdTwo.showHelperText(null, false, false)
                        return
                    }
                    val credentials = getCredentials()
                    // No hint is shown while either new password is still empty.
                    val pwdNotBlank = credentials.first.isNotEmpty() && credentials.second.isNotEmpty()
                    if (pwdNotBlank) {
                        val latest = getCredentials()
                        val pwdNotSame = latest.first != latest.second
                        // An empty string means the passwords match; the show flag is derived from
                        // it, so the hint appears only on a mismatch.
                        val confirmFailText = if (pwdNotSame) getString(R.string.password_not_same) else ""
                        etNewPwdTwo.showHelperText(
                            confirmFailText,
                            confirmFailText.isNotEmpty(),
                            false
                        )
                    }
                }
            }
        }
    }
}
