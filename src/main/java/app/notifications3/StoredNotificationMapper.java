/*
 * Converts stored notifications from a query result into domain StoredNotification objects,
 * exposed as one shared Function1 through the getter. The mapping first drops null entries. It
 * then builds each domain object from the id, a type chosen by matching the type string, and the
 * read flag, keeping the input order.
 */
package app.notifications3;

import com.pelmemex.feature.accounts.stored_notifications.data.StoredNotificationsQuery;
import com.pelmemex.feature.accounts.stored_notifications.domain.model.StoredNotification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class StoredNotificationMapper {
    /**
     * The function is created once when the class loads, so every caller of the getter receives
     * the same object.
     */
    private static final Function1<List<StoredNotificationsQuery.StoredNotification>, List<StoredNotification>> storedNotificationsMapper = (list) -> StoredNotificationMapper.mapToDomain(list);

    private static final List<StoredNotification> mapToDomain(List<StoredNotificationsQuery.StoredNotification> storedNotifications) {
        // Filter nullable data
        storedNotifications = CollectionsKt.filterNotNull(storedNotifications);

        Iterable<StoredNotificationsQuery.StoredNotification> notifications = storedNotifications;
        // The starting capacity is the list size when it is known, otherwise 10, and it affects
        // only the initial allocation.
        Collection<StoredNotification> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));

        Iterator<StoredNotificationsQuery.StoredNotification> iterator = notifications.iterator();
        while(iterator.hasNext()) {
            StoredNotificationsQuery.StoredNotification notification = iterator.next();

            String id = notification.getId();
            StoredNotification.Type type;
            // Matching uses exact, case-sensitive string equality. Any string not listed here,
            // such as "AccountVerified" with a capital A, maps to Type.Unknown instead of failing.
            switch(notification.getType()) {
                case "pendingReferee":
                    type = StoredNotification.Type.PendingReferee;
                    break;
                case "newEligibleReferrer":
                    type = StoredNotification.Type.NewEligibleReferrer;
                    break;
                case "eligibleToParticipateInReferralProgram":
                    type = StoredNotification.Type.EligibleToParticipateInReferralProgram;
                    break;
                case "referrerBonus":
                    type = StoredNotification.Type.ReferrerBonus;
                    break;
                case "refereeDidNotFulfillTheConditions":
                    type = StoredNotification.Type.RefereeDidNotFulfillTheConditions;
                    break;
                case "accountVerified":
                    type = StoredNotification.Type.AccountVerified;
                    break;
                case "depositLimit":
                    type = StoredNotification.Type.DepositLimit;
                    break;
                case "tradingAccountWithPartnershipCreated":
                    type = StoredNotification.Type.TradingAccountWithPartnershipCreated;
                    break;
                case "depositLessLimit":
                    type = StoredNotification.Type.DepositLessLimit;
                    break;
                case "bankProPromo":
                    type = StoredNotification.Type.BankProPromo;
                    break;
                default:
                    type = StoredNotification.Type.Unknown;
                    break;
            }

            boolean read = notification.getRead();
            StoredNotification storedNotification = new StoredNotification(id, type, read);

            destination.add(storedNotification);
        }

        // The cast holds because destination was created as an ArrayList, which is a List.
        return (List<StoredNotification>) destination;
    }

    @NotNull
    public static final Function1<List<StoredNotificationsQuery.StoredNotification>, List<StoredNotification>> getStoredNotificationsToDomainMapper() {
        return storedNotificationsMapper;
    }
}
