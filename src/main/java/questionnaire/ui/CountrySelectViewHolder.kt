/*
 * Shows a country question as a text field that reports taps to its owner by adapter position and
 * carries a required-field validator only for mandatory questions. The click listener set in init
 * stays for the holder's lifetime. Each bind replaces the hint, the text and the validator for
 * whichever question the holder is recycled onto.
 */
package questionnaire.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.core.ui.validation.Rule
import com.pelmemex.direct.data.PeriodicUpdateQuestion
import app.ui.binding.TextInputBinding
import com.pelmemex.feature.country.domain.model.Country
import ui.validation.RequiredRule
import ui.validation.TextFieldValidator

/**
 * View holder for the country select question item.
 */
internal class CountrySelectViewHolder(
    view: View,
    private val lifecycle: Lifecycle,
    private val onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(view) {

    var validator: TextFieldValidator? = null
        private set

    private val binding by viewBinding(TextInputBinding::bind)

    init {
        // The position check drops taps that arrive while the holder has no adapter position.
        binding.editText.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(bindingAdapterPosition) }
    }

    fun bind(question: PeriodicUpdateQuestion, country: Country?) {
        with(binding) {
            inputLayout.hint = question.description

            // A country passed by the caller wins over the one stored on the question.
            editText.setText(country?.name ?: question.selectedCountry?.name)
            // The old validator is removed first, so a recycled holder does not keep the rule of
            // its previous question.
            validator?.remove()
            validator = null
            if (question.mandatory) {
                validator = TextFieldValidator(
                    arrayOf<Rule>(RequiredRule(root.context)),
                    editText,
                    inputLayout,
                    lifecycle
                )
            }
        }
    }
}
