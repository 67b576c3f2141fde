/*
 * Runs two-argument callbacks for several screens, choosing the behaviour by kind. Each branch
 * casts target, first and second to the types it expects, then acts on that screen's fragment,
 * view model or activity. A mismatched argument throws ClassCastException at its cast. The
 * branches handle camera permission results, tab permission guards, default store selection, phone
 * type choice, role choice, edits to the e-mail map and the image list, and launcher start-up.
 * Every branch returns Unit.
 */
package app.bindings2

import app.account.AccountItem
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
import app.layoutimage.model.ImageFileDownloadResponseBean
import melnelia.lifecycle.Callback
import app.home.LaunchViewModel
import app.home.notify.AppPageEvent
import com.obbezo.merchant.R

/**
 * Two-argument callback shared by several screens; [kind] selects the behaviour
 * and [target] is the object it acts on.
 */
class FragmentActionCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as BaseImageOperatorFragment<*>
                val result = first as String
                val state = second as PermissionGrantState

                when (state) {
                    PermissionGrantState.IS_GRANTED -> fragment.launchCamera()

                    else -> {
                        // If the permission is not granted, the explanation dialog appears only
                        // when shouldShowRequestPermissionRationale returns false. When it returns
                        // true, this branch does nothing.
                        if (!fragment.shouldShowRequestPermissionRationale(
                                android.Manifest.permission.CAMERA
                            )
                        ) {
                            // A fragment that has no activity shows no dialog. Both dialog actions
                            // are passed as null.
                            fragment.activity?.let {
                                fragment.showConfirmDialog(
                                    it.getString(R.string.camera_permission_title),
                                    it.getString(R.string.camera_permission_message),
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
                // A null target makes the call a no-op. Only the string is passed on.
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

                // Tab 0 needs the STORE_OPERATE_SETTING page permission and tab 1 needs
                // BUSINESS_HOUR. Without that permission, a no-permission dialog is shown instead
                // of the action dialog. Any other tab index does nothing.
                when (tabIndex) {
                    0 -> if (!LaunchViewModel.canOpenPage(AppPageEvent.STORE_OPERATE_SETTING)) {
                        fragment.showDialog(
                            message = fragment.getString(R.string.no_permission_message)
                        )
                    } else {
                        fragment.showActionDialog(callback)
                    }

                    1 -> if (!LaunchViewModel.canOpenPage(
                            AppPageEvent.BUSINESS_HOUR
                        )
                    ) {
                        fragment.showDialog(
                            message = fragment.getString(R.string.no_permission_message)
                        )
                    } else {
                        fragment.showActionDialog(callback)
                    }
                }
                Unit
            }

            3 -> {
                val fragment = target as SwitchStoreFragment
                val storeCode = first as String
                val merchantCode = second as String
                val viewModel = fragment.viewModel
                val groups = viewModel.pageGroups.value
                // Nothing changes while the page groups have not loaded.
                if (groups != null) {
                    // Each group is rebuilt so that the tapped store becomes the default and the
                    // previous default loses the flag. A group that contains neither store keeps
                    // its original instance. Example: a group with A (default) and B, given
                    // storeCode B, becomes A (not default) and B (default).
                    val updatedGroups = groups.map { group ->
                        var changed = false
                        val updatedStores = group.storeList.map { store ->
                            when {
                                store.storeCode == storeCode -> {
                                    changed = true
                                    store.copy(isDefaultStore = true)
                                }

                                store.isDefaultStore -> {
                                    changed = true
                                    store.copy(isDefaultStore = false)
                                }

                                else -> store
                            }
                        }
                        if (changed) {
                            group.copy(storeList = updatedStores)
                        } else {
                            group
                        }
                    }
                    // selectionState is set first, so it already holds merchantCode when the
                    // pageGroups observers run.
                    viewModel.selectionState.value = merchantCode
                    viewModel.pageGroups.value = updatedGroups
                }
                Unit
            }

            6 -> {
                val option = first as String
                val fallback = second as Int
                val fragment = target as AccountContactFragment
                // indexOf returns -1 when the option is not in phoneArray.
                fragment.pendingCount = fragment.phoneArray.indexOf(option)
                val binding = fragment.binding as PaymentFormBaseBinding
                fragment.pendingCount = fragment.phoneArray.indexOf(option)
                // The spinner shows the chosen option. The phone type and the submit button state
                // are then refreshed from it.
                binding.spinner.text = option
                fragment.updatePhoneType(option)
                fragment.updateSubmitButton()
                Unit
            }

            7 -> {
                val selectedAccount = first as AccountItem
                val view = second as View
                val fragment = target as ChooseRoleBottomSheetDialogFragment
                val viewModel = fragment.viewModel.value
                // Marks only the tapped role as selected, in a new ArrayList, so the LiveData
                // receives a new instance. A null list becomes an empty one.
                viewModel.selectedItem.value =
                    viewModel.selectedItem.value.orEmpty().map { account ->
                        account.copy(selected = account.id == selectedAccount.id)
                    }.toCollection(ArrayList())
                viewModel.count.value = selectedAccount.roleId
                val state = viewModel.selectedFilter.value
                // The button is enabled only when the chosen role differs from selectedFilter's
                // role; it is also enabled when no filter is set. Example: with filter roleId 3,
                // tapping role 3 disables it.
                fragment.binding?.button?.isEnabled =
                    (state?.roleId != fragment.viewModel.value.count.value)
                Unit
            }

            9 -> {
                // The members used here are the store-info screen's (ReportViewModel).
                val fragment = target as StoreInfoSettingFragment
                val id = first as String
                val index = second as Int
                // The chosen id is stored before the confirm click is logged and the query is
                // checked again.
                fragment.reportViewModel.pendingResult.value = id
                fragment.trackClick(AnalyticsArea.AREA_ALERT, "確定")
                fragment.reportViewModel.isQueryUnchanged()
                Unit
            }

            10 -> {
                val userIndex = first as Int
                val email = second as String
                val viewModel = (target as BaseEditEmailFragment).getEmailViewModel()
                // The code edits a copy and assigns it back, so observers receive a new map. An
                // existing entry for userIndex is overwritten.
                val emails = viewModel.emailMap.value.orEmpty().toMutableMap()
                emails.put(userIndex, email)
                viewModel.emailMap.value = emails
                Unit
            }

            11 -> {
                val fragment = target as CalneFenMainFragment
                val item = first as ImageFileDownloadResponseBean
                val index = second as Int
                val imageList = fragment.viewModel.itemsLiveData
                val currentImages = imageList.value
                // An index outside the list, or a list that has not loaded yet, leaves the images
                // unchanged.
                if (currentImages != null && index in currentImages.indices) {
                    val updatedImages = currentImages.toMutableList().apply { removeAt(index) }
                    // Keeps a trailing slot with no content. Example: removing index 1 from [a, b]
                    // leaves [a]; a has content, so a new default bean is added. Removing index 0
                    // from [a, blank] leaves [blank], so nothing is added.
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
                // The activity is reset before either outcome, whether the permission was granted
                // or not.
                fragment.resetActivity()
                when (state) {
                    PermissionGrantState.IS_GRANTED -> fragment.startCamera()

                    else -> {
                        val title = fragment.appContext.getString(R.string.camera_permission_title)
                        val message = fragment.appContext.getString(R.string.camera_permission_message)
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
                val value = first as String
                val state = second as PermissionGrantState
                (target as LauncherActivity).startAppFlow()
                Unit
            }
        }
    }
}
