/*
 * Zero-argument function holding a forgot-password fragment and a kind code, letting one class
 * supply either the activity's ViewModelStore or its default CreationExtras, both read from the
 * hosting activity at invoke time.
 */
package app.login

import com.obbezo.merchant.login.navigation.BaseForgotPasswordFragment
import kotlin.jvm.internal.Lambda

/**
 * kind 為 0 時回傳 Activity 的 ViewModelStore，其他則回傳預設的 CreationExtras。
 */
class ForgotPasswordStoreLambda(val fragment: BaseForgotPasswordFragment<*>, val kind: Int) : Lambda<Any>(0), () -> Any {
    
    override fun invoke() = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
