/*
 * Declares the domain contract for loading stored notifications and marking them read by id, each
 * suspending and returning an Outcome.
 */
package com.pelmemex.feature.accounts.stored_notifications.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.accounts.stored_notifications.domain.model.StoredNotification

interface StoredNotificationsRepository {
  suspend fun getStoredNotifications(): Outcome<List<StoredNotification>, Exception>
  suspend fun markStoredNotificationsAsRead(id: String): Outcome<Unit, Exception>
}
