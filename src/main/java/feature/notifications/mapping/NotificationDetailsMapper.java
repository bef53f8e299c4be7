/*
 * Converts a notification details API response into the domain InAppNotificationDetails. It copies
 * the ID, subject and body, and rebuilds the optional button from its label and mobile link.
 */
package feature.notifications.mapping;

import com.pelmemex.feature.accounts.in_app_notifications.data.api.model.response.NotificationDetailsResponse;
import com.pelmemex.feature.accounts.in_app_notifications.domain.model.InAppNotificationDetails;

import org.jetbrains.annotations.NotNull;

public abstract class NotificationDetailsMapper {
    @NotNull
    public static final InAppNotificationDetails toDomain(@NotNull NotificationDetailsResponse response) {
        InAppNotificationDetails.Button button;
        String notificationId = response.getNotificationId();
        String subject = response.getNotification().getSubject();
        String body = response.getNotification().getBody();
        NotificationDetailsResponse.Details.Button it = response.getNotification().getButton();
        // A missing button in the response yields a null button in the domain object rather than
        // an error.
        if (it != null) {
            button = new InAppNotificationDetails.Button(it.getLabel(), it.getButtonLinkMobile());
        } else {
            button = null;
        }
        return new InAppNotificationDetails(notificationId, subject, body, button);
    }
}
