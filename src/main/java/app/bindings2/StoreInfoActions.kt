/*
 * Runs one of several StoreInfoFragment actions, chosen by kind, each time the object is invoked,
 * and returns whatever that action yields: an adapter, a store-code string or the result of a
 * fragment call. Kinds reach each other by building new StoreInfoActions,
 * StoreInfoSelectionHandler or StoreInfoResultHandler objects on the same fragment, so callbacks
 * wired here are created now and run later. Kinds 1 and 5 both open the document launcher, and
 * kinds 2 and 7 both open the camera.
 */
package app.bindings2

import app.businesshours.StoreImageBean
import app.merchant.selection.MerchantDiffCallback
import app.merchant.selection.StoreDiffAdapter
import com.obbezo.merchant.R
import com.obbezo.merchant.core.ui.ImageUploaderView
import com.obbezo.merchant.core.ui.PXPPickerDialog
import com.obbezo.merchant.management.navigation.StoreInfoFragment

class StoreInfoActions(
    val fragment: StoreInfoFragment,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {

            // The adapter's callbacks are new handlers bound to the same fragment. Kind 1 launches
            // the image picker and kind 2 opens the camera.
            0 -> StoreDiffAdapter(MerchantDiffCallback()).apply {
                uploadCallback = { item, position -> StoreInfoSelectionHandler(fragment, 0)(item, position) }
                resultHandler = StoreInfoResultHandler(fragment, 3)
                openAlbumCallback = { StoreInfoActions(fragment, 1)() }
                checkCameraPermissionCallback = { StoreInfoActions(fragment, 2)() }
            }


            1 -> fragment.openDocumentLauncher.launch(fragment.mimeTypes)


            2 -> fragment.launchCamera()


            3 -> {
                // -1 marks the logo slot. StoreInfoResultHandler then crops at 300x300 and stores
                // the bitmap as the logo instead of adding it to the image list.
                fragment.selectedImageIndex = -1
                Unit
            }


            4 -> {
                val viewModel = fragment.viewModel
                // Clears the uploader view and replaces the logo with an empty bean, then rechecks
                // the form.
                fragment.imageUploader?.reset()
                viewModel.logo.set(StoreImageBean())
                fragment.checkEmailInput()
            }


            5 -> fragment.openDocumentLauncher.launch(fragment.mimeTypes)


            // Returns an empty string when there are no arguments or the key is absent.
            6 -> fragment.arguments?.getString("PARAM_STORE_CODE").orEmpty()


            7 -> fragment.launchCamera()


            8 -> fragment.postRootUpdate()


            9 -> {
                fragment.resetActivity()
                val bean = fragment.viewModel.filterState.get()
                // With no filter bean, or while the fragment is hidden, nothing is filled in, but
                // checkEmailInput below still runs.
                if (bean != null && fragment.isVisible) {

                    fragment.binding.storeNameLayout.editText
                        ?.setText(bean.getContactPhonePart(-1))

                    val type = when {
                        bean.isTelephone() -> fragment.appContext.getString(R.string.numbers_telephone)
                        else -> fragment.appContext.getString(R.string.numbers_mobile)
                    }

                    fragment.selectPhoneType(type)
                    // Emptying formLayout first keeps only one uploader in it when kind 9 runs
                    // again.
                    fragment.binding.formLayout.removeAllViews()
                    fragment.imageUploader = fragment.requireContext().let { context ->
                        ImageUploaderView(
                            context,
                            bean.listImg?.imgContent,
                            { StoreInfoActions(fragment, 3)() },
                            { StoreInfoActions(fragment, 4)() },
                            { StoreInfoActions(fragment, 5)() },
                            { StoreInfoActions(fragment, 7)() }
                        )
                    }.also { uploader ->
                        fragment.binding.formLayout.addView(uploader)
                    }
                }

                fragment.checkEmailInput()
            }


            else -> {
                val picker = PXPPickerDialog()
                picker.values = fragment.phoneArray
                picker.wrapWheel = false
                // selectedPhoneIndex must be a valid index into phoneArray here, or the lookup
                // throws.
                picker.selected = fragment.phoneArray[fragment.selectedPhoneIndex]
                picker.listener = { _, confirmed ->
                    if (confirmed) {
                        // Uses the wheel's current value and the matching string, not the
                        // listener's arguments, and hands both to selection handler kind 1.
                        StoreInfoSelectionHandler(fragment, 1)(picker.values[picker.picker.value], picker.picker.value)
                    }
                }
                picker.show(
                    fragment.childFragmentManager,
                    "OrderRecordListFragment.onPaymentTypeClick"
                )
            }
        }
}
