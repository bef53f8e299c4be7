// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the rule that a questionnaire field's value follows (FieldValidationUtils checks each).
package com.ixrevan.sns.internal.core.data.model

import com.ixrevan.sns.internal.core.presentation.screen.base.TextValidators

sealed class FieldRule {
    object LettersRule : FieldRule()
    object NameRule : FieldRule()
    object DigitsRule : FieldRule()
    object PhoneRule : FieldRule()
    object NoneRule : FieldRule()
    object CustomRule : FieldRule()
    /** A number, checked by its validator. */
    class DecimalRule(val validator: TextValidators.Validator<Double?>) : FieldRule()
    class MaxDecimalRule(val value: Double) : FieldRule()
    class MinDecimalRule(val value: Double) : FieldRule()
    class RegexRule(val pattern: String) : FieldRule()
    class MaxLengthRule(val length: Int) : FieldRule()
    class MinLengthRule(val length: Int) : FieldRule()
}
