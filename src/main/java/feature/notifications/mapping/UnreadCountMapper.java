/*
 * Maps an unread notifications count response to a plain int by returning its unread count
 * unchanged.
 */
package feature.notifications.mapping;

import com.pelmemex.feature.accounts.in_app_notifications.data.api.model.response.UnreadNotificationsCountResponse;

import org.jetbrains.annotations.NotNull;

public abstract class UnreadCountMapper {
    public static final int toDomain(@NotNull UnreadNotificationsCountResponse response) {
        return response.getUnreadCount();
    }
}
