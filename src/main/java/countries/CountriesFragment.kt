/*
 * Shows a searchable list of countries and reports the one the user picks to a view model shared
 * with the activity. Each edit of the search field is sent to setCountryFilter. The filtered list
 * observed in bind() is submitted to the adapter. A tap passes the country, together with the
 * group and question stored in the arguments, to countrySelect and then leaves the screen. The
 * filter is reset on pause, so the shared view model does not keep this screen's search text.
 */
package countries

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CountriesBinding
import app.ui.failure
import app.ui.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.PeriodicUpdateQuestion
import com.pelmemex.direct.data.PeriodicUpdateQuestionnaireGroup
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainViewModel

class CountriesFragment : BaseFragment() {
    companion object {
        /**
         * The group may be null. Both values are stored under the keys that the adapter's click
         * handler reads back as Parcelables, so the keys in the two places must stay the same.
         */
        fun newInstance(
            group: PeriodicUpdateQuestionnaireGroup?,
            question: PeriodicUpdateQuestion
        ) = CountriesFragment().apply {
            arguments = bundleOf(
                "questionnaire-group" to group,
                "question" to question
            )
        }
    }

    /**
     * Scoped to the activity, so the filter and the chosen country are seen by every fragment of
     * that activity, not only this one.
     */
    private val viewModel: PersonalDetailsChainViewModel by activityViewModels()
    private val binding by viewBinding(CountriesBinding::bind)

    /**
     * Lazy, so one adapter is built on first use and reused by bind() and initViews(). The click
     * lambda reads the arguments when the tap happens, not when the adapter is built.
     */
    private val adapter: CountryAdapter by lazy {
        CountryAdapter { country ->
            viewModel.countrySelect(
                arguments?.getParcelable("questionnaire-group"),
                arguments?.getParcelable("question"),
                country
            )
            // Runs only after countrySelect, so the selection is recorded before the screen is
            // popped.
            router.exit()
        }
    }

    override val layoutRes: Int
        get() = R.layout.screen_countries

    override fun bind() {
        // Every list emitted for the current filter replaces the adapter's list, and ListAdapter
        // diffs it against the old one.
        observe(viewModel.getFilteredCountries()) { adapter.submitList(it) }
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            adapter = this@CountriesFragment.adapter
        }
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Sends the whole current text on each edit, not just the change, so the view
                // model always filters by the field's full content.
                viewModel.setCountryFilter(p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })
    }

    override fun onPause() {
        super.onPause()
        // Clears the filter after the base class pause handling.
        viewModel.setCountryFilter("")
    }
}
