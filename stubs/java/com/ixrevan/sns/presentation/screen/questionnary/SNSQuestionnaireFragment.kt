// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (ScreenResolver
// names it, QuestionnaireViewModelFactory builds its view model): the questionnaire screen. Each page lists its
// sections' headers (the tree's DescriptionViewAdapter and SectionViewAdapter) and its fields (the tree's
// TitleViewAdapter for the label, a text box for the answer, the field's error under it); Continue checks the page,
// and after the last page the answers are sent and the host is told (fragment result RESULT).
package com.ixrevan.sns.presentation.screen.questionnary

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.core.SNSMobileSDKActivity
import com.ixrevan.sns.core.presentation.form.FormItemListener
import com.ixrevan.sns.core.presentation.form.viewadapter.DescriptionViewAdapter
import com.ixrevan.sns.core.presentation.form.viewadapter.FormItemViewTypeResolver
import com.ixrevan.sns.core.presentation.form.viewadapter.GuardedFormItemListener
import com.ixrevan.sns.core.presentation.form.viewadapter.SectionViewAdapter
import com.ixrevan.sns.core.presentation.form.viewadapter.TitleViewAdapter
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDescriptionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSectionView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTitleView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.rule
import com.ixrevan.sns.internal.core.presentation.util.FieldValidationUtils
import com.ixrevan.sns.internal.presentation.screen.questionnary.model.QuestionnaireViewModel
import com.ixrevan.sns.internal.presentation.screen.questionnary.model.QuestionnaireViewModelFactory
import kotlinx.coroutines.launch

class SNSQuestionnaireFragment : Fragment() {

    private val viewModel by lazy {
        val container = (requireActivity() as SNSMobileSDKActivity).container
        ViewModelProvider(this, QuestionnaireViewModelFactory(this, container, arguments))[QuestionnaireViewModel::class.java]
    }
    private lateinit var rows: LinearLayout
    private val errors = HashMap<FormItem, TextView>()
    private var shown: Any? = null

    private val listener = GuardedFormItemListener(object : FormItemListener {
        override fun onItemClicked(formItem: FormItem) = Unit
        override fun onTextChanged(formItem: FormItem, str: String) = viewModel.onTextChanged(formItem, str)
        override fun onItemCleared(formItem: FormItem) = viewModel.onTextChanged(formItem, "")
        override fun onItemFocused(formItem: FormItem) = Unit
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(rows)
            addView(Button(context).apply {
                text = "Continue"
                setOnClickListener { viewModel.onContinue() }
            })
        }
        return ScrollView(context).apply { addView(page) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                if (state.sent) return@collect setFragmentResult(RESULT, Bundle())
                if (state.page !== shown) {
                    shown = state.page
                    showPage(state.page?.items.orEmpty())
                }
                errors.forEach { (item, text) ->
                    text.text = state.errors[item]
                    text.visibility = if (state.errors[item] == null) View.GONE else View.VISIBLE
                }
            }
        }
    }

    private fun showPage(items: List<FormItem>) {
        rows.removeAllViews()
        errors.clear()
        items.forEachIndexed { position, item ->
            // A section's header (the item kind that QuestionnaireItemFactory gives it) shows its title and description.
            if (FormItemViewTypeResolver.getViewType(item) == HEADER && item.field.type == SECTION) {
                rows.addView(DescriptionViewAdapter(SNSApplicantDataDescriptionView(requireContext())).also { it.bind(item, position) }.itemView)
                rows.addView(SectionViewAdapter(SNSApplicantDataSectionView(requireContext())).also { it.bind(item, position) }.itemView)
            } else {
                rows.addView(TitleViewAdapter(SNSApplicantDataTitleView(requireContext())).also { it.bind(item, position) }.itemView)
                rows.addView(answer(item))
                rows.addView(TextView(requireContext()).apply { visibility = View.GONE }.also { errors[item] = it })
            }
        }
    }

    private fun answer(item: FormItem) = EditText(requireContext()).apply {
        FieldValidationUtils.applyInputFilters(item.field.rule(), this)
        listener.setMuted(true)
        setText(viewModel.getValue(item))
        listener.setMuted(false)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) listener.onItemCleared(item) else listener.onTextChanged(item, s.toString())
            }
        })
    }

    companion object {
        /** The fragment result that tells the host that the answers are sent. */
        const val RESULT = "sns_questionnaire_sent"
        private const val HEADER = 4
        private const val SECTION = "section"
    }
}
