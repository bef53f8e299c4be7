/*
 * Models the rows of the notifications list as a closed set, so exhaustive when expressions need
 * only two branches: a Notification entry, or a Separator that carries nothing but a date. Each
 * type has a mock sample, and each mock calls LocalDateTime.now() once, when its companion is
 * first initialized, so the timestamp stays fixed afterwards.
 */
package com.pelmemex.feature.accounts.in_app_notifications.domain.model

import java.time.LocalDateTime

sealed interface InAppNotificationItem {

    data class Notification(
        val id: String,
        val title: String,
        val description: String,
        val detailsType: DetailsType,
        val createdDate: LocalDateTime,
        val isRead: Boolean,
    ) : InAppNotificationItem {

        enum class DetailsType {
            Simple,
            Banner,
            Unknown
        }

        companion object {

            val mock = Notification(
                id = "1",
                title = "\ud83d\udcc8 Your Standard account is ready!",
                description = "Welcome to the World\u2019s #1 broker!",
                detailsType = DetailsType.Simple,
                createdDate = LocalDateTime.now(),
                isRead = false,
            )

        }
    }

    data class Separator(val createdDate: LocalDateTime) : InAppNotificationItem {

        companion object {

            val mock = Separator(createdDate = LocalDateTime.now())

        }

    }

}
