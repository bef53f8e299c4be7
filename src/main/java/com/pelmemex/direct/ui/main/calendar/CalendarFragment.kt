/*
 * Shows a calendar screen: an event list fed by CalendarViewModel, a spinner for picking the
 * calendar view, a notifications badge and a filter menu entry. bind subscribes the view model's
 * streams to the list, badge and loading and failure handling, while initViews sets up the list,
 * spinner and toolbar. onResume asks the view model to refresh its events. Each emission of events
 * scrolls the list once, after its next layout, to the event id passed in arguments or else to the
 * first upcoming event. Toggling an item's notification schedules it, tells the view model and
 * sends an analytics event.
 */
package com.pelmemex.direct.ui.main.calendar

import analytics.events.CalendarNotificationEvent
import analytics.events.OnOffFormatter
import analytics.events2.EventParameter
import analytics.sendEvent
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.doOnSelected
import app.ui.failure
import app.ui.px
import app.calendar.ui.CalendarEventAdapter
import app.calendar.ui.CalendarSpinnerAdapter
import app.di2.AppScreens
import app.util3.observe
import app.ui.observe
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.data.CalendarEvent
import com.pelmemex.direct.databinding.ScreenCalendarBinding
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.calendar.worker.CalendarNotificationScheduler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import resources.StringIds

@AndroidEntryPoint
class CalendarFragment : CalendarFragmentBase(ResourceIds2.screenCalendar) {

    private val binding by viewBinding(ScreenCalendarBinding::bind)

    private val viewModel: CalendarViewModel by viewModels()
    /**
     * Built lazily because both adapter factories need the fragment; the spinner adapter calls
     * requireContext, so it must not be touched before attach.
     */
    private val eventAdapter: CalendarEventAdapter by lazy { createEventAdapter() }
    private val spinnerAdapter: CalendarSpinnerAdapter by lazy { createSpinnerAdapter() }
    /**
     * Stays null until initViews finds it, and also if the menu item has no action view;
     * updateBadge then does nothing.
     */
    private var badgeView: TextView? = null
    private val bottomBarAvailable: Boolean get() = true

    @Inject
    lateinit var notificationScheduler: CalendarNotificationScheduler

    override fun bind() {
        observe(viewModel.updatedEvents) { eventsList ->
            submitEvents(eventsList)
        }
        // One list drives both the per-item notification state and the badge count.
        observe(viewModel.scheduleEvents) { list ->
            eventAdapter.setNotifications(list)
            updateBadge(list.size)
        }
        // This stream only triggers scrolling; the rows themselves come from updatedEvents.
        observe(viewModel.events) {
            onEventsLoaded(it)
        }
        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        with(binding) {
            list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.VERTICAL, false)
            list.adapter = eventAdapter
            list.itemAnimator = null
            toolbar.setOnMenuItemClickListener(::onMenuItemClick)

            spinner.adapter = spinnerAdapter
            // Restores the view already chosen in the view model; skipped while it has no value.
            viewModel.calendarView.value?.let {
                spinner.setSelection(it.position())
            }
            spinner.doOnSelected(::onPositionSelected)

            // If the menu item has no action view, there is neither a badge nor a click handler
            // for notifications.
            val actionView = toolbar.menu.findItem(ResourceIds.notificationsMenuItem).actionView
            badgeView = actionView?.findViewById(ResourceIds.notificationsBadge)
            actionView?.setOnClickListener(::onNotificationsClick)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press goes to the main screen, but only when hosted by MainActivity.
        overrideBackPress(::navigateBackToMain)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including coming back from the filter or notifications
        // screens opened here.
        viewModel.updateEvents()
    }

    override fun isBottomBarAvailable(): Boolean {
        return bottomBarAvailable
    }

    private fun onNotificationsClick(view: View) {
        router.navigateTo(AppScreens.CalendarNotifications())
    }

    private fun onPositionSelected(position: Int) {
        viewModel.viewChosen(position)
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the filter item is consumed; returning false leaves other items to default
        // handling.
        return when (item.itemId) {
            ResourceIds.filterMenuItem -> {
                router.navigateTo(AppScreens.CalendarFilter())
                true
            }
            else -> false
        }
    }

