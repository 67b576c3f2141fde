/*
 * Dispatches a two-argument call by an integer kind to one of many unrelated behaviours. Each kind
 * casts the target and both arguments to the types it expects, so a wrong type throws
 * ClassCastException. Most kinds act on a screen: camera permission results start a camera or show
 * a dialog, taps replace observable values in view models, and tab changes are gated by page
 * permissions. Kinds 4 and 5 find the next delimiter in a text from a start index and return its
 * position and length, or null. Kind 8 checks a flow's emission context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bindings2

import accountrole.AccountItem
import android.view.View
import com.obbezo.merchant.LauncherActivity
import com.obbezo.merchant.accountcontact.navigation.AccountContactFragment
import com.obbezo.merchant.accountmanagement.view.ChooseRoleBottomSheetDialogFragment
import com.obbezo.merchant.captureappropriationcycle.navigation.BaseEditEmailFragment
import com.obbezo.merchant.layoutimage.navigation.CalneFenMainFragment
import com.obbezo.merchant.management.navigation.BaseImageOperatorFragment
import com.obbezo.merchant.management.navigation.StoreInfoSettingFragment
import com.obbezo.merchant.management.navigation.SwitchStoreFragment
import com.obbezo.merchant.order.navigation.OrderRecordListFragment
import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment
import app.common.AnalyticsArea
import app.common.PermissionGrantState
import app.databinding.PaymentFormBaseBinding
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import app.layoutimage.model.ImageFileDownloadResponseBean
import melnelia.lifecycle.Callback
import app.home.notify.AppPageEvent
import kotlin.coroutines.CoroutineContext

/**
 * Two-argument callback shared by several screens; [kind] selects the behaviour
 * and [target] is the object it acts on.
 */
