// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the validators that the questionnaire's name and custom rules use.
package com.ixrevan.sns.internal.core.presentation.screen.base

import android.util.Patterns

object TextValidators {
    fun interface Validator<T> {
        fun isValid(value: T): Boolean
    }

    /** The name and custom rules' check: both take an e-mail address keyboard (FieldValidationUtils), so an address (inferred). */
    val validator: Validator<String> = Validator { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
}
