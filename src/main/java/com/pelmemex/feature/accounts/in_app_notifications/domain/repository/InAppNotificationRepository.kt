/*
 * Declares the data contract for in-app notifications: a paged stream of notifications plus
 * suspend calls that load one notification's details, count unread items and mark one or all as
 * read. Each call returns an Outcome holding either the value or a remote error wrapping a generic
 * error.
 */
package com.pelmemex.feature.accounts.in_app_notifications.domain.repository

import androidx.paging.PagingData

import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.GenericError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.accounts.in_app_notifications.domain.model.InAppNotificationDetails
import com.pelmemex.feature.accounts.in_app_notifications.domain.model.InAppNotificationItem

import kotlinx.coroutines.flow.Flow

interface InAppNotificationRepository : Clearable {
    /**
     * The stream is typed to the Notification variant only, so other InAppNotificationItem kinds
     * never appear in it.
     */
    val notifications: Flow<PagingData<InAppNotificationItem.Notification>>

    suspend fun getNotificationDetails(
        id: String,
    ): Outcome<InAppNotificationDetails, RemoteError<GenericError>>

    suspend fun getUnreadNotificationsCount(): Outcome<Int, RemoteError<GenericError>>
    suspend fun markAllAsRead(): Outcome<Unit, RemoteError<GenericError>>
    suspend fun markAsRead(id: String): Outcome<Unit, RemoteError<GenericError>>
}
