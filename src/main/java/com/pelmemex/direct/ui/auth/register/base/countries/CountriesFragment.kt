/*
 * Shows a searchable country list and passes the tapped country back to the registration flow. It
 * shares an activity-scoped RegisterBaseViewModel, so the filter text and the selection land in
 * the same instance the rest of the activity uses. Typing updates that filter, the filtered list
 * it exposes feeds the adapter, and pausing clears the filter again.
 */
package com.pelmemex.direct.ui.auth.register.base.countries

import ui.country.list.CountryAdapter
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenCountriesBinding
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseFragment
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.failure
import app.ui.observe
import javax.inject.Inject

@AndroidEntryPoint
class CountriesFragment : CountriesFragmentHiltBase(R.layout.screen_countries) {

    companion object {
        /**
         * Copies the bundle deeply so later edits to the caller's bundle cannot change this
         * fragment's arguments.
         */
        fun newInstance(bundle: Bundle) : CountriesFragment =
            CountriesFragment().apply { arguments = bundle.deepCopy() }
    }

    @Inject
    lateinit var assistedFactory: RegisterBaseViewModel.Factory

    /**
     * Scoped to the activity, so the factory and these arguments only take effect for whichever
     * screen creates the instance first.
     */
    private val viewModel: RegisterBaseViewModel by activityViewModels {
        RegisterBaseFragment.provideFactory(assistedFactory, requireArguments())
    }

    private val binding by viewBinding(ScreenCountriesBinding::bind)

    private val adapter by lazy {
        CountryAdapter { country ->
            router.exit()
            viewModel.countrySelected(country)
        }
    }

    override fun bind() = with(viewModel) {
        observe(getFilteredCountries()) { adapter.submitList(it) }
        failure(failure) { this@CountriesFragment.handleFailure(it) }
        loading(loading)
    }

    override fun initViews(view: View) {
        with(binding) {
            btnBack.setNavigationOnClickListener { router.exit() }

            rvCountries.adapter = adapter

            etSearch.addTextChangedListener(
                afterTextChanged = {
                    viewModel.setCountryFilter(it.toString())
                },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Leave the screen when it is restored from a saved state
        if (savedInstanceState != null) {
            router.exit()
        }
    }

    override fun onPause() {
        super.onPause()

        // The filter lives in the activity-scoped view model, so clearing it keeps old search text
        // from narrowing the list on the next visit.
        viewModel.setCountryFilter("")
    }
}
