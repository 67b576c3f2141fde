/*
 * Form screen for entering an account's name, email, role and stores, which saves through the
 * shared SelectionViewModel. The submit button is enabled only while all four fields hold text.
 * Role and store choices come from two bottom sheets built in onViewCreated. Confirming the store
 * sheet runs refreshSelectedItems, which fills searchField with the chosen items and amountField
 * with their store ids. saveAccount then reads amountField and viewModel.count to build an
 * AccountState, inserting when no id is given and updating otherwise. onDestroyView empties the
 * shared lists and fields, because the activity-scoped view model outlives this fragment.
 */
package com.obbezo.merchant.accountmanagement.navigation

import account.AccountListItem
import account.AccountState
import account.callbacks.AccountFragmentCallback
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.accountmanagement.view.ChooseRoleBottomSheetDialogFragment
import com.obbezo.merchant.accountmanagement.view.ChooseStoreBottomSheetDialogFragment
import com.obbezo.merchant.core.BaseFragment
import app.databinding.AccountFragmentBinding
import app.checkout.SelectionViewModel
import java.util.regex.Pattern
import com.obbezo.merchant.R

open class AccountFragment : BaseFragment<AccountFragmentBinding>() {

    /**
     * Scoped to the activity, so the same instance and its store lists are shared with other
     * fragments of that activity.
     */
    val viewModel : SelectionViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated; until then the null-safe show calls do nothing.
     */
    var chooseRoleSheet: ChooseRoleBottomSheetDialogFragment? = null
    var chooseStoreSheet: ChooseStoreBottomSheetDialogFragment? = null

    final override fun getRootView(): View {
        return binding.root
    }


    final override fun getResultCode(): Int {
        return R.layout.fragment_account
    }

    /**
     * Registers the view-model observers against viewLifecycleOwner, so they stop when the view is
     * destroyed; every change to items also re-evaluates the submit button.
     */
    final override fun dismiss() {
        viewModel.errorEvent.observe(viewLifecycleOwner, AccountFragmentCallback(0, this)::invoke)
        viewModel.exceptionEvent.observe(viewLifecycleOwner, AccountFragmentCallback(0, this)::invoke)
        viewModel.loading.observe(viewLifecycleOwner, AccountFragmentCallback(1, this)::invoke)
        viewModel.items.observe(viewLifecycleOwner) {
            updateSubmitButton()
        }
        // On the edit screen the loaded account's role is written into the role spinner.
        viewModel.items.observe(viewLifecycleOwner, AccountFragmentCallback(2, this)::invoke)
    }


