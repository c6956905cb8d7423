/*
 * Lays out the profile form, wires the view model's outputs to its views and its inputs back into
 * the view model, and only then asks for the profile data. Text edits pass through onEdited, which
 * keeps the form state apart from the stream of user edits. Focus changes, the newsletter box and
 * Save each write their own view-model state. Save results come back as events: completion closes
 * the screen and an error shows a snackbar.
 */
package com.selsabex.ui.editprofile

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import app.databinding.CheckoutFormBinding
import app.editprofile.EditProfileViewModel
import app.res.StringIds
import com.selsabex.R
import app.ui.extensions.observeWithLifecycle
import com.selsabex.utils.binding.binder.enabledBinder
import com.selsabex.utils.binding.binder.rxAlpha
import com.selsabex.utils.binding.binder.textBinder
import com.selsabex.utils.binding.binder.visibilityBinder
import com.selsabex.utils.binding.type.Optional
import dagger.hilt.android.AndroidEntryPoint

/**
 * The member's profile (names, email, mobile, birth date, newsletter), opened from the settings
 * screen. Edits go to the view model's states; Save sends them and closes the screen once saved.
 */
@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {

    lateinit var binding: CheckoutFormBinding

    val viewModel: EditProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, StringIds.ACTIVITY_EDIT_PROFILE)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // This view closes the screen without saving.
        binding.contactlessAutoRepeat.setOnClickListener { finish() }

        bindViewModel()
        bindInputs()
        // Runs last, so the loaded values reach binders that are already in place.
        viewModel.fetchProfileData()
    }

    private fun bindViewModel() {
        binding.firstName.textBinder().bind(this, viewModel.firstName)
        binding.lastName.textBinder().bind(this, viewModel.lastName)
        binding.country.textBinder().bind(this, viewModel.emailText)
        binding.phoneNumber.textBinder().bind(this, viewModel.mobile)
        binding.age.textBinder().bind(this, viewModel.birthDateText)
        // Setting the box from code leaves isPressed false, so the listener in bindInputs does not
        // echo the value back as an edit.
        viewModel.newsletter.observeWithLifecycle(this) { binding.checkBox.isChecked = it }
        binding.contentLayout.visibilityBinder().bind(this, viewModel.formContentVisibility)
        binding.progressBar.visibilityBinder().bind(this, viewModel.loadingIndicatorVisibility)
        binding.submitButton.enabledBinder().bind(this, viewModel.formEnabled)
        binding.submitButton.rxAlpha().bind(this, viewModel.enabledAlpha)
        viewModel.firstNameError.observeWithLifecycle(this) {
            // Only a true value shows the error; false or null clears it.
            binding.contactlessFirstNameLayout.error = if (it.value == true) getString(R.string.field_required) else null
        }
        viewModel.emailError.observeWithLifecycle(this) {
            binding.countryError.visibility = if (it.value == true) View.VISIBLE else View.GONE
        }
        viewModel.saveCompleted.observeWithLifecycle(this) { finish() }
        // An error leaves the screen open with the form as it was.
        viewModel.saveError.observeWithLifecycle(this) { uiUtils.showSnackbarRes(R.string.error_generic) }
    }

    private fun bindInputs() {
        binding.firstName.doAfterTextChanged { onEdited(viewModel.firstNameState, viewModel.firstNameEditState, it) }
        binding.lastName.doAfterTextChanged { onEdited(viewModel.lastNameState, viewModel.lastNameEditState, it) }
        binding.phoneNumber.doAfterTextChanged { onEdited(viewModel.mobileState, viewModel.mobileEditState, it) }
        // Unlike the other fields, this one writes only while focused, so text that the emailText
        // binder sets is not taken as input.
        binding.country.doAfterTextChanged { text ->
            if (binding.country.hasFocus()) viewModel.emailState.value = Optional(text?.toString())
        }
        binding.checkBox.setOnCheckedChangeListener { view, checked ->
            if (view.isPressed) {
                viewModel.newsletterState.value = checked
                viewModel.newsletterEditState.value = Unit
            }
        }
        binding.firstName.setOnFocusChangeListener { _, focused -> viewModel.firstNameFocusState.value = focused }
        binding.lastName.setOnFocusChangeListener { _, focused -> viewModel.lastNameFocusState.value = focused }
        binding.country.setOnFocusChangeListener { _, focused -> viewModel.emailFocusState.value = focused }
        binding.phoneNumber.setOnFocusChangeListener { _, focused -> viewModel.mobileFocusState.value = focused }
        binding.submitButton.setOnClickListener { viewModel.saveProfile() }
    }

    /** Every text reaches the form's state; only a change of it counts as the user's edit. */
    private fun onEdited(
        state: androidx.lifecycle.MutableLiveData<String>,
        edits: androidx.lifecycle.MutableLiveData<String>,
        text: android.text.Editable?,
    ) {
        // Worked case: the state holds "Ann" and the binder writes "Ann" again, so edited is false
        // and edits stays unchanged. The user then types "Anna", so both become "Anna". A null
        // text counts as the empty string.
        val value = text?.toString().orEmpty()
        val edited = state.value != value
        state.value = value
        if (edited) edits.value = value
    }
}
