/*
 * Stand-in server, in-app notifications group: the user's notifications inbox (InAppNotificationService): pages
 * of the list, newest first, the unread count, one notification's details, and marking one or all as read.
 */
package stubserver

private fun Notification.status() = if (read) "read" else "unread"

private fun Notification.severity() = if (type == "system") "actionRequired" else "info"

fun Routes.notifications() {
    on("GET", "/api/v1/inapp-notifications") { req, _ ->
        val user = req.user ?: return@on error(401, "UNAUTHORIZED")
        val limit = req.query["limit"]?.toIntOrNull() ?: 20
        val offset = req.query["offset"]?.toIntOrNull() ?: 0
        val page = user.notifications.sortedByDescending { it.createdAt }.drop(offset).take(limit)
        ok(mapOf("notifications" to page.map {
            mapOf("id" to "${it.id}", "dateSent" to iso(it.createdAt), "channel" to "inApp", "inAppType" to "simple",
                "notificationType" to it.type, "severity" to it.severity(), "notificationStatus" to it.status(),
                "subject" to it.title, "preview" to it.body.take(40))
        }))
    }
    on("GET", "/api/v1/inapp-notifications/unread-count") { req, _ ->
        val user = req.user ?: return@on error(401, "UNAUTHORIZED")
        ok(mapOf("status" to "ok", "unreadCount" to user.notifications.count { !it.read }))
    }
    on("PUT", "/api/v1/inapp-notifications/readAll") { req, _ ->
        val user = req.user ?: return@on error(401, "UNAUTHORIZED")
        user.notifications.forEach { it.read = true }
        ok(mapOf("status" to "ok"))
    }
    on("GET", "/api/v1/inapp-notifications/([^/]+)") { req, match ->
        val user = req.user ?: return@on error(401, "UNAUTHORIZED")
        val note = user.notifications.firstOrNull { "${it.id}" == match.groupValues[1] }
            ?: return@on error(404, "NOTIFICATION_NOT_FOUND", "Notification not found")
        ok(mapOf("status" to "ok", "notificationId" to "${note.id}", "dateSent" to iso(note.createdAt), "channel" to "inApp",
            "inAppType" to "simple", "notificationType" to note.type, "severity" to note.severity(),
            "notificationStatus" to note.status(), "notification" to mapOf("subject" to note.title, "body" to note.body, "button" to null)))
    }
    on("PUT", "/api/v1/inapp-notifications/([^/]+)/read") { req, match ->
        val user = req.user ?: return@on error(401, "UNAUTHORIZED")
        val note = user.notifications.firstOrNull { "${it.id}" == match.groupValues[1] }
            ?: return@on error(404, "NOTIFICATION_NOT_FOUND", "Notification not found")
        note.read = true
        ok(mapOf("status" to "ok"))
    }
}
