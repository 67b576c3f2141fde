/*
 * Edits a merchant's contact details, including name, phone type, area code, number and an e-mail
 * list, on top of BaseEditEmailFragment's e-mail editing. onViewCreated binds ContactViewModel to
 * the layout and attaches text watchers and focus listeners to every input. It then loads data
 * when merchantCode is present. dismiss subscribes to the view model's error, result, mail,
 * loading and e-mail streams. updateSubmitButton recomputes whether Save is enabled each time an
 * input changes, and onConfirmed saves through the view model with a ContactCallback.
 */
package com.obbezo.merchant.accountcontact.navigation

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.viewModels
import com.obbezo.merchant.R
import com.obbezo.merchant.captureappropriationcycle.navigation.BaseEditEmailFragment
import app.common.AnalyticsArea
import app.common.ContentGroup
import com.obbezo.merchant.core.BaseFragment
import app.contact.ContactViewModel
import contactui.ContactCallback
import contactui.ContactDataHandler
import contactui.ContactTextWatcher
import contactui.FocusListener
import editemail.EditEmailPageType
import app.businesshours.ContactType

class AccountContactFragment : BaseEditEmailFragment() {
    var pendingCount = 0
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneArray: Array<String>
    /**
     * Fixed page type, returned by getPageType so the base class treats this screen as account
     * contact.
     */
    private val screenType = EditEmailPageType.ACCOUNT_CONTACT

    // Its own JVM name: getEmailViewModel() is the base class's hook below.
    @get:JvmName("contactViewModel")
    private val emailViewModel: ContactViewModel by viewModels()
    override fun getEmailViewModel(): ContactViewModel {
        return emailViewModel
    }

    /**
     * Either flag alone counts as unsaved, so a change that was later typed back to its old value
     * can still report true if isDirty stays set.
     */
    override fun hasUnsavedChanges(): Boolean {
        return emailViewModel.isDirty() || emailViewModel.hasChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Localized phone-type labels; updatePhoneType compares a selected label against one of
        // these strings.
        phoneArray = appContext.resources.getStringArray(R.array.join_account_type)
        binding.apply {
            // Sets the layout variable paymentMethod to the view model, so data binding fills and
            // reads the fields through it.
            paymentMethod = emailViewModel
            noteLayout.editText?.apply {
                addTextChangedListener(ContactTextWatcher(this@AccountContactFragment, 2))
                setOnFocusChangeListener(FocusListener(this, this@AccountContactFragment, 0))
            }

            amountLayout.editText?.apply {
                addTextChangedListener(ContactTextWatcher(this@AccountContactFragment, 3))
                setOnFocusChangeListener(FocusListener(this, this@AccountContactFragment, 1))
            }

            // As the binding fills them: amountInput holds the number, noteInput the area code.
            amountInput.addTextChangedListener(ContactTextWatcher(this@AccountContactFragment, 1))
            amountInput.setOnFocusChangeListener(
                    FocusListener(
                            this@AccountContactFragment,
                            amountInput,
                            3
                    )
            )
            noteInput.addTextChangedListener(ContactTextWatcher(this@AccountContactFragment, 0))
            noteInput.setOnFocusChangeListener(
                    FocusListener(
                            this@AccountContactFragment,
                            noteInput,
                            2
                    )
            )
            // Switches this field to the phone keyboard; it is set after the listeners are
            // attached and does not affect them.
            amountLayout.editText?.inputType = InputType.TYPE_CLASS_PHONE
            spinner.clickAction = ContactCallback(this@AccountContactFragment, 1)
        }

        // Data loads only when merchantCode has a value; otherwise the form stays empty and no
        // loading indicator is shown.
        editEmailUIFlowManager.setEmails(emptyList())
        merchantCode?.let {
            // Called before loadData, so whatever it sets up on the activity is in place while the
            // request runs.
            runOnActivityUi()
            emailViewModel.loadData(it)
        }
    }

    override fun getPageType(): EditEmailPageType {
        return screenType
    }

    override fun getScreenInfo(): Pair<ContentGroup, String> {
        return ContentGroup.CONTENT_GROUP_ACCOUNTING_SERVICE to "contact_info_setting"
    }

    /**
     * Does nothing, with no tracking or loading, while merchantCode has no value.
     */
    override fun onConfirmed() {
        merchantCode?.let { code ->
            BaseFragment.trackClick(this, AnalyticsArea.AREA_BUTTON, "儲存")
            runOnActivityUi()
            // The callback's index selects its save behaviour; the merchant code is passed so the
            // save targets the loaded record.
            emailViewModel.saveData(code, ContactCallback(this, 0))
        }
    }

    override fun getRootView(): View {
        return binding.rootLayout
    }

    /**
     * Each observer is bound to viewLifecycleOwner and is removed when the view is destroyed;
     * calling this twice for one view registers every observer twice.
     */
    override fun dismiss() {
        emailViewModel.errorEvent.observe(
            viewLifecycleOwner,
            ContactDataHandler(this, 0)::invoke,
        )
        emailViewModel.result.observe(
            viewLifecycleOwner,
            ContactDataHandler(this, 1)::invoke,
        )
        emailViewModel.mailLiveData.observe(
            viewLifecycleOwner,
            ContactDataHandler(this, 2)::invoke,
        )
        emailViewModel.isLoading.observe(
            viewLifecycleOwner,
            ContactDataHandler(this, 3)::invoke,
        )
        // Typed and removed e-mails re-run Save's check, as the name and phone watchers do.
        emailViewModel.emailMap.observe(viewLifecycleOwner) { updateSubmitButton() }
    }

    /**
     * Only an exact match with the telephone label selects TELEPHONE; any other text, such as a
     * different label, selects CELLPHONE.
     */
    fun updatePhoneType(phoneType: String?) {
        val type =
            if (phoneType == context?.getString(R.string.join_account_type_phone)) {
                ContactType.TELEPHONE
            } else {
                ContactType.CELLPHONE
            }

        emailViewModel.type.set(type)
    }

    /**
     * All four checks must pass, and && stops at the first one that fails. For example, an invalid
     * e-mail form skips the phone, name and dirty checks.
     */
    fun updateSubmitButton() {
        binding.submitButton.isEnabled =
            emailViewModel.validate(false) &&
                run {
                    // A landline needs both an area code and a line number to be valid; the mobile
                    // branch checks only the single number string.
                    if (emailViewModel.type.get() == ContactType.TELEPHONE) {
                        emailViewModel.isValidAreaCode() && emailViewModel.isValidLineNumber()
                    } else {
                        // Mobile numbers are "09" then eight digits, e.g. "0912345678" passes and
                        // "091234567" fails.
                        emailViewModel.getPart(-1)
                            .matches("^09[0-9]{8}$".toRegex())
                    }
                } &&
                (emailViewModel.isValidName()) &&
                (emailViewModel.isDirty() || emailViewModel.hasChanged())
    }
}
