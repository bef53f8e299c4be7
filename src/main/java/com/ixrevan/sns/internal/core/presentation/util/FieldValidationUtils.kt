/*
 * Checks a form field's text against a FieldRule and sets up an EditText for that rule.
 * getErrorMessage checks the required flag first, then calls isValid, and returns a localized
 * message looked up by key, or "" when the value passes. applyInputFilters and getInputType pick
 * the keyboard type and length limit for the same rule, and need no call order.
 */
package com.ixrevan.sns.internal.core.presentation.util

import android.telephony.PhoneNumberUtils
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import com.ixrevan.sns.internal.core.data.model.FieldRule
import com.ixrevan.sns.internal.core.presentation.screen.base.TextValidators

object FieldValidationUtils {

    fun isValid(
        rule: FieldRule?,
        value: String?,
    ): Boolean {
        // A null rule or a blank value counts as valid, so an empty field is only reported through
        // isRequired in getErrorMessage.
        if (rule == null || value.isNullOrBlank()) return true
        // A decimal bound rule treats text that does not parse as 0.0, so "abc" passes a
        // MaxDecimalRule of 5.0.
        return when (rule) {
            is FieldRule.LettersRule -> isLettersOnly(value)
            is FieldRule.DecimalRule -> rule.validator.isValid(value.toDoubleOrNull())
            is FieldRule.NameRule -> TextValidators.validator.isValid(value)
            is FieldRule.MaxDecimalRule -> (value.toDoubleOrNull() ?: 0.0) <= rule.value
            is FieldRule.MinDecimalRule -> (value.toDoubleOrNull() ?: 0.0) >= rule.value
            is FieldRule.DigitsRule -> TextUtils.isDigitsOnly(value)
            is FieldRule.RegexRule -> Regex(rule.pattern).matches(value)
            is FieldRule.PhoneRule -> PhoneNumberUtils.isGlobalPhoneNumber(value)
            is FieldRule.MaxLengthRule -> value.length <= rule.length
            is FieldRule.MinLengthRule -> value.length >= rule.length
            is FieldRule.NoneRule -> true
            is FieldRule.CustomRule -> TextValidators.validator.isValid(value)
        }
    }

    fun isLettersOnly(value: String): Boolean {
        val charArray = value.toCharArray()
        // Space characters are allowed between letters, so "Ann Lee" passes but "O'Neil" fails on
        // the apostrophe.
        for (char in charArray) if (!Character.isLetter(char) && !Character.isSpaceChar(char)) return false
        return true
    }

    fun getErrorMessage(
        rule: FieldRule?,
        messages: Map<String, String>,
        value: String?,
        isRequired: Boolean?,
    ): String {
        // A null value makes the blank check false, so it falls through to isValid and returns "".
        // A missing message key also gives "".
        if (true == isRequired && value?.isBlank() == true) return messages["sns_quiestionnaire_field_isRequired"].orEmpty()
        if (isValid(rule, value)) return ""
        return messages["sns_quiestionnaire_field_isNotValid"].orEmpty()
    }

    fun applyInputFilters(
        rule: FieldRule?,
        text: EditText?,
    ): Unit? {
        // MaxLengthRule only gets a length filter and keeps the current input type. Other rules
        // clear all filters and set an input type when getInputType gives one, otherwise returning
        // null.
        return if (rule is FieldRule.MaxLengthRule) {
            val filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(rule.length))
            text?.filters = filterArray
            Unit
        } else {
            text?.filters = arrayOf()
            getInputType(rule)?.let {
                text?.inputType = it
            }
        }
    }

    /**
     * Returns null for rules with no keyboard mapping, such as RegexRule or PhoneRule.
     */
    fun getInputType(rule: FieldRule?): Int? {
        return when (rule) {
            is FieldRule.MaxDecimalRule, is FieldRule.MinDecimalRule, is FieldRule.DecimalRule -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            is FieldRule.DigitsRule -> InputType.TYPE_CLASS_NUMBER
            is FieldRule.NameRule -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            is FieldRule.NoneRule -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            is FieldRule.CustomRule -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> null
        }
    }
}