    /**
     * Resets the activity-scoped state so a later visit starts with no stores selected and empty
     * search and amount fields.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding.roleSpinner.text = ""
        binding.storeSpinner.text = ""
        binding.clStoreList.visibility = View.GONE
        with(viewModel) {
            itemsLive.value = ArrayList()
            selectedItem.value = ArrayList()
            items.value = ArrayList()
            filteredItems.value = ArrayList()
            visibleList.value = ArrayList()
            selectedFilter.value = null
            searchField.set(null)
            amountField.set(null)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            nameLayout.editText?.doAfterTextChanged { updateSubmitButton() }

            emailLayout.editText?.doAfterTextChanged { updateSubmitButton() }

            // Focus changes re-check the form as well as text edits.
            nameLayout.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> updateSubmitButton() }

            // The email format is checked only on focus changes, in either direction, not on every
            // keystroke.
            emailLayout.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                updateSubmitButton()
                validateEmail()
            }

            emailLayout.editText?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            roleSpinner.apply {
                edittext.setTypeface(null, Typeface.NORMAL)
                // A chosen value shows in bold and the empty placeholder in normal weight.
                edittext.doAfterTextChanged { text ->
                    edittext.setTypeface(null, if (text.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD)
                }
                clickAction = {
                    clearInputFocus()
                    chooseRoleSheet?.show(childFragmentManager, "choose_role")
                }
            }

            storeSpinner.apply {
                edittext.setTypeface(null, Typeface.NORMAL)
                edittext.doAfterTextChanged { text ->
                    edittext.setTypeface(null, if (text.isNullOrEmpty()) Typeface.NORMAL else Typeface.BOLD)
                }
                clickAction = {
                    clearInputFocus()
                    chooseStoreSheet?.show(childFragmentManager, "choose_store")
                }
            }

            clStoreList.setOnSingleClickListener {
                chooseStoreSheet?.show(childFragmentManager, "choose_store")
            }

            edtStories.setOnSingleClickListener {
                chooseStoreSheet?.show(childFragmentManager, "choose_store")
            }

            btnNavigateAction.setOnSingleClickListener {
                submit()
            }
        }
        // Picking a role writes its name into the spinner, which isFormValid then counts as
        // filled.
        chooseRoleSheet = ChooseRoleBottomSheetDialogFragment { chosenRole ->
            binding.roleSpinner.text = chosenRole.name
            updateSubmitButton()
        }
        // A tapped store is toggled in visibleList; confirming the sheet calls refreshSelectedItems.
        chooseStoreSheet = ChooseStoreBottomSheetDialogFragment(AccountFragmentCallback(8, this)) {
            refreshSelectedItems()
        }
        updateSubmitButton()
    }

    // Copies the visible stores into the working list and collects the selected ones
    fun refreshSelectedItems() {
        viewModel.filteredItems.value = viewModel.visibleList.value
        // Both fields get fresh lists before being filled, so confirming twice does not duplicate
        // entries. With three visible stores where the first and third are selected, searchField
        // ends with those two items and amountField with their two store ids, in the same order.
        viewModel.searchField.set(mutableListOf<AccountListItem>())
        viewModel.amountField.set(mutableListOf())
        viewModel.filteredItems.value?.forEach { item ->
            if (item.selected) {
                viewModel.searchField.get()?.add(item)
                viewModel.amountField.get()?.add(item.storeId())
            }
        }
        // The spinner shows the selected names joined by ", ". With nothing selected the text
        // becomes empty, and the form turns invalid.
        viewModel.searchField.get()?.let { selectedList ->
            binding.storeSpinner.text = selectedList.joinToString { it.name }
            updateSubmitButton()
        }
    }

    /**
     * Checks only that each field is non-empty; the email format is left to validateEmail.
     * Subclasses may override the rule.
     */
    open fun isFormValid(): Boolean {
        val name = binding.nameLayout.editText?.text.toString()
        val email = binding.emailLayout.editText?.text.toString()
        val role = binding.roleSpinner.text
        val store = binding.storeSpinner.text

        // isEmpty, not isBlank, so a name made only of spaces counts as filled.
        if (name.isEmpty()) return false
        if (email.isEmpty()) return false
        if (role.isEmpty()) return false
        if (store.isEmpty()) return false

        return true
    }

    fun validateEmail(): Boolean {
        val email = binding.emailLayout.editText?.text.toString()

        val pattern = Pattern.compile(
            "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,8}$",
            Pattern.CASE_INSENSITIVE
        )

        val isValid = pattern.matcher(email).matches()

        binding.emailLayout.showHelperText(
            null, !isValid, false
        )

        return isValid
    }

    /**
     * Called from the text, focus, sheet and items callbacks, so the button state follows every
     * form change.
     */
    fun updateSubmitButton() {
        binding.btnNavigateAction.isEnabled = isFormValid()
    }
    /**
     * The submit button's action; the create and edit screens validate and save in their own way.
     */
    open fun submit() {
        // Saves only when the email matches, and on success leaves the screen with navigateUp. The
        // null id makes saveAccount insert.
        if (validateEmail()) {
            saveAccount(null) {
                findNavController().navigateUp()
            }
        }
    }

    open fun clearInputFocus() {
        binding.nameLayout.editText?.clearFocus()
        binding.emailLayout.editText?.clearFocus()
    }

    fun saveAccount(
        id: Int?,
        onSuccess: () -> Any
    ) {
        // The role id is read from viewModel.count and falls back to 0 when count holds no value.
        val amount = viewModel.count.value ?: 0

        // toList copies the store ids, so later changes to amountField do not reach the entity;
        // with no selection the list is empty.
        val amounts = (viewModel.amountField.get() ?: emptyList()).toList()

        val entity = AccountState(
            name = binding.nameLayout.text.orEmpty(),
            email = binding.emailLayout.text.orEmpty(),
            roleId = amount,
            storeIds = amounts,
        )

        // A null id inserts a new account; any other id updates the account with that id.
        if (id == null) {
            viewModel.insert(entity) { onSuccess() }
        } else {
            viewModel.update(
                id,
                entity,
            ){ onSuccess() }
        }
    }
}
