/*
 * Searches a list of stored notifications for an unread BankProPromo entry; the class holds no
 * state, and invoke does all the work.
 */
package app.notifications;

import com.pelmemex.feature.accounts.stored_notifications.domain.model.StoredNotification;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BankProPromoNotificationFinder {

    @Inject
    public BankProPromoNotificationFinder() {
    }

    @Nullable
    public StoredNotification invoke(@NotNull List<StoredNotification> notifications) {
        // The stream keeps list order, so the earliest unread promo wins. An empty list, or one
        // holding only read promos, gives null.
        return notifications.stream()
            .filter(notification -> notification.getType() == StoredNotification.Type.BankProPromo)
            .filter(notification -> !notification.isRead())
            .findFirst()
            .orElse(null);
    }
}
