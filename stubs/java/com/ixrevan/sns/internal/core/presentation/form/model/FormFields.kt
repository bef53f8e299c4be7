// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (QuestionnaireItemFactory, FieldValidationUtils): a field's kind and rule, read from its definition.
package com.ixrevan.sns.internal.core.presentation.form.model

import com.ixrevan.sns.internal.core.data.model.FieldRule
import com.ixrevan.sns.internal.core.data.model.FieldType
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantDataField
import com.ixrevan.sns.internal.core.presentation.screen.base.TextValidators

/** The field's kind; a type that no kind names (a section's header among them) gives null. */
fun ApplicantDataField.type(): FieldType? = FieldType.values().firstOrNull { it.name == type }

/**
 * The field's rule, written "name" or "name:argument" (as "min_value:1"); no rule, or one that no kind names, gives
 * null.
 */
fun ApplicantDataField.rule(): FieldRule? {
    val rule = rules ?: return null
    val name = rule.substringBefore(':')
    val argument = rule.substringAfter(':', "")
    return when (name) {
        "letters" -> FieldRule.LettersRule
        "name" -> FieldRule.NameRule
        "digits" -> FieldRule.DigitsRule
        "phone" -> FieldRule.PhoneRule
        "none" -> FieldRule.NoneRule
        "custom" -> FieldRule.CustomRule
        "decimal" -> FieldRule.DecimalRule(TextValidators.Validator { it != null })
        "max_value" -> argument.toDoubleOrNull()?.let { FieldRule.MaxDecimalRule(it) }
        "min_value" -> argument.toDoubleOrNull()?.let { FieldRule.MinDecimalRule(it) }
        "regex" -> FieldRule.RegexRule(argument)
        "max_length" -> argument.toIntOrNull()?.let { FieldRule.MaxLengthRule(it) }
        "min_length" -> argument.toIntOrNull()?.let { FieldRule.MinLengthRule(it) }
        else -> null
    }
}
