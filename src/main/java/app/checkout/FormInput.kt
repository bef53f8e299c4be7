/*
 * Describes one form field: form type, input type code, id, hint, allowed characters, optional max
 * length, validation regex and optional prefix.
 */
package app.checkout

import io.primer.android.internal.InputPrefix
import kotlin.text.Regex

data class FormInput(
        val formType : FormType,
        val inputType : Int,
        val id : String,
        val hint : Int,
        val inputCharacters : String?,
        val maxInputLength : Int?,
        val regex : Regex?,
        val inputPrefix : (InputPrefix)?
)
