/*
 * Shows one questionnaire group taken from the arguments as a titled list, with answers read from
 * a view model scoped to the activity. Adapter callbacks write selections into the view model or,
 * for country questions, open a country list screen. The action button validates the rows that
 * currently have holders and then asks the view model to move on.
 */
package questionnaire.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.di2.AppScreens
import app.ui.binding.ListScrollBinding
import app.ui.observe
import view.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireGroup
import com.pelmemex.direct.data.QuestionType
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainViewModel

internal class QuestionnaireFragment : BaseFragment(ResourceIds2.resIdLowerL0) {

    companion object {
        /**
         * The group travels in the arguments bundle and is read back with getParcelable.
         */
        fun newInstance(questionnaireGroup: PeriodicUpdateQuestionnaireGroup): QuestionnaireFragment {
            return QuestionnaireFragment().apply {
                arguments = bundleOf(Extra.QUESTIONNAIRE_GROUP to questionnaireGroup)
            }
        }
    }

    private object Extra {
        const val QUESTIONNAIRE_GROUP = "questionnaire-group"
    }

    private val binding by viewBinding(
        { fragment: Fragment -> ListScrollBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * Scoped to the activity, so answers and the industry label are shared with the other screens
     * of the chain.
     */
    private val viewModel: PersonalDetailsChainViewModel by activityViewModels()

    private val questionAdapter: QuestionAdapter by lazy {
        QuestionAdapter(
            lifecycle,
            onQuestionClick = { question ->
                if (question.fieldType is QuestionType.CountryList) {
                    // Only CountryList questions navigate; clicks on other types do nothing here.
                    router.navigateTo(
                        AppScreens.PeriodicUpdatesCountryList(
                            questionnaireGroup, question)
                    )
                }
            },
            onOptionSelected = { question, s ->
                viewModel.selectedValue(questionnaireGroup, question, s)
            }
        )
    }

    /**
     * Null when the arguments lack the group; the list and title are then empty.
     */
    private val questionnaireGroup: PeriodicUpdateQuestionnaireGroup? by lazy {
        arguments?.getParcelable(Extra.QUESTIONNAIRE_GROUP)
    }

    override fun bind() {
        // The view model supplies a string resource id, which is resolved here before the adapter
        // gets it.
        observe(viewModel.industryLabel) { questionAdapter.changeIndustryLabel(getString(it)) }
    }

    override fun initViews(view: View) {
        binding.titleView.setText(questionnaireGroup?.localizeTitle(requireContext()))
        questionAdapter.submitList(questionnaireGroup?.questions)
        // Answers from every group are flattened; the adapter picks each row's answer by question
        // id.
        questionAdapter.submitAnswers(viewModel.answers.values.flatten())
        binding.itemList.adapter = questionAdapter
        binding.itemList.itemAnimator = null

        binding.actionButton.setOnClickListener {
            // findViewHolderForAdapterPosition gives null for rows that are not laid out, so only
            // those rows are validated, and phone rows are not matched by any branch.
            questionAdapter.currentList.forEachIndexed { index, _ ->
                when (val holder = binding.itemList.findViewHolderForAdapterPosition(index)) {
                    is InputViewHolder -> holder.validator?.validate()
                    is CountrySelectViewHolder -> holder.validator?.validate()
                    is QuestionAdapter.SelectViewHolder -> holder.validator?.validate()
                }
            }
            // Called whatever the validation outcome.
            viewModel.next(questionnaireGroup)
        }
    }
}
