/*
 * Runs the account-contact navigation flow inside an activity whose layout, toolbar and top spacer
 * come from BaseActivity hooks. navigate puts the merchant name and code into the intent, and the
 * two lazy properties read them back. onCreate binds the container's NavHostFragment, inflates the
 * navigation graph and sets it with both values as start arguments. The first destination
 * therefore gets the merchant under the same keys the intent used.
 */
package com.obbezo.merchant.accountcontact

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.ui.PXPToolbar
import app.databinding.HeaderBaseBinding
import app.accountcontact.IntentExtraSupplier

class AccountContactWindowActivity :
    BaseActivity<HeaderBaseBinding>() {

    companion object {

        const val INITIAL_INDEX = 0

        /** Opens the contact window with the merchant extras that IntentExtraSupplier reads. */
        fun navigate(context: Context, merchantName: String?, merchantCode: String?) {
            context.startActivity(
                Intent(context, AccountContactWindowActivity::class.java)
                    .putExtra("PARAM_CURRENT_MERCHANT_NAME", merchantName)
                    .putExtra("PARAM_CURRENT_MERCHANT_CODE", merchantCode)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Lazy, so the intent is read only on first access, which happens inside onCreate when the
     * graph arguments are built.
     */
    private val merchantName: String? by lazy(IntentExtraSupplier(this, 0))

    private val merchantCode: String? by lazy(IntentExtraSupplier(this, 1))

    /**
     * Returns the layout resource id for this screen, not a result code.
     */
    override fun getResultCode(): Int {
        return R.layout.activity_account_contact_window
    }

    override fun getTopSpacingView(): View {
        return binding.header.view2
    }

    override fun getToolbar(): PXPToolbar {
        return binding.header.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the container holds no NavHostFragment, nothing is bound and no graph is set, so the
        // screen stays empty.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment?
        if (navHostFragment != null) {
            bindNavHostFragment(navHostFragment)
            // hostFragment is read after bindNavHostFragment; if it is still null, the graph is
            // skipped.
            hostFragment?.let { host ->
                host.navController
                    .navInflater
                    .inflate(R.navigation.active_window_account_contact_navigation)
                    .let {
                        // Passes both values under the same keys that navigate used, so downstream
                        // code sees one naming scheme whether it reads the intent or the
                        // arguments.
                        host.findNavController()
                            .setGraph(
                                it, bundleOf(
                                    "PARAM_CURRENT_MERCHANT_NAME" to merchantName,
                                    "PARAM_CURRENT_MERCHANT_CODE" to merchantCode
                                )
                            )
                    }
            }
        }
    }

    /**
     * Empty, so this hook has no effect for this activity.
     */
    override fun dismiss() {}
}
