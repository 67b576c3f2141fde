/*
 * Zero-argument function that returns the default ViewModel factory of the activity hosting the
 * login fragment; requireActivity throws if the fragment is detached.
 */
package app.login

import com.obbezo.merchant.login.navigation.LoginFragment
import kotlin.jvm.internal.Lambda

class LoginFactoryLambda(val fragment: LoginFragment) : Lambda<Any>(0), () -> Any {
    
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
