/*
 * Edits one store's details. It loads the store record by its store code, shows the store's images
 * in a three-column grid, and attaches text watchers and focus listeners to the three input
 * fields. The fragment shares the activity-scoped ReportViewModel, so observers registered in
 * dismiss, the items list read by checkEmailInput and the errorState it writes all go through that
 * one instance. onDestroyView resets that shared state. checkEmailInput folds three things into
 * errorState: whether the fields are valid, whether an image is present, and whether the query has
 * changed.
 */
package com.obbezo.merchant.management.navigation

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.bindings2.FieldFocusListener
import app.bindings2.FunctionObserver
import app.bindings2.StoreInfoActions
import app.bindings2.StoreInfoResultHandler
import app.bindings2.StoreInfoTextWatcher
import app.databinding.StoreInfoBinding
import app.merchant.selection.StoreDiffAdapter
import app.viewmodel.ReportViewModel
import app.viewmodel.loadDetailsCoroutine
import com.obbezo.merchant.R
import com.obbezo.merchant.core.ui.ImageUploaderView
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class StoreInfoFragment : BaseImageOperatorFragment<StoreInfoBinding>() {

    /**
     * Scoped to the activity, so this instance and its state outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    val viewModel: ReportViewModel by activityViewModels()
    /**
     * Registers three observers on viewLifecycleOwner, so they detach when the view is destroyed.
     * Each one forwards to a StoreInfoResultHandler built with a different selector.
     */
    override fun dismiss() {
        viewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(0, StoreInfoResultHandler(this, 0)))
        viewModel.debouncer.observe(viewLifecycleOwner, FunctionObserver(0, StoreInfoResultHandler(this, 1)))
        viewModel.items.observe(viewLifecycleOwner, FunctionObserver(0, StoreInfoResultHandler(this, 2)))
    }

    /**
     * Stays null until assigned elsewhere; while it is null, checkEmailInput leaves hasImage
     * false, so errorState cannot become true.
     */
    var imageUploader: ImageUploaderView? = null

    /**
     * Filled in onViewCreated; selectPhoneType throws if it is called before then, because the
     * property is lateinit.
     */
    lateinit var phoneArray : Array<String>
    /**
     * Set from indexOf, so a value that is not in phoneArray gives -1.
     */
    var selectedPhoneIndex = 0
    val mimeTypes: Array<String> = arrayOf("image/jpeg", "image/png")

    var selectedImageIndex = -1


    /**
     * Built on the first read of value; onViewCreated casts the result to StoreDiffAdapter.
     */
    val adapter = lazy(StoreInfoActions(this, 0))

    /**
     * Read as a String when loadStoreInfo runs, so the callback must yield a String or the cast
     * fails.
     */
    val storeCode = lazy(StoreInfoActions(this, 6))

    private val primaryHandler = StoreInfoResultHandler(this, 4)
    override fun getPrimaryBinding(): ((Any?) -> Any?)? {
        return primaryHandler
    }

    private val secondaryHandler = StoreInfoResultHandler(this, 5)

    override fun getSecondaryBinding(): ((Any?) -> Any?)? {
        return secondaryHandler
    }

    override fun getResultCode(): Int = R.layout.fragment_store_info
    override fun getRootView(): View? = null

    /**
     * The view model outlives this view, so without resetState the next visit would start with
     * this screen's leftover state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any call to selectPhoneType, which looks up entries in this array.
        phoneArray = appContext.resources.getStringArray(R.array.store_phone_types_array)

        binding.viewModel = viewModel

        binding.imageView.apply {
            layoutManager = GridLayoutManager(context, 3) // 3 columns
            adapter = this@StoreInfoFragment.adapter.value as StoreDiffAdapter
        }

        binding.storeNameLayout.editText?.let { editText ->
            editText.addTextChangedListener(StoreInfoTextWatcher(this, 0))
            editText.onFocusChangeListener = FieldFocusListener(editText, this, 0)
        }

        // The binding puts the area code in emailView and the number in storeNameView.
        binding.storeNameView.let { number ->
            number.addTextChangedListener(StoreInfoTextWatcher(this, 1))
            number.onFocusChangeListener = FieldFocusListener(this, number)
        }

        binding.emailView.let { areaCode ->
            areaCode.addTextChangedListener(StoreInfoTextWatcher(this, 2))
            areaCode.onFocusChangeListener = FieldFocusListener(areaCode, this, 2)
        }

        binding.storeNameLayout.editText?.setInputType(InputType.TYPE_CLASS_PHONE)

        binding.categoryView.clickAction = { StoreInfoActions(this,10)() }

        // Called last, so the grid adapter and field listeners are in place before loaded data
        // arrives.
        loadStoreInfo()
    }

    fun loadStoreInfo() {
        runOnActivityUi()
        // Runs in the view model's scope, so the load is not cancelled when this view is
        // destroyed; the StoreInfoActions selector 9 is passed through to loadDetailsCoroutine.
        viewModel.viewModelScope.launch(viewModel.coroutineHelper) { viewModel.loadDetailsCoroutine(storeCode.value as String, StoreInfoActions(this@StoreInfoFragment,9)) }
    }

    fun checkEmailInput(){
        // The rule is picked by comparing the text on categoryView with a string resource, so the
        // text that selectPhoneType sets decides which branch runs.
        val isCompanyVersion = binding.categoryView.text == getString(R.string.numbers_telephone)
        val isInputValid : Boolean
        if(isCompanyVersion){
            val len = binding.emailView.text?.length ?: 0
            // '#' is removed before counting, e.g. "12#345" counts as 5 characters and passes the
            // check below.
            val id = binding.storeNameView.text.toString().replace("#", "").length
            // The area code needs at least 2 characters and the number at least 5.
            isInputValid = len > 1 && id > 4
        }else{
            val phoneValue = binding.storeNameLayout.text
            // Requires "09" followed by exactly eight digits: "0912345678" matches, while
            // "091234567" and "0812345678" do not.
            val pattern = Pattern.compile("^(09)[0-9]{8}\$")
            isInputValid = pattern.matcher(phoneValue).matches()
        }
        var hasImage = false

        // Saving needs an uploaded image and at least one store image with content
        imageUploader?.let { uploader ->
            if(!uploader.resource.isNullOrEmpty() || uploader.bitmap != null){
                viewModel.items.value?.let { items ->
                    hasImage = items.any { it.imgContent.isNotEmpty() || it.bitmap != null }
                }
            }
        }

        // True only when an image exists, the input is valid and the query differs from its saved
        // form.
        viewModel.errorState.value = hasImage && isInputValid && !viewModel.isQueryUnchanged()
    }

    /**
     * Stores the index of the chosen type, then shows the choice on categoryView with the spinner
     * icon.
     */
    fun selectPhoneType(v: String) {
        val storeInfoBinding = binding
        selectedPhoneIndex = phoneArray.indexOf(v)
        storeInfoBinding.categoryView.apply{
            text = v
            setRightIcon(AppCompatResources.getDrawable(appContext, R.drawable.spinner_icon))

        }
    }

}
