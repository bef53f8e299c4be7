// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (EnterPhoneViewModel, EnterPhoneFragment): the phone field of a screen: what is typed (kept in the screen's saved
// state), whether it is a phone number, and whether the applicant's phone is locked (verified: it stays as it is).
// PhoneNumberHandler joins it to the screen's phone field.
package com.ixrevan.sns.internal.features.presentation.verification2.phone

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.pelmemex.direct.R
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.features.data.model.common.ApplicantData
import com.ixrevan.sns.internal.features.data.model.common.DocumentTypeKey
import com.ixrevan.sns.internal.features.domain.CountryData
import com.ixrevan.sns.internal.features.domain.PhoneFormatRules
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The phone as typed (spaces and dashes dropped) and whether it is a phone number. */
data class PhoneInput(val phone: String?, val isValid: Boolean)

class PhoneNumberController(
    val viewModel: BaseViewModel,
    private val savedStateHandle: SavedStateHandle,
    val documentType: DocumentTypeKey,
    val sectionType: String,
    private val formatRules: PhoneFormatRules,
) {
    /** The applicant's phone may not change. */
    data class State(val isLocked: Boolean)

    private val inputs = MutableStateFlow(savedStateHandle.get<String>(KEY)?.let(::inputOf))
    val input: StateFlow<PhoneInput?> get() = inputs

    val state = MutableStateFlow<State?>(null)

    /** The applicant and the countries as they are now: a locked phone (verified, or [locked] given) is the applicant's
     * own; none typed yet, [phone] or else the applicant's phone is the field's start. */
    fun update(applicant: ApplicantData, countryData: CountryData?, phone: String?, locked: Boolean?) {
        val isLocked = locked ?: (countryData?.phoneLocked == true && applicant.phone != null)
        state.value = State(isLocked)
        val start = phone ?: applicant.phone
        if (isLocked || inputs.value == null && start != null) inputs.value = start?.let(::inputOf)
    }

    fun onPhoneChanged(text: String) {
        if (state.value?.isLocked == true) return
        savedStateHandle[KEY] = text
        inputs.value = inputOf(text)
    }

    private fun inputOf(text: String) = PhoneInput(formatRules.normalize(text).ifEmpty { null }, formatRules.isValid(text))

    private companion object {
        const val KEY = "sns_phone"
    }
}

/**
 * Joins the screen's phone field (id snsPhoneId) to its controller: the field shows the controller's phone, each edit
 * goes to it, and Done on the keyboard submits.
 */
class PhoneNumberHandler(
    private val fragment: Fragment,
    private val controller: () -> PhoneNumberController,
    private val onSubmit: () -> Unit,
) {
    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            val field = owner?.let { fragment.view?.findViewById<EditText>(R.id.snsPhoneId) } ?: return@observe
            val phone = controller().input.value?.phone
            if (phone != null && field.text.toString() != phone) field.setText(phone)
            field.isEnabled = controller().state.value?.isLocked != true
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = controller().onPhoneChanged(s.toString())
            })
            field.setOnEditorActionListener { _, action, _ ->
                (action == EditorInfo.IME_ACTION_DONE && controller().input.value?.isValid == true).also { if (it) onSubmit() }
            }
        }
    }
}