    private fun createEventAdapter(): CalendarEventAdapter = CalendarEventAdapter(::onEventScheduled)

    private fun createSpinnerAdapter(): CalendarSpinnerAdapter {
        val context = requireContext()
        return CalendarSpinnerAdapter(context, ResourceIds2.calendarSpinnerItem).apply {
            setDropDownViewResource(ResourceIds2.calendarSpinnerDropdownItem)
            // Five entries, so spinner positions 0 to 4 are what onPositionSelected passes to
            // viewChosen.
            addAll(
                context.getString(StringIds.calendarViewFirstOption),
                context.getString(StringIds.calendarViewSecondOption),
                context.getString(StringIds.calendarViewThirdOption),
                context.getString(StringIds.calendarViewFourthOption),
                context.getString(StringIds.calendarViewFifthOption),
            )
        }
    }

    private fun onEventsLoaded(events: List<CalendarEvent>) {
        scrollToSelectedEvent(events)
    }

    private fun updateBadge(count: Int) {
        badgeView?.text = count.toString()
        // A count of zero hides the badge entirely instead of showing "0".
        badgeView?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun submitEvents(list: List<CalendarEvent>) {
        eventAdapter.submitList(list)
        // The title text is shown only for an empty list.
        binding.titleText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun scrollToSelectedEvent(events: List<CalendarEvent>) {
        val binding = binding
        binding.list.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                i: Int,
                i2: Int,
                i3: Int,
                i4: Int,
                i5: Int,
                i6: Int,
                i7: Int,
                i8: Int
            ) {
                // Removed on the first layout so each events emission scrolls once; every call
                // adds a fresh listener.
                view.removeOnLayoutChangeListener(this)
                // Posting defers the scroll until the current layout pass has finished.
                binding.list.post {
                    val manager = binding.list.layoutManager as? LinearLayoutManager
                    manager?.scrollToPositionWithOffset(findSelectedPosition(events), 80.px)
                }
            }
        })
    }

    private fun findSelectedPosition(events: List<CalendarEvent>): Int {
        val eventId = arguments?.getString(ARGUMENT_EVENT_ID)
        // Gives -1 when there is no argument or no event with that id.
        val selectedPosition = events.indexOfFirst { it.id == eventId }
        if (selectedPosition != -1) {
            return selectedPosition
        }
        // Otherwise scroll to the first upcoming event that follows a past one.
        repeat(events.size - 1) { i ->
            val event = events[i]
            val nextEvent = events[i + 1]
            // Finds the past-to-future boundary, e.g. timeLeft [-5, -1, 3, 7] matches at i = 1 and
            // returns 2; with zero or one events the loop never runs.
            if (event.timeLeft < 0 && nextEvent.timeLeft > 0) {
                return i + 1
            }
        }
        // Reached when no boundary exists, e.g. all events past or all upcoming, so the list
        // starts at the top.
        return 0
    }

    private fun onEventScheduled(event: CalendarEvent, isNotifyMe: Boolean, position: Int) {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it is cancelled with the fragment; the view model is only
            // told after scheduling returns.
            notificationScheduler.scheduleEvent(requireActivity(), event, isNotifyMe)
            viewModel.scheduleEvent()
            CalendarNotificationEvent().sendEvent(
                listOf(
                    EventParameter("Mode", OnOffFormatter.getModeValue(isNotifyMe)),
                    EventParameter("Calendar event", event.name),
                )
            )
        }
    }

    private fun navigateBackToMain() {
        (activity as? MainActivity)?.navigateMainScreen()
    }

    companion object {
        private const val ARGUMENT_EVENT_ID = "ARGUMENT_EVENT_ID"

        /**
         * A null eventId makes findSelectedPosition fall back to the first upcoming event.
         */
        fun newInstance(eventId: String?) = CalendarFragment().apply {
            arguments = bundleOf(
                ARGUMENT_EVENT_ID to eventId,
            )
        }
    }
}