@OptIn(InternalCoroutinesApi::class)
class FragmentActionCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as BaseImageOperatorFragment
                val result = first as String
                val state = second as PermissionGrantState

                // Granted starts the camera. Otherwise a confirm dialog appears only when Android
                // reports that no rationale should be shown and the fragment is attached to an
                // activity; neither dialog button gets a callback.
                when (state) {
                    PermissionGrantState.IS_GRANTED -> fragment.launchCamera()

                    else -> {
                        if (!fragment.shouldShowRequestPermissionRationale(
                                android.Manifest.permission.CAMERA
                            )
                        ) {
                            fragment.activity?.let {
                                fragment.showConfirmDialog(
                                    it.getString(2131951879),
                                    it.getString(2131951878),
                                    null,
                                    null
                                )
                            }
                        }
                    }
                }
                Unit
            }

            1 -> {
                // Only the string is forwarded, and a null callback makes this a no-op; the second
                // argument must still be an Int for the cast to pass.
                val callback = target as ((String) -> Unit)?
                val result = first as String
                val flag = second as Int
                callback?.invoke(result)
                Unit
            }

            2 -> {
                val fragment = target as StoreInfoSettingFragment
                val tabIndex = first as Int
                val callback = second as () -> Unit

                // Tab 0 needs the store operate setting permission and tab 1 the business hour
                // permission; without it a dialog is shown and no tab is selected, and any other
                // index does nothing.
                when (tabIndex) {
                    0 -> if (!fragment.launchViewModel.value.canOpenPage(AppPageEvent.STORE_OPERATE_SETTING)) {
                        fragment.showDialogWithDefaults(
                            message = fragment.getString(2131952039)
                        )
                    } else {
                        fragment.selectTab(callback)
                    }

                    1 -> if (!fragment.launchViewModel.value.canOpenPage(
                            AppPageEvent.BUSINESS_HOUR
                        )
                    ) {
                        fragment.showDialogWithDefaults(
                            message = fragment.getString(2131952039)
                        )
                    } else {
                        fragment.selectTab(callback)
                    }
                }
                Unit
            }

            3 -> {
                val fragment = target as SwitchStoreFragment
                val storeCode = first as String
                val merchantCode = second as String
                val viewModel = fragment.getViewModel()
                val groups = viewModel.pageGroups.value
                // While the groups are null nothing changes, not even the selection state.
                if (groups != null) {
                    // Across all groups, the store whose code matches becomes default and any
                    // other default store is cleared; for stores A (default) and B, choosing B
                    // gives A false and B true.
                    val updatedGroups = groups.map { group ->
                        var changed = false
                        val updatedStores = group.storeList.map { store ->
                            when {
                                store.storeCode == storeCode -> {
                                    changed = true
                                    store.withDefault(true)
                                }

                                store.isDefault -> {
                                    changed = true
                                    store.withDefault(false)
                                }

                                else -> store
                            }
                        }
                        // Groups with no changed store are reused as they are, so only touched
                        // groups become new copies.
                        if (changed) {
                            group.copy(storeList = updatedStores)
                        } else {
                            group
                        }
                    }
                    viewModel.selectionState.value = merchantCode
                    viewModel.pageGroups.value = updatedGroups
                }
                Unit
            }

            4 -> {
                val text = first as CharSequence
                val startIndex = second as Int
                val delimiters = target as CharArray
                // The search is case-sensitive. Each delimiter is a single char, so a hit pairs
                // the index with length 1: "a,b" with ',' from 0 gives (1, 1). No hit gives null.
                val index = text.indexOfAny(delimiters, startIndex, false)
                if (index >= 0) index to 1 else null
            }

            5 -> {
                val text = first as CharSequence
                val startIndex = second as Int
                val delimiters = target as List<String>
                // A single delimiter uses a plain indexOf; several delimiters are tried at each
                // position from the start index onward.
                val match = if (delimiters.size == 1) {
                    val delimiter = delimiters[0]
                    val index = text.indexOf(
                        delimiter,
                        startIndex
                    )
                    if (index >= 0) Pair(index, delimiter) else null
                } else {
                    // A negative start is clamped to 0, and a start past the end gives an empty
                    // range and so no match.
                    val rangeStart = maxOf(startIndex, 0)
                    val rangeEnd = text.length
                    val range = if (rangeStart > rangeEnd) IntRange.EMPTY else rangeStart..rangeEnd
                    val index = range.firstNotNullOfOrNull {
                        // At each position the first delimiter in list order that matches wins, so
                        // "a==b" with ["=", "=="] at position 1 yields "=", not "==".
                        val matchedDelimiter = delimiters.firstOrNull { delimiter ->
                            // String overload for plain strings, CharSequence overload otherwise
                            if (text is String) {
                                delimiter.regionMatches(0, text, it, delimiter.length, false)
                            } else {
                                delimiter.regionMatches(
                                    0,
                                    text,
                                    it,
                                    delimiter.length,
                                    false
                                )
                            }
                        }
                        if (matchedDelimiter != null) Pair(
                            it,
                            matchedDelimiter
                        ) else null
                    }
                    index
                }
                // Replaces the matched delimiter with its length, giving the same (index, length)
                // shape as kind 4.
                match?.let { Pair(it.first, it.second.length) }
            }

            6 -> {
                val option = first as String
                val fallback = second as Int
                val fragment = target as AccountContactFragment
                // pendingCount becomes the option's position in phoneArray, or -1 when it is not
                // there.
                fragment.pendingCount = fragment.phoneArray.indexOf(option)
                val binding = fragment.binding as PaymentFormBaseBinding
                fragment.pendingCount = fragment.phoneArray.indexOf(option)
                // The chosen option is shown in the spinner, then the phone type and the submit
                // button state are updated from it.
                binding.spinner.setText(option)
                fragment.updatePhoneType(option)
                fragment.updateSubmitButton()
                Unit
            }

            7 -> {
                val selectedAccount = first as AccountItem
                val view = second as View
                val fragment = target as ChooseRoleBottomSheetDialogFragment
                val viewModel = fragment.viewModel.value
                // Only the tapped account stays selected, matched by id; a null list becomes an
                // empty one.
                viewModel.selectedItem.value =
                    viewModel.selectedItem.value.orEmpty().map { account ->
                        account.copy(selected = account.id == selectedAccount.id)
                    }
                viewModel.count.value = selectedAccount.roleId
                val state = viewModel.selectedFilter.value
                // The button is enabled only when the chosen role differs from the role in the
                // current filter; with no filter, null is compared against the role.
                fragment.binding?.button?.isEnabled =
                    (state?.roleId != fragment.viewModel.value.count.value)
                Unit
            }

            8 -> {
                // Verifies that a flow emits only from the coroutine that collects it
                val count = first as Int
                val currentElement = second as CoroutineContext.Element
                val key = currentElement.key
                // Looks up the element with the same key in the context the collector was created
                // in.
                val contextValue = (target as SafeCollector<*>).collectContext[key]
                if (key === Job) {
                    val expectedJob = contextValue as Job?
                    var currentJob: Job? = currentElement as Job
                    var resolvedJob: Job? = null

                    // Walks up from the emitting Job through ScopeCoroutine parents until it
                    // reaches the collecting Job or a job that is not a scope coroutine; that job
                    // must be the collecting one.
                    while (currentJob != null) {
                        if (currentJob === expectedJob || currentJob !is ScopeCoroutine<*>) {
                            resolvedJob = currentJob
                            break
                        }
                        currentJob = currentJob.parentHandle?.parent
                    }
                    if (resolvedJob !== expectedJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $resolvedJob, expected child of $expectedJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    } else if (expectedJob != null) {
                        // A matching Job adds one to the count only when the collector's context
                        // has a Job.
                        count + 1
                    } else count
                } else if (currentElement !== contextValue) {
                    // Any other element that differs from the collector's context yields
                    // Int.MIN_VALUE instead of a count.
                    Int.MIN_VALUE
                } else {
                    count + 1
                }
            }

            9 -> {
                val fragment = target as OrderRecordListFragment
                val id = first as String
                val index = second as Int
                // Stores the chosen id as the pending result, records the click in the alert area
                // with a fixed label, then calls isQueryUnchanged on the view model.
                fragment.getViewModel().pendingResult.set(id)
                fragment.trackClick(AnalyticsArea.AREA_ALERT, "確定")
                fragment.getViewModel().isQueryUnchanged()
                Unit
            }

            10 -> {
                val userIndex = first as Int
                val email = second as String
                val viewModel = (target as BaseEditEmailFragment).getViewModel()
                // Copying the current map, or an empty one, makes the new value a distinct
                // instance; an existing entry for the same index is overwritten.
                val emails = viewModel.emailMap.value.orEmpty().toMutableMap()
                emails.put(userIndex, email)
                viewModel.emailMap.value = emails
                Unit
            }

            11 -> {
                val fragment = target as CalneFenMainFragment
                val item = first as ImageFileDownloadResponseBean
                val index = second as Int
                val imageList = fragment.getViewModel().imageList
                val currentImages = imageList.value
                // A null list or an index outside it leaves the images untouched.
                if (currentImages != null && index in currentImages.indices) {
                    val updatedImages = currentImages.toMutableList().apply { removeAt(index) }
                    // Keeps one blank slot at the end. Removing index 1 from [A, B], both filled,
                    // leaves [A] and appends a blank bean, while [B, blank] already ends blank and
                    // gets none.
                    if (updatedImages.isEmpty() || updatedImages.last().imgContentValue.isNotEmpty()) {
                        updatedImages.add(ImageFileDownloadResponseBean())
                    }
                    imageList.value = updatedImages
                }
                Unit
            }

            12 -> {
                val fragment = target as PaymentScannerFragment
                val flag = first as String
                val state = second as PermissionGrantState
                // Reset runs first. A grant starts the camera; otherwise a confirm dialog is shown
                // with Callback kinds 1 and 2.
                fragment.resetActivity()
                when (state) {
                    PermissionGrantState.IS_GRANTED -> fragment.startCamera()

                    else -> {
                        val title = fragment.appContext.getString(2131951879)
                        val message = fragment.appContext.getString(2131951878)
                        fragment.showConfirmDialog(
                            title,
                            message,
                            Callback(fragment, 1),
                            Callback(
                                fragment,
                                2
                            )
                        )
                    }
                }
                Unit
            }

            else -> {
                // Any remaining kind still casts both arguments, so a wrong type throws before
                // startAppFlow runs on the launcher activity.
                val value = first as String
                val state = second as PermissionGrantState
                (target as LauncherActivity).startAppFlow()
                Unit
            }
        }
    }
}
