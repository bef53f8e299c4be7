/*
 * Shows a free-text question and sends every edit back to its owner, keyed by adapter position. A
 * required-field validator is attached only for mandatory questions. The text watcher is installed
 * once in init, so the setText inside bind also fires onChange with the restored answer. The
 * caller's validateNow flag decides whether errors show as soon as the row is bound.
 */
package questionnaire.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.core.ui.validation.Rule
import com.pelmemex.direct.data.PeriodicUpdateQuestion
import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireAnswer
import app.ui.binding.ShowErrorFieldBinding
import ui.validation.RequiredRule
import ui.validation.TextFieldValidator

/**
 * Входит в список с объектом [PeriodicUpdateQuestion] и позиция соответствует
 * полю ввода в recycler view.
 */
internal class InputViewHolder(
    view: View,
    private val lifecycle: Lifecycle,
    private val onChange: (Int, String?) -> Unit,
) : RecyclerView.ViewHolder(view) {

    /**
     * Содержит в себе [ShowErrorFieldBinding].
     */
    private val binding by viewBinding(ShowErrorFieldBinding::bind)

    /**
     * Валидатор для связки [binding].[ShowErrorFieldBinding.input] и
     * [binding].[ShowErrorFieldBinding.layout].
     */
    var validator: TextFieldValidator? = null
        private set

    init {
        binding.input.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // s?.toString() yields null only when the Editable itself is null; otherwise the
                // current text is passed.
                override fun afterTextChanged(s: Editable?) {
                    // При каждом вводит извещаем родителя об этом в соответствии с позицией.
                    onChange(bindingAdapterPosition, s?.toString())
                }
            }
        )
    }

    /**
     * Связывает объект [PeriodicUpdateQuestion] c входом [binding].[ShowErrorFieldBinding.input].
     * Валидирует ил необходимости.
     */
    fun bind(
        question: PeriodicUpdateQuestion,
        answer: PeriodicUpdateQuestionnaireAnswer?,
        validateNow: Boolean
    ) {
        with(binding) {
            layout.hint = question.description
            // The watcher is already attached, so this call echoes the stored answer back through
            // onChange, or empty text when there is no answer.
            input.setText(answer?.value)
            // Dropping the previous validator keeps a recycled holder from validating with another
            // question's rule; optional questions end with validator null.
            validator?.remove()
            validator = null
            if (question.mandatory) {
                validator = TextFieldValidator(
                    arrayOf<Rule>(RequiredRule(root.context)),
                    input,
                    layout,
                    lifecycle
                )
            }
            // For optional questions validator is null here, so validateNow has no effect.
            if (validateNow) validator?.validate()
        }
    }
}
