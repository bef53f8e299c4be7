/*
 * Serializable record of one notification event; description is private, so outside code cannot
 * read it, though serialization, equality and toString still include it.
 */
package com.pelmemex.direct.feature.user.notification_event.domain

import kotlinx.serialization.Serializable

@Serializable
data class NotificationEvent(
    val id: String,
    private val description: String,
    val name: String,
    val date: String,
    val volatility: Int,
    val currency: String,
    val code: String,
)
