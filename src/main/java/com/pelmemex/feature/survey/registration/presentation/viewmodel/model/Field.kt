/*
 * Holds registration form fields as Compose state: each Field keeps its text in a MutableState and
 * its error in a private state that validate and hideError update. validate checks the current
 * text against the subclass's validators in list order, shows the first failure's message or hides
 * the error when all pass. On focus loss, a failing Editable field may also send an analytics
 * event.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel.model

import analytics.events.RegistrationFieldError
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.KeyboardType
import app.format.InputFilterBuilder
import app.util3.EMPTY
import app.util3.StringResUtilsKt.getString
import com.pelmemex.core.common.util.InputFilter
import com.pelmemex.feature.survey.registration.domain.model.Question

sealed class Field {

    /**
     * Compose state, so a composable reading error recomposes when validate or hideError changes
     * it; each field starts with the error hidden.
     */
    private val errorState = mutableStateOf<FieldError>(FieldError.Hidden)
    var error: FieldError
        get() = errorState.value
        set(value) {
            errorState.value = value
        }

    fun hideError() {
        error = FieldError.Hidden
    }

    private fun showError(@StringRes messageRes: Int? = null) {
        // A validator without messageRes gives Shown, an error with no text.
        error = messageRes?.let { FieldError.ShownWithMessage(it) } ?: FieldError.Shown
    }

    fun validate(isFocusLost: Boolean = false, shouldSendAnalytics: Boolean = true): Boolean {
        // With no validators the field always passes, and any error already shown stays as it is.
        if (validators.isEmpty()) return true
        // Only the first failing validator counts, so list order decides which message appears.
        val invalidValidator = validators.firstOrNull { !it.isValid(text.value) }
        if (invalidValidator == null) {
            hideError()
            return true
        }

        // Selector and Info failures only show the error; they are never reported to analytics.
        if (isFocusLost && this is Editable) {
            // Analytics step the failed field belongs to; other fields are not reported
            val step = when (question.key) {
                in setOf("firstName", "lastName", "birthDate", "phone") -> "personal details"
                in setOf("street", "postcode", "city") -> "residential details"
                else -> ""
            }

            // Keys outside both groups give an empty step and send nothing; a validator without a
            // message sends an empty "error message".
            if (step.isNotEmpty() && shouldSendAnalytics) {
                sendEvent(
                    event = RegistrationFieldError(),
                    params = paramsOf(
                        "Step" to step,
                        "Field" to question.key,
                        "error message" to (invalidValidator.messageRes?.let(::getString) ?: "")
                    ),
                )
            }
        }

        // The error is shown whether or not an event was sent.
        showError(invalidValidator.messageRes)
        return false
    }

    abstract val label: Int
    abstract val question: Question
    abstract var text: MutableState<String>
    abstract val validators: List<Validator>
    abstract val isVisible: Boolean
    abstract val autoTestResId: String?

    sealed class FieldError(val isShown: Boolean) {
        data object Hidden : FieldError(false)
        data object Shown : FieldError(true)
        // Counts as shown, like Shown, but also carries the message resource to display.
        data class ShownWithMessage(@StringRes val messageRes: Int) : FieldError(true)
    }

    /**
     * Defaults to no validators, so validate returns true unless some are passed.
     */
    @Immutable
    data class Selector(
        @StringRes override val label: Int,
        override var text: MutableState<String> = mutableStateOf(String.EMPTY),
        override val question: Question,
        override val validators: List<Validator> = emptyList(),
        override val isVisible: Boolean = true,
        override val autoTestResId: String?,
    ) : Field()

    /**
     * Unlike the other two, validators must be passed explicitly.
     */
    @Immutable
    data class Editable(
        @StringRes override val label: Int,
        @StringRes val hint: Int? = null,
        override var text: MutableState<String> = mutableStateOf(String.EMPTY),
        override val validators: List<Validator>,
        override val question: Question,
        override val isVisible: Boolean = true,
        override val autoTestResId: String?,
        val keyboardType: KeyboardType = KeyboardType.Text,
        val filter: InputFilter = InputFilterBuilder(),
        val hasMandatoryOptionSelected: Boolean = false,
    ) : Field()

    /**
     * Needs a hint resource and, by default, has no validators.
     */
    @Immutable
    data class Info(
        @StringRes override val label: Int,
        @StringRes val hint: Int,
        override var text: MutableState<String> = mutableStateOf(String.EMPTY),
        override val question: Question,
        override val validators: List<Validator> = emptyList(),
        override val isVisible: Boolean = true,
        override val autoTestResId: String? = null,
    ) : Field()
}
