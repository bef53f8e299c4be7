/*
 * Lets the user choose which calendar importance levels and currencies to include, using toggle
 * views whose selected flag holds each choice. initViews makes every toggle flip itself and the
 * apply button send all flags to CalendarViewModel. bind fills the toggles from the view model's
 * filter and closes the screen when the save event arrives. Failures and loading go to the base
 * fragment's handlers.
 */
package com.pelmemex.direct.ui.main.calendar.filter

import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.CalendarFilter
import app.ui.binding.ScreenCalendarFilterBinding
import com.pelmemex.direct.ui.main.calendar.CalendarViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.failure
import app.ui.observeEvent
import app.ui.observe

@AndroidEntryPoint
class CalendarFilterFragment : BaseFragment(
    R.layout.screen_calendar_filter,
) {
    private val binding by viewBinding(ScreenCalendarFilterBinding::bind)

    /**
     * viewModels() scopes this CalendarViewModel to this fragment, not to an activity or parent.
     */
    private val viewModel by viewModels<CalendarViewModel>()

    override fun initViews(view: View) {
        binding.applyButton.setOnClickListener {
            applyFilter()
        }

        // A tap only flips the toggle's own flag. Nothing reaches the view model until the apply
        // button is pressed.
        binding.importanceLow.setOnClickListener { toggleSelected(it) }
        binding.importanceMid.setOnClickListener { toggleSelected(it) }
        binding.importanceHigh.setOnClickListener { toggleSelected(it) }

        binding.eur.setOnClickListener { toggleSelected(it) }
        binding.usd.setOnClickListener { toggleSelected(it) }
        binding.jpy.setOnClickListener { toggleSelected(it) }
        binding.gbp.setOnClickListener { toggleSelected(it) }
        binding.cny.setOnClickListener { toggleSelected(it) }
        binding.chf.setOnClickListener { toggleSelected(it) }
        binding.aud.setOnClickListener { toggleSelected(it) }
        binding.cad.setOnClickListener { toggleSelected(it) }
        binding.nzd.setOnClickListener { toggleSelected(it) }
        binding.other.setOnClickListener { toggleSelected(it) }
    }

    override fun bind() {
        val viewModel = viewModel

        observe(viewModel.getFilter(), ::showFilter)

        // The screen closes only when filterSaved fires, not directly on the apply tap.
        observeEvent(viewModel.filterSaved) {
            router.exit()
        }

        failure(viewModel.failure) { handleFailure(it) }
        loading(viewModel.loading)
    }

    /**
     * The view itself stores the state, so a selected EUR toggle becomes unselected after one tap.
     */
    private fun toggleSelected(view: View) {
        view.isSelected = view.isSelected.not()
    }

    /**
     * The list is positional. Indexes 0–2 are low, mid and high importance. Indexes 3–12 are EUR,
     * USD, JPY, GBP, CHF, AUD, CNY, CAD, NZD and other, the same order showFilter assigns.
     * Reordering it would move values onto other currencies.
     */
    private fun applyFilter() {
        viewModel.onApply(
            listOf(
                binding.importanceLow.isSelected,
                binding.importanceMid.isSelected,
                binding.importanceHigh.isSelected,
                binding.eur.isSelected,
                binding.usd.isSelected,
                binding.jpy.isSelected,
                binding.gbp.isSelected,
                binding.chf.isSelected,
                binding.aud.isSelected,
                binding.cny.isSelected,
                binding.cad.isSelected,
                binding.nzd.isSelected,
                binding.other.isSelected
            )
        )
    }

    /**
     * Every toggle is overwritten, so taps made before the filter arrives are replaced.
     */
    private fun showFilter(filter: CalendarFilter) {
        binding.importanceLow.isSelected = filter.importanceLow
        binding.importanceMid.isSelected = filter.importanceMid
        binding.importanceHigh.isSelected = filter.importanceHigh

        binding.eur.isSelected = filter.eur
        binding.usd.isSelected = filter.usd
        binding.jpy.isSelected = filter.jpy
        binding.gbp.isSelected = filter.gbp
        binding.chf.isSelected = filter.chf
        binding.aud.isSelected = filter.aud
        binding.cny.isSelected = filter.cny
        binding.cad.isSelected = filter.cad
        binding.nzd.isSelected = filter.nzd
        binding.other.isSelected = filter.other
    }
}
