/*
 * Shows questionnaire questions in a RecyclerView, picking one of four row holders by each
 * question's field type and giving each row the stored answer whose question id matches. Answers
 * live apart from the diffed question list and are replaced all at once by submitAnswers, which
 * redraws every row. User input goes back from the holders through position-based lambdas to the
 * two constructor callbacks. The shared industryLabel flow lets select rows keep their hint
 * current while they are bound, by collecting it in coroutines on the given lifecycle.
 */
package questionnaire.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AutoCompleteBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.core.ui.validation.Rule
import com.pelmemex.direct.data.PeriodicUpdateOption
import com.pelmemex.direct.data.PeriodicUpdateQuestion
import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireAnswer
import com.pelmemex.direct.data.QuestionType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.validation.RequiredRule
import ui.validation.TextFieldValidator

internal class QuestionAdapter(
    private val lifecycle: Lifecycle,
    private val onQuestionClick: (PeriodicUpdateQuestion) -> Unit,
    private val onOptionSelected: (PeriodicUpdateQuestion, String?) -> Unit,
) : ListAdapter<PeriodicUpdateQuestion, RecyclerView.ViewHolder>(QuestionDiffCallback()) {

    /**
     * Not part of the ListAdapter diff; onBindViewHolder searches it linearly by question id, so
     * with duplicate ids the first answer wins.
     */
    private val answers = ArrayList<PeriodicUpdateQuestionnaireAnswer>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitAnswers(list: List<PeriodicUpdateQuestionnaireAnswer>) {
        answers.clear()
        answers.addAll(list)
        // A full refresh is needed because the diff callback only sees questions, so without it
        // visible rows would keep showing the old answers until they happen to be rebound.
        notifyDataSetChanged()
    }

    /**
     * Read by every SelectViewHolder of this adapter; null makes the industry hint fall back to
     * the resource mapped from the question description.
     */
    val industryLabel = MutableStateFlow<String?>(null)

    fun changeIndustryLabel(value: String?) {
        industryLabel.value = value
    }

    /**
     * These numbers must match the branches in onCreateViewHolder and onBindViewHolder, for
     * example Phone gives 1, which builds and binds a PhoneInputViewHolder; any unlisted type uses
     * plain text input, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).fieldType) {
            QuestionType.Select -> 3
            QuestionType.CountryList -> 2
            QuestionType.Phone -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = getItem(position)
        val answer = answers.firstOrNull() { it.question.id == question.id }
        when (getItemViewType(position)) {
            3 -> (holder as SelectViewHolder).bind(question, answer)
            // Country rows receive only the answer's country, phone rows only the answer, and text
            // rows also learn whether any answers were loaded at all.
            2 -> (holder as CountrySelectViewHolder).bind(question, answer?.country)
            1 -> (holder as PhoneInputViewHolder).bind(answer)
            else -> (holder as InputViewHolder).bind(question, answer, answers.isNotEmpty())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            3 -> SelectViewHolder(
                inflater.inflate(
                    ResourceIds2.resIdLowerW,
                    parent,
                    false
                ), lifecycle
            ) { position, optionPos ->
                val question = getItem(position)
                // A null options list or an index past its end sends a null key to
                // onOptionSelected.
                val option = question.options?.getOrNull(optionPos)
                onOptionSelected(question, option?.key)
            }
            2 -> CountrySelectViewHolder(
                inflater.inflate(ResourceIds2.resIdLowerL, parent, false),
                lifecycle
            ) {
                // The row only reports its position; the fragment's callback decides whether to
                // navigate.
                onQuestionClick(getItem(it))
            }
            1 -> PhoneInputViewHolder(
                inflater.inflate(ResourceIds2.resIdLowerT, parent, false)
            ) { position, s ->
                onOptionSelected(getItem(position), s)
            }
            else -> InputViewHolder(
                inflater.inflate(ResourceIds2.resIdLowerS, parent, false),
                lifecycle
            ) { position, s ->
                onOptionSelected(getItem(position), s)
            }
        }
    }

    /**
     * Inner so that bind can collect the enclosing adapter's industryLabel.
     */
    internal inner class SelectViewHolder(
        view: View,
        private val lifecycle: Lifecycle,
        private val onItemClick: (Int, Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private val binding by viewBinding { holder: RecyclerView.ViewHolder ->
            AutoCompleteBinding.bind(holder.itemView)
        }

        private val dropdownAdapter: ArrayAdapter<String> by lazy {
            ArrayAdapter<String>(
                binding.root.context,
                ResourceIds2.dropdownItem
            ).apply {
                setDropDownViewResource(ResourceIds2.dropdownItem)
            }
        }

        /**
         * Exposed so the fragment can validate on submit; it stays null for questions that are not
         * mandatory.
         */
        var validator: TextFieldValidator? = null
            private set

        /**
         * Cancelled on each bind so a recycled holder stops writing the previous question's hint
         * into its layout.
         */
        private var hintJob: Job? = null

        init {
            binding.autoCompleteView.setAdapter(dropdownAdapter)
            // The position check drops clicks that arrive while the holder is not attached to an
            // adapter item.
            binding.autoCompleteView.setOnItemClickListener { _, _, pos, _ ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(bindingAdapterPosition, pos)
                }
            }
        }

        fun bind(question: PeriodicUpdateQuestion, answer: PeriodicUpdateQuestionnaireAnswer?) {
            val context = binding.root.context

            // hint
            hintJob?.cancel()
            // Runs until the next bind or until the lifecycle is destroyed; since a StateFlow
            // emits its current value first, the hint is set right away.
            hintJob = lifecycle.coroutineScope.launch {
                industryLabel.collect {
                    // Only the question keyed "industry" uses the shared label; every other
                    // question shows its description on each emission.
                    val hint = if (question.key == "industry") {
                        it ?: context.getString(PeriodicUpdateQuestion.configureIndustryLabelViaMapped(question.description))
                    } else {
                        question.description
                    }
                    binding.inputLayout.hint = hint
                }
            }
            //options
            dropdownAdapter.clear()
            // Titles keep the order of question.options, which is what lets the clicked index be
            // mapped back to an option key in onCreateViewHolder.
            question.options?.map { PeriodicUpdateOption.localizeTitle(context, it.key) }
                ?.let { dropdownAdapter.addAll(it) }

            // set current value
            answer?.let {
                // Passing false sets the text without running the dropdown filter; the empty text
                // below clears a value left over from a recycled row.
                binding.autoCompleteView.setText(PeriodicUpdateOption.localizeTitle(context, it.value), false)
            } ?: binding.autoCompleteView.setText("", false)

            // The old validator is removed first so a recycled row never keeps rules from a
            // question it no longer shows.
            validator?.remove()
            validator = null
            if (question.mandatory) {
                validator = TextFieldValidator(
                    arrayOf<Rule>(RequiredRule(binding.root.context)),
                    binding.autoCompleteView, binding.inputLayout, lifecycle
                )
            }
        }
    }
}
