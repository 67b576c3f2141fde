/*
 * Handles results that come back to StoreInfoFragment, choosing the handling by kind: errors, form
 * actions, new image lists, the chosen image slot, a picked image to crop and a cropped bitmap.
 * Kind 3 records selectedImageIndex, which kind 4 and the last kind read to choose between the
 * logo and the image list, so the slot must be set before an image arrives. Every path returns
 * Unit, and most end with checkEmailInput so the form is checked again.
 */
package app.bindings2

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.businesshours.StoreImageBean
import app.merchant.selection.StoreDiffAdapter
import com.bumptech.glide.toJpegDataUri
import com.obbezo.merchant.R
import com.obbezo.merchant.management.navigation.StoreInfoFragment
import app.viewmodel.refreshCoroutine
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream

class StoreInfoResultHandler(
    val fragment: StoreInfoFragment,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(result: Any?): Any {
        when (kind) {

            0 -> {
                fragment.resetActivity()
                // result must be a Throwable; any other type makes the cast throw.
                fragment.showError(result as Throwable, null)
                fragment.checkEmailInput()
            }

            1 -> {
                // Null or unlisted actions fall through to the else branch and do nothing.
                when (result as FormAction?) {

                    FormAction.RESET -> {
                        fragment.viewModel.resetState()
                        fragment.binding.storeNameLayout.showHelperText(null, false, false)
                        fragment.selectPhoneType("")
                        // Puts both field borders back to default after any earlier error state.
                        fragment.binding.emailView.background =
                            ContextCompat.getDrawable(fragment.appContext, R.drawable.background_stroke_default)
                        fragment.binding.storeNameView.background =
                            ContextCompat.getDrawable(fragment.appContext, R.drawable.background_stroke_default)
                    }

                    FormAction.REFRESH ->
                        fragment.postRootUpdate()

                    FormAction.SAVE -> {
                        fragment.runOnActivityUi()
                        fragment.binding.run {
                            // Clearing focus makes a focused field lose it, which runs that
                            // field's focus-change listener with hasFocus false before the save
                            // begins.
                            emailView.clearFocus()
                            storeNameView.clearFocus()
                            storeNameLayout.clearFocus()
                        }
                        val viewModel = fragment.viewModel
                        // storeCode must already hold a String; a null value makes the cast throw.
                        val storeCode = fragment.storeCode.value as String
                        val onDone = StoreInfoActions(fragment, 8)
                        // Failures in the save go to viewModel.coroutineHelper. onDone is kind 8,
                        // which goes back.
                        viewModel.viewModelScope.launch(viewModel.coroutineHelper) {
                            viewModel.refreshCoroutine(storeCode, onDone)
                        }
                    }

                    else -> Unit
                }
            }

            2 -> {
                // The cast does not check element types. The adapter must be the StoreDiffAdapter
                // built by StoreInfoActions kind 0.
                val list = result as List<StoreImageBean>
                (fragment.adapter.value as StoreDiffAdapter).submitList(list)
                fragment.checkEmailInput()
            }

            3 -> {
                val index = result as Int
                // Kind 3 is the resultHandler that StoreInfoActions kind 0 wires into the image
                // adapter.
                fragment.selectedImageIndex = index
            }

            4 -> {
                val imageUri = result as Uri
                val idx = fragment.selectedImageIndex

                val targetW: Int
                val targetH: Int
                val ratioX: Float
                val ratioY: Float
                // For example, index -1 crops 300x300 at 1:1, and index 2 crops 828x496 at 1.67:1
                // (828/496 is about 1.67). Any index below -1 passes zeros.
                when {
                    idx == -1 -> {
                        targetW = 300
                        targetH = 300
                        ratioX = 1f
                        ratioY = 1f
                    }
                    idx > -1 -> {
                        targetW = 828
                        targetH = 496
                        ratioX = 1.67f
                        ratioY = 1f
                    }
                    else -> {
                        targetW = 0
                        targetH = 0
                        ratioX = 0f
                        ratioY = 0f
                    }
                }

                fragment.startCrop(imageUri, targetW, targetH, ratioX, ratioY)
            }

            else -> {
                val bitmap = result as Bitmap

                // -1 is the logo slot set by StoreInfoActions kind 3.
                if (fragment.selectedImageIndex == -1) {
                    fragment.imageUploader?.setBitmap(bitmap)
                    fragment.viewModel.logo.set(
                        StoreImageBean(bitmap = bitmap)
                    )
                } else {
                    val vm = fragment.viewModel
                    val dataUrl = toJpegDataUri(bitmap)

                    vm.items.value?.let { list ->
                        if (list.any {

                                // Both bitmaps are encoded again as JPEG at quality 60 for every
                                // item checked, and matching Base64 strings count as a duplicate.
                                val sameByBitmap = it.bitmap?.let { old ->
                                    val oldB64 = ByteArrayOutputStream().let { bos ->
                                        old.compress(Bitmap.CompressFormat.JPEG, 60, bos)
                                        Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
                                    }
                                    val newB64 = ByteArrayOutputStream().let { bos ->
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos)
                                        Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
                                    }
                                    oldB64 == newB64
                                } ?: false

                                // An uploaded image is compared by content, a local one by its pixels
                                if (it.imgContent.isNotEmpty()) it.imgContent == dataUrl else sameByBitmap
                            }
                        ) {
                            // A duplicate leaves the list unchanged and returns early after
                            // showing the message.
                            fragment.showSnackbar(
                                fragment.getString(R.string.numbers_select_image_duplicate)
                            )
                            fragment.checkEmailInput()
                            return Unit
                        }
                    }


                    vm.items.value?.let { current ->
                        val updated = current.toMutableList().apply {
                            // The last entry is the empty slot that the picked image fills. copy
                            // sets its first two values to a file name made of mainImg_ plus the
                            // current milliseconds, and to the data URL.
                            val placeholder = lastIndex
                            if (placeholder >= 0) {
                                this[placeholder] = this[placeholder].copy(
                                    "mainImg_${System.currentTimeMillis()}.jpg",
                                    dataUrl
                                )
                            }

                            // Example with pageLimit 3: [A, empty] becomes [A, new, empty], but
                            // [A, B, empty] becomes [A, B, new] with no new slot, because size
                            // already equals the limit.
                            if (size < vm.pageLimit) {
                                add(StoreImageBean())
                            }
                        }
                        // The edited copy is assigned as a new value instead of changing the
                        // current list in place.
                        vm.items.value = updated
                    }
                }

                fragment.checkEmailInput()
            }
        }
        return Unit
    }
}
