/*
 * Zero-argument function that returns the default ViewModel factory of the activity hosting a
 * forgot-password fragment; requireActivity throws if the fragment is detached.
 */
package app.login

import com.obbezo.merchant.login.navigation.BaseForgotPasswordFragment
import kotlin.jvm.internal.Lambda

class ForgotPasswordFactoryLambda(val fragment: BaseForgotPasswordFragment<*>) : Lambda<Any>(0), () -> Any {
    
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
