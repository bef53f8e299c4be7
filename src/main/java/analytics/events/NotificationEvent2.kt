/*
 * Declares the notification-screen analytics events as singleton objects, each carrying only an
 * Amplitude name; because the base name is null, their Firebase and AppsFlyer names stay null.
 */
package analytics.events

/**
 * Every object passes null to the base, so all of them hash to 0 and share the same base name.
 * They still differ under equals only because the inherited check compares runtime classes.
 */
sealed class NotificationEvent2: FxEvent(null) {
    object OpenNotification : NotificationEvent2() {
        /**
         * The text is kept in a private field and exposed only through the Amplitude override.
         */
        private val message = "Notifications: open notification"
        override val amplitude = message
    }

    object CloseNotification : NotificationEvent2() {
        private val message = "Notifications: close notification"
        override val amplitude = message
    }

    object ClickNotificationButton :NotificationEvent2() {
        private val message = "Notifications: click notification button"
        override val amplitude = message
    }

    object OpenPageNotification :NotificationEvent2() {
        private val message = "Notifications: open page"
        override val amplitude = message
    }

    object MarkAllReadNotification :NotificationEvent2() {
        private val message = "Notifications: mark all as read"
        override val amplitude = message
    }

    object LoadingErrorNotification : NotificationEvent2() {
        private val message = "Notifications: loading error"
        override val amplitude = message
    }
}
