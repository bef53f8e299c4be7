/*
 * Renders NotificationEvent items as rows showing code, name, country image, event time, a
 * countdown and a volatility icon. Tapping view i passes that row's event to the callback given at
 * construction. ListAdapter diffs each submitted list with DiffCallback. A holder reports only an
 * adapter position, and the adapter resolves it to an item, skipping positions no longer in the
 * current list.
 */
package app.calendar.di

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.datetime.printTime
import app.resources2.ResourceIdsDrawable
import app.ui.binding.NotificationItemBinding
import app.util3.toDate
import com.pelmemex.direct.data.CalendarEvent
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEvent
import java.util.Date

/**
 * Адаптер для RecyclerView уведомлений календаря
 */
class NotificationAdapter(
    private val onItemClick: (NotificationEvent) -> Unit,
) : ListAdapter<NotificationEvent, NotificationAdapter.NotificationViewHolder>(DiffCallback()) {
    // Возвращает null для позиции вне списка
    override fun getItem(position: Int): NotificationEvent? = currentList.getOrNull(position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = NotificationItemBinding.inflate(inflater, parent, false)
        // The item is looked up at click time instead of being captured at bind time, so a
        // recycled holder always reports the item it currently shows.
        return NotificationViewHolder(binding) { position ->
            val item = getItem(position)
            if (item != null) {
                onItemClick(item)
            }
        }
    }

    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    class NotificationViewHolder(
        private val binding: NotificationItemBinding,
        private val onClick: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.i.setOnClickListener {
                // While a holder is being removed this position can be RecyclerView.NO_POSITION
                // (-1); getItem(-1) then returns null and the click is dropped.
                onClick(bindingAdapterPosition)
            }
        }

        fun bind(item: NotificationEvent) {
            // Основная информация 
            binding.j.text = item.code
            binding.e.text = item.name

            // Currencies with no entry in countryRes fall back to resource id 0.
            binding.g.setImageResource(
                CalendarEvent.countryRes.get(item.currency)
                    ?: 0
            )

            // Время и обратный отсчет
            val eventDate = toDate(item.date, "yyyy-MM-dd'T'HH:mm")
            // When toDate yields null the time becomes 0, so diffMs is negative and the row is
            // drawn as a past event.
            val eventTime = eventDate?.time ?: 0L
            // Computed only when the row is bound, so the countdown does not advance until the row
            // is bound again.
            val diffMs = eventTime - Date().time

            if (diffMs > 0) {
                binding.h.alpha = 1f
                binding.l.visibility = View.VISIBLE
                binding.m.visibility = View.VISIBLE
                binding.i.visibility = View.VISIBLE
                binding.l.text = formatCountdown(diffMs)
            } else {
                // Past events are dimmed to half opacity; INVISIBLE rather than GONE keeps their
                // space, so row layout stays the same.
                binding.h.alpha = 0.5f
                binding.l.visibility = View.INVISIBLE
                binding.m.visibility = View.INVISIBLE
                binding.i.visibility = View.INVISIBLE
            }

            // An unparsed date sets the text to null, clearing any time left from a recycled row.
            binding.c.text = eventDate?.let { printTime(it) }

            // Иконка волатильности события
            val impactIcon =
                when (item.volatility) {
                    // Only 1 and 2 have their own icons; any other value, including 0, gets
                    // volatility3.
                    1 -> ResourceIdsDrawable.volatility1
                    2 -> ResourceIdsDrawable.volatility2
                    else -> ResourceIdsDrawable.volatility3
                }
            binding.k.setImageResource(impactIcon)
        }

        /**
         * Форматирует обратный отсчет в виде HH:MM
         */
        private fun formatCountdown(ms: Long): String {
            // For example, 9,000,000 ms gives 2 hours and 150 % 60 = 30 minutes, so "02:30". Hours
            // do not wrap at 24, so 100,000,000 ms gives "27:46", and leftover seconds are
            // dropped.
            val hours = ms / (1000 * 60 * 60)
            val minutes = (ms / (1000 * 60)) % 60
            return String.format("%02d:%02d", hours, minutes)
        }
    }

    /**
     * Rows are matched by id, and a matched row is redrawn only when the two events are not equal
     * by ==.
     */
    class DiffCallback : DiffUtil.ItemCallback<NotificationEvent>() {
        override fun areItemsTheSame(
            oldItem: NotificationEvent,
            newItem: NotificationEvent,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: NotificationEvent,
            newItem: NotificationEvent,
        ): Boolean = oldItem == newItem
    }
}
