/*
 * Runs one of several UI actions, chosen by the integer kind, against a target that is cast to the
 * type that kind expects. This lets one Runnable class be posted to handlers and views for
 * unrelated jobs. ForegroundTracker posts kind 0, and kind 15 posts a ViewCheckTask.
 */
package app.common

import android.view.View
import android.widget.EditText

import androidx.cardview.widget.CardView
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.findNavControllerOrNull
import com.obbezo.merchant.R
import com.obbezo.merchant.accountmanagement.navigation.AccountManagementFragment
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.BaseHomeFragment
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.home.view.HomeBottomNavigationBar
import com.obbezo.merchant.order.navigation.OrderRecordListFragment

import app.databinding.CardLayoutBinding

class TaskRunner(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    /**
     * A target that does not match its kind's type passes construction but throws
     * ClassCastException here when the runnable runs.
     */
    override fun run() {
        when (kind) {
            // ForegroundTracker posts this five seconds after a pause, unless a resume removes it
            // first.
            0 -> {
                (target as ForegroundTracker).hasResumed = false
            }
            15 -> {
                target as EditText

                target.apply {
                    requestFocus()

                    // The follow-up check is queued behind the focus request instead of running
                    // inside it.
                    post(ViewCheckTask(this, 4))
                }
            }
            22 -> {
                val route = AnalyticsArea.AREA_BUTTON

                target as AccountManagementFragment
                // The click is recorded against this fragment before it navigates to the account
                // information screen.
                BaseFragment.trackClick(target, route, "新增")

                target.findNavController()
                    .navigate(R.id.accountInformationFragment)
            }
            23 -> {
                target as HomeActivity
                target.windowManager.apply {
                    // removeViewImmediate finishes the removal before addView, so the same decor
                    // view is re-added with the window's current attributes.
                    removeViewImmediate(target.window.decorView)
                    addView(target.window.decorView, target.window.attributes)
                }
            }
            24 -> {
                target as OrderRecordListFragment

                // One helper sizes the filter frame and every tab card, and its loading flag is
                // set only after all of them are placed.
                val calendarHelper = target.searchViewModel.value

                // The tab loop below is bounded by the tab count. Tabs whose tag is null or not a
                // CardLayoutBinding are skipped.
                calendarHelper
                    .updateSizeAndPosition(target.binding.filterFrame)

                target.binding
                    .tabLayout.apply {

                    repeat(tabCount) { index ->
                        getTabAt(index)
                            ?.let { tab ->
                                tab.tag as? CardLayoutBinding
                            }?.let { itb ->
                                calendarHelper.updateSizeAndPosition(itb.cardView)
                            }
                    }
                }

                // Measured: the order screen puts its guide up over them.
                calendarHelper.loading.value = true
            }
            25 -> {
                target as CardView

                // GONE, unlike INVISIBLE, also gives up the card's layout space.
                target.visibility = View.GONE
            }
            26 -> {
                target as Function0<*>
                // Any value the function returns is ignored.
                target.invoke()
            }
            27 -> {
                target as HomeBottomNavigationBar

                target.binding.bottomNavigationView.menu.let { menu ->

                    val size = menu.size()

                    // An empty menu leaves the selection and the indicator untouched.
                    if (size != 0) {
                        // let returns the offset from calculateCenterOffset for the first item,
                        // and also then writes that value to the indicator.
                        target.binding.bottomNavigationView.menu.getItem(0).let { mst ->
                            target.selectedMenuItem = mst

                            target.binding.bottomNavigationView
                                .findViewById<View>(mst.itemId)
                                .let { target.calculateCenterOffset(it) }
                        }.also {
                            target.binding.indicator.translationX = it
                        }
                    }
                }
            }
            28 -> {
                target as BaseFragment<*>
                // A true result from handleBackPressed consumes the back press. A positive
                // destination is navigated to, and -9 only pops. Any other value, including 0,
                // pops, and the activity is finished when nothing could be popped.
                // A fragment outside a navigation graph (the home tabs) has no page to leave.
                val navController = target.findNavControllerOrNull() ?: return
                if (!target.handleBackPressed()) {
                    target.defaultPageId.let {
                        when {
                            it > 0 -> navController
                                .navigate(it)

                            it == -9 -> navController
                                .popBackStack()

                            else ->
                                if (!navController
                                .popBackStack()) {
                                    // activity is null once the fragment is detached, and in that
                                    // case nothing is finished.
                                    target.activity
                                        ?.finish()
                                }
                        }
                    }
                }
            }
            else -> {
                // Every kind not matched above, such as 1 or 2, is treated as a BaseHomeFragment.
                target as BaseHomeFragment<*>

                target.onFragmentShown()
            }
        }
    }
}
