/*
 * Shows calendar events in a RecyclerView, grouped under date headers, with rows that expand to
 * show an HTML description and a per-event notification toggle. The adapter holds two pieces of
 * state shared by every view holder: a set of expanded positions and a list of notification
 * entries. Both are read in bind and changed by the holder's click handlers. A toggle click flows
 * from the holder through the lambda built in onCreateViewHolder, which edits the list and reports
 * the event, its new state and the list size to the constructor callback. setNotifications
 * replaces the list without notifying the adapter, so rows already on screen keep their toggle
 * state until they are rebound.
 */
package app.calendar.ui

import analytics.events.CalendarEventExpandedEvent
import analytics.events.OnOffFormatter
import analytics.events2.EventParameter
import analytics.events2.sendEvent
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.datetime.isSameDay
import app.datetime.isToday
import app.datetime.isoDate
import app.datetime.printTime
import app.resources2.ResourceIdsDrawable
import app.resources2.ResourceIdsMain
import app.ui.binding.CalendarEventItemBinding
import app.util3.spannedHtml
import com.pelmemex.direct.data.CalendarEvent
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import java.time.LocalDateTime

class CalendarEventAdapter(
    private val onNotificationToggled: (CalendarEvent, Boolean, Int) -> Unit
) : ListAdapter<CalendarEvent, CalendarEventAdapter.CalendarEventViewHolder>(CalendarEventAdapter.CalendarEventDiffCallback()) {

    /**
     * Holds adapter positions, not event ids, so expansion belongs to a position in the list
     * rather than to a particular event.
     */
    private val selectedPositions: MutableSet<Int> = mutableSetOf()
    /**
     * Events are matched to entries by id; bind sets each row's toggle from whether a matching
     * entry exists here.
     */
    private val notifications: MutableList<NotificationEvent> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarEventViewHolder {
        val binding = CalendarEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return CalendarEventViewHolder(binding) { position, checked ->
            val event = getItem(position)
            if (!checked) {
                // Removes only the first entry with this id; if there is none, nothing changes.
                notifications.find { it.id == event.id }?.also { notifications.remove(it) }
            } else {
                notifications.add(
                    NotificationEvent(
                        event.id,
                        event.description,
                        event.name,
                        event.date.toString(),
                        event.volatility,
                        event.currency,
                        event.code
                    )
                )
            }
            // The size is taken after the change, so two entries plus one check reports 3.
            onNotificationToggled(event, checked, notifications.size)
        }
    }

    override fun onBindViewHolder(holder: CalendarEventViewHolder, position: Int) {
        // The previous item lets bind decide whether this row starts a new day; position 0 passes
        // null and therefore always gets a header.
        holder.bind(getItem(position), if (position > 0) getItem(position - 1) else null)
    }

    /**
     * Replaces the contents rather than the reference, so the toggle lambdas and bind keep reading
     * the same list object.
     */
    fun setNotifications(notifications: List<NotificationEvent>) {
        this.notifications.clear()
        this.notifications.addAll(notifications)
    }

    inner class CalendarEventViewHolder(
        private val binding: CalendarEventItemBinding,
        private val onToggle: (position: Int, checked: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // bind() later replaces this row listener depending on the event's description
            itemView.setOnClickListener { onRowClicked() }
            // Unlike the row listener, this listener is set once here and never replaced by bind.
            binding.notificationToggle.setOnClickListener { onCheckboxClicked() }
        }

        fun bind(
            event: CalendarEvent,
            previousEvent: CalendarEvent?
        ) {
            // A header is shown on the first row or when the day differs from the row above, so
            // events at 09:00 and 14:00 on one day share a single header over the first.
            if (previousEvent != null) {
                if (! isSameDay(event.date, previousEvent.date)) {
                    showDate(event.date)
                } else {
                    hideDateViews()
                }
            } else {
                showDate(event.date)
            }

            // Expansion is read from the shared set, so a recycled view does not keep the previous
            // row's expanded look.
            updateSelection(selectedPositions.contains(bindingAdapterPosition))
            binding.currencyText.text = event.currency
            binding.nameText.text = event.name
            binding.previousText.text = event.previous
            binding.consensusText.text = event.consensus
            binding.actualText.text = event.actual
            // A currency missing from countryRes falls back to resource id 0.
            binding.countryFlag.setImageResource(CalendarEvent.countryRes[event.currency] ?: 0)
            binding.notificationToggle.isSelected = notifications.any { it.id == event.id }

            // Past events are dimmed to half alpha, and their countdown and toggle are hidden with
            // INVISIBLE, so they still take up layout space.
            if (event.timeLeft > 0) {
                binding.eventContent.alpha = 1f
                binding.timeLeftText.visibility = View.VISIBLE
                binding.timeLeftLabel.visibility = View.VISIBLE
                binding.notificationToggle.visibility = View.VISIBLE
                binding.timeLeftText.text = printTime(event.timeLeft)
            } else {
                binding.eventContent.alpha = 0.5f
                binding.timeLeftText.visibility = View.INVISIBLE
                binding.timeLeftLabel.visibility = View.INVISIBLE
                binding.notificationToggle.visibility = View.INVISIBLE
            }
            binding.timeText.text = printTime(event.date)

            // Volatility 1 and 2 have their own icons; any other value, such as 0 or 3, uses the
            // shared icon.
            binding.volatilityIcon.setImageResource(
                when (event.volatility) {
                    1 -> ResourceIdsDrawable.volatilityLevel1Icon
                    2 -> ResourceIdsDrawable.volatilityLevel2Icon
                    else -> ResourceIdsDrawable.volatilityOtherIcon
                }
            )

            // Either branch replaces the row listener set in init. A blank description also clears
            // activation and hides the description, which overrides the earlier updateSelection
            // call.
            if (event.description.isBlank()) {
                resetItemView()
            } else {
                bindSelectionClick()
            }

            // Lets links inside the HTML description respond to taps.
            binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
            binding.descriptionText.text = event.description.spannedHtml()
        }

        private fun onRowClicked() {
            val pos = bindingAdapterPosition
            // Guards against clicks that arrive while the holder has no adapter position, such as
            // during removal.
            if (pos == RecyclerView.NO_POSITION) return
            val isExpanded = selectedPositions.contains(pos)
            if (isExpanded) selectedPositions.remove(pos)
            else selectedPositions.add(pos)
            updateSelection(isExpanded)
            val event = CalendarEventExpandedEvent()
            val parameters = listOf(
                EventParameter("Mode", OnOffFormatter.getModeValue(isExpanded)),
                EventParameter("Calendar event", getItem(pos).name)
            )
            // The analytics event carries the mode text from OnOffFormatter and the event name.
            sendEvent(event, parameters)
        }

        private fun onCheckboxClicked() {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // The toggle state is flipped first, so the callback receives the new value.
            binding.notificationToggle.isSelected = !binding.notificationToggle.isSelected
            onToggle(bindingAdapterPosition, binding.notificationToggle.isSelected)
        }

        /**
         * Flips this position in the set and then applies the membership after the flip, so the
         * first tap opens the description and the second closes it.
         */
        private fun toggleSelection() {
            val pos = bindingAdapterPosition
            if (selectedPositions.contains(pos)) selectedPositions.remove(pos)
            else selectedPositions.add(pos)
            updateSelection(selectedPositions.contains(pos))
        }

        /**
         * Used for events without a description, which cannot expand.
         */
        private fun resetItemView() {
            itemView.setOnClickListener(null)
            binding.expandIndicator.visibility = View.GONE
            binding.descriptionText.visibility = View.GONE
            itemView.isActivated = false
        }

        private fun bindSelectionClick() {
            itemView.setOnClickListener { toggleSelection() }
            binding.expandIndicator.visibility = View.VISIBLE
        }

        private fun hideDateViews() {
            binding.dateHeader.visibility = View.GONE
            binding.dateDivider.visibility = View.GONE
        }

        /**
         * Activated and selected states on the row and the indicator follow the expansion, and the
         * description is shown only while the row is expanded.
         */
        private fun updateSelection(selected: Boolean) {
            itemView.isActivated = selected
            binding.expandIndicator.isSelected = selected
            binding.descriptionText.visibility = if (selected) View.VISIBLE else View.GONE
        }

        private fun showDate(date: LocalDateTime) {
            binding.dateHeader.setText(isoDate(date))
            val background = binding.dateHeader
            // Today's header gets its own background colour; every other day uses the common one.
            if (isToday(date)) {
                background.setBackgroundColor(ContextCompat.getColor(background.context, ResourceIdsMain.dateTodayBackground))
            } else {
                background.setBackgroundColor(ContextCompat.getColor(background.context, ResourceIdsMain.dateBackground))
            }
            binding.dateHeader.visibility = View.VISIBLE
            binding.dateDivider.visibility = View.VISIBLE
        }
    }

    /**
     * Items match by id and contents by equality, so a changed field on the same id rebinds that
     * row in place instead of replacing it.
     */
    class CalendarEventDiffCallback : DiffUtil.ItemCallback<CalendarEvent>() {
        override fun areItemsTheSame(oldEvent: CalendarEvent, newEvent: CalendarEvent): Boolean =
            oldEvent.id == newEvent.id

        override fun areContentsTheSame(oldEvent: CalendarEvent, newEvent: CalendarEvent): Boolean =
            oldEvent == newEvent
    }
}
