/*
 * Edits a phone answer in one code field that drives a country-code picker. The leading digits
 * select a country, the picker's flag is copied onto the field, and the text is rewritten as the
 * country code plus the carrier number. Two watchers share codeInput: phoneWatcher reports the
 * picker's full number by position, and codeWatcher rewrites the text. codeWatcher detaches itself
 * during the rewrite so its own setText does not recurse. phoneInput is registered with the picker
 * as the carrier field, and bind only sets codeInput, which runs both watchers.
 */
package questionnaire.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ResourceIdsDrawable
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireAnswer
import app.ui.binding.PhoneInputBinding
import com.hbb20.CCPCountry

class PhoneInputViewHolder(
    view: View,
    private val onPhoneChange: (Int, String) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(PhoneInputBinding::bind)

    private val phoneWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
                // The value comes from the picker rather than from s, so it reflects phoneInput's
                // content and the selected country.
                onPhoneChange(bindingAdapterPosition, binding.countryPicker.fullNumber)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    // Detects the country from the leading digits and rewrites the input as "+code number"
    private val codeWatcher: TextWatcher = object : TextWatcher {
        // Set to true when the prefix is empty or matches no country; the typed text is then kept
        // as typed instead of being rebuilt.
        private var noCountry = false

        override fun afterTextChanged(s: Editable?) {
            // Detached first so the setText at the end does not re-enter this watcher; it is added
            // back as the last step.
            binding.codeInput.removeTextChangedListener(this)
            with(binding) {
                // Only the first four characters are read, with plus signs and spaces stripped;
                // for "+44 20" the prefix "+44 " becomes "44".
                var code = s?.take(4)?.toString()?.replace("+", "")?.replace(" ", "")
                if (!code.isNullOrEmpty()) {
                    noCountry = false
                    if (code.toIntOrNull() != null) {
                        val country = CCPCountry.getCountryForNumber(
                            root.context,
                            countryPicker.languageToApply,
                            code
                        )
                        if (country != null) {
                            // Both the default and the current country of the picker are set to
                            // the detected code.
                            countryPicker.setDefaultCountryUsingPhoneCode(country.phoneCode.toInt())
                            countryPicker.setCountryForPhoneCode(country.phoneCode.toInt())

                            // Example: for typed "4420", number becomes "+4420"; if the picker
                            // reports "+44", removing that text case-insensitively leaves "20",
                            // and removePrefix drops the space left when "+44 20" was typed.
                            val number = if (s?.startsWith("+") == true) s else "+$s"

                            val finalCode =
                                number.toString()
                                    .replace(
                                        countryPicker.selectedCountryCodeWithPlus,
                                        "",
                                        true
                                    )
                                    .removePrefix(" ")

                            // phoneInput gets only the carrier part; because it is registered with
                            // the picker, fullNumber follows it.
                            phoneInput.setText(finalCode)

                            codeInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                countryPicker.imageViewFlag.drawable,
                                null,
                                null,
                                null
                            )
                        } else {
                            noCountry = true
                            // In this Int overload, 0 leaves the other three positions without a
                            // drawable.
                            codeInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ResourceIdsDrawable.noCountryFlag,
                                0,
                                0,
                                0
                            )
                        }
                    }
                } else {
                    noCountry = true
                    codeInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ResourceIdsDrawable.noCountryFlag,
                        0,
                        0,
                        0
                    )
                }

                // With a country, the text is rebuilt as the code with a plus, then a space and
                // phoneInput's text when it is not blank, e.g. "+44 20"; without one, s is kept.
                code = buildString {
                    if (noCountry) {
                        append(s)
                    } else {
                        append(countryPicker.selectedCountryCodeWithPlus)
                        if (!binding.phoneInput.text.isNullOrBlank()) {
                            append(" ")
                            append(binding.phoneInput.text)
                        }
                    }
                }


                binding.codeInput.setText(code)
                // The cursor is moved to the end, because setText resets it.
                binding.codeInput.text?.let { binding.codeInput.setSelection(it.length) }
                binding.codeInput.addTextChangedListener(this@PhoneInputViewHolder.codeWatcher)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    init {
        with(binding) {
            countryPicker.resetToDefaultCountry()
            codeInput.removeTextChangedListener(phoneWatcher)
            countryPicker.registerCarrierNumberEditText(phoneInput)
            codeInput.addTextChangedListener(phoneWatcher)
            // phoneWatcher is added first, so it runs before codeWatcher. It fires again when
            // codeWatcher rewrites the text, so the owner also receives the rewritten number.
            codeInput.addTextChangedListener(codeWatcher)
        }

    }

    fun bind(answer: PeriodicUpdateQuestionnaireAnswer?) {
        // Setting codeInput runs both watchers, so a stored answer is split into a country and a
        // carrier number, and the owner is told about it.
        binding.codeInput.setText(answer?.value)
    }
}
