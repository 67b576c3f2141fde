/*
 * Zero-argument function holding the login fragment and a kind code, returning either the
 * activity's ViewModelStore or its default CreationExtras, so login view models resolve through
 * the hosting activity.
 */
package app.login

import com.obbezo.merchant.login.navigation.LoginFragment
import kotlin.jvm.internal.Lambda

/**
 * kind 為 0 時回傳 Activity 的 ViewModelStore，其他則回傳預設的 CreationExtras。
 */
class LoginStoreLambda(val fragment: LoginFragment, val kind: Int) : Lambda<Any>(0), () -> Any {
    
    override fun invoke() = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
