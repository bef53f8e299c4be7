/*
 * Lists survey options in a RecyclerView, each with a checkbox and a text input that appears only
 * in some cases. The items themselves hold no answer state. The adapter keeps which positions are
 * checked and what text was typed for each option key, and bind reads both back when a row is
 * drawn. Each view holder passes checkbox and text edits to the adapter through callbacks. The
 * adapter updates its state and then tells the host, through onHasTextAnswers or
 * onHasCheckedAnswers, whether SurveyAnswer.hasAnswers finds any answers. The answers property
 * joins currentList with both stores.
 */
package survey.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckBoxInputBinding
import com.pelmemex.direct.data.SurveyAnswer
import com.pelmemex.direct.data.SurveyOption

class SurveyOptionAdapter(
    private val onHasTextAnswers: (Boolean) -> Unit,
    private val onHasCheckedAnswers: (Boolean) -> Unit,
) : ListAdapter<SurveyOption, SurveyOptionAdapter.SurveyOptionViewHolder>(
    SurveyOptionDiffCallback(),
) {

    /**
     * Checked state is stored by position, so it matches currentList only while that list stays
     * the same, which is why submitList clears it.
     */
    private val checkedPositions = mutableSetOf<Int>()
    /**
     * Text is stored by option key and is not cleared by submitList, so an option with the same
     * key in a new list shows its old text again.
     */
    private val answerTexts: MutableMap<String, String> = mutableMapOf()

    override fun onBindViewHolder(holder: SurveyOptionViewHolder, position: Int) {
        holder.bind(
            option = getItem(position),
            checked = position in checkedPositions,
            text = answerTexts[getItem(position).key],
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyOptionViewHolder {
        return SurveyOptionViewHolder(
            binding = CheckBoxInputBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onTextChanged = ::onTextChanged,
            onCheckedChanged = ::onCheckedAnswersChanged,
        )
    }

    private fun onTextChanged(position: Int, text: String) {
        val key = getItem(position).key
        // An empty text removes the entry, so the map holds only non-empty answers.
        if (text.isEmpty()) {
            answerTexts.remove(key)
        } else {
            answerTexts[key] = text
        }
        // Both host callbacks get the same hasAnswers result, worked out over all answers. Which
        // callback fires shows only what kind of edit caused it.
        onHasTextAnswers(SurveyAnswer.hasAnswers(answers))
    }

    private fun onCheckedAnswersChanged(position: Int, checked: Boolean) {
        if (checked) {
            checkedPositions += position
        } else {
            checkedPositions -= position
        }
        onHasCheckedAnswers(SurveyAnswer.hasAnswers(answers))
    }

    /**
     * Built fresh on every read and never cached, so each edit callback rebuilds the whole answer
     * list.
     */
    val answers: List<SurveyAnswer>
        get() = SurveyAnswer.from(
            options = currentList,
            checked = checkedPositions,
            details = answerTexts,
        )

    /**
     * The checks are cleared before DiffUtil runs, and this also happens for a null list.
     */
    override fun submitList(list: List<SurveyOption>?) {
        checkedPositions.clear()
        super.submitList(list)
    }

    class SurveyOptionDiffCallback : DiffUtil.ItemCallback<SurveyOption>() {
        override fun areItemsTheSame(oldItem: SurveyOption, newItem: SurveyOption): Boolean {
            return oldItem.key == newItem.key
        }

        /**
         * Uses data equality, so an option that keeps its key but changes its fields is rebound in
         * place.
         */
        override fun areContentsTheSame(oldItem: SurveyOption, newItem: SurveyOption): Boolean {
            return oldItem == newItem
        }
    }

    class SurveyOptionViewHolder(
        private val binding: CheckBoxInputBinding,
        private val onTextChanged: (Int, String) -> Unit,
        private val onCheckedChanged: (Int, Boolean) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.checkBox.setOnCheckedChangeListener(::notifyCheckedChanged)

            binding.editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // do nothing
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // do nothing
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The position is unknown during removal or before layout, and calling
                        // getItem with NO_POSITION would fail.
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            onTextChanged.invoke(bindingAdapterPosition, s.toString())
                        }
                    }
                },
            )
        }

        private fun notifyCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onCheckedChanged.invoke(bindingAdapterPosition, isChecked)
            }
        }

        fun bind(option: SurveyOption, checked: Boolean, text: String?) {
            with(binding) {
                container.isSelected = checked

                checkBox.let {
                    it.text = option.description(context = itemView.context)
                    // If this changes the checked state, the listener fires and writes the same
                    // value back into checkedPositions.
                    it.isChecked = checked
                }

                editText.let {
                    // setText fires afterTextChanged, which sends the bound text back through
                    // onTextChanged. A null text arrives as an empty string and removes the key.
                    it.setText(text)
                    it.setSelection(text?.length ?: 0)
                }

                // Unchecking an option hides its input but leaves its text in answerTexts.
                val visible = option.requiredReason && checked

                inputLayout.visibility = when {
                    visible -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }
}
