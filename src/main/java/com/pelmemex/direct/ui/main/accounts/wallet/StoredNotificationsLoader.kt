/*
 * Loads stored notifications from the view model's repository, returning an empty list when the
 * outcome fails or holds null, so banner parameters receive a list.
 */
package com.pelmemex.direct.ui.main.accounts.wallet

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.accounts.stored_notifications.domain.model.StoredNotification

internal class StoredNotificationsLoader(
    private val model: WalletViewModel
) {
    suspend operator fun invoke(): List<StoredNotification> {
        val outcome = model.storedNotificationRepository.getStoredNotifications()
        val notifications = if (outcome is Outcome.Success) outcome.data else null
        return notifications ?: emptyList()
    }
}
