/*
 * Shows the calendar notifications from CalendarNotificationsViewModel in a list, and tapping a
 * row's control asks the view model to remove that item. bind observes the notifications, submits
 * each update to the adapter and shows view c only while the list is empty. Loading and failure
 * states go to the base fragment's handlers. initViews attaches the adapter to list d, and
 * onDestroyView detaches it before the base teardown runs.
 */
package app.calendar.di

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.binding.ScreenCalendarNotificationsBinding
import app.ui.failure
import app.ui.observe
import view.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.ui.main.calendar.notifications.CalendarNotificationsViewModel

class CalendarNotificationsFragment : BaseFragment(ResourceIds2.layoutCalendarNotifications) {
    private val binding by viewBinding(
        { fragment: Fragment -> ScreenCalendarNotificationsBinding.bind(fragment.requireView()) },
        emptyVbCallback(),
    )

    private val viewModel: CalendarNotificationsViewModel by viewModels()

    /**
     * Created once for the fragment instance, so it outlives each view and is reused when the view
     * is recreated.
     */
    private val adapter by lazy {
        NotificationAdapter { item ->
            viewModel.removeNotification(item)
        }
    }

    override fun bind() {
        // Показываем уведомления
        observe(viewModel.getNotifications()) { items ->
            adapter.submitList(items)
            binding.c.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }

        // Загрузка
        loading(viewModel.loading)

        // Ошибки
        failure(viewModel.failure) { failure ->
            handleFailure(failure)
        }
    }

    override fun initViews(view: View) =
        with(binding) {
            d.adapter = adapter
        }

    override fun onDestroyView() {
        // Detaching lets the destroyed RecyclerView be released while this longer-lived adapter is
        // kept.
        binding.d.adapter = null
        super.onDestroyView()
    }
}
