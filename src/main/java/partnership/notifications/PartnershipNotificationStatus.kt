package partnership.notifications

import com.pelmemex.feature.accounts.stored_notifications.domain.model.StoredNotification
import javax.inject.Inject

class PartnershipNotificationStatus @Inject constructor() {

    /**
     * First: whether the partnership pop-up is shown, i.e. an unread notification of a trading
     * account created with a partnership exists. Second: that notification's id, empty when none.
     */
    operator fun invoke(notifications: List<StoredNotification>): Pair<Boolean, String> {
        val notification = notifications.firstOrNull {
            it.type == StoredNotification.Type.TradingAccountWithPartnershipCreated && !it.isRead
        }
        return (notification != null) to notification?.id.orEmpty()
    }
}
