package notification.state

import com.pelmemex.core.presentation.component.Component

/**
 * Model state holding the id of the stored notification.
 */
internal data class StoredNotificationState(
    val storedNotificationId: String
): Component.ModelState {
    /**
     * Prints under the ModelState label instead of the data class name, with the single id field.
     */
    override fun toString(): String = "ModelState(storedNotificationId=$storedNotificationId)"
}
