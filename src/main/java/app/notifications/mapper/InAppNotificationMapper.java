/*
 * Converts in-app notification domain items into UI models. A notification gets its created time
 * formatted with the view model's shared time formatter. A date separator gets a label that wraps
 * the formatted date in a "today" or "yesterday" string resource when the date matches one of
 * those days. Both methods are static and keep no state, and only the separator needs a
 * ResourceProvider.
 */
package app.notifications.mapper;

import app.resources2.ResourceIds;

import com.pelmemex.core.common.provider.ResourceProvider;
import com.pelmemex.feature.accounts.in_app_notifications.domain.model.InAppNotificationItem;
import com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotificationsViewModel;
import com.pelmemex.feature.accounts.in_app_notifications.presentation.model.InAppNotificationItemUi;

import app.datetime.DateTimeUtilsKt;

import org.jetbrains.annotations.NotNull;

public abstract class InAppNotificationMapper {

    @NotNull
    public static final InAppNotificationItemUi.Notification toUi(
            @NotNull InAppNotificationItem.Notification notification
    ) {
        return new InAppNotificationItemUi.Notification(
                notification.getId(),
                notification.getTitle(),
                notification.getDescription(),
                notification.getDetailsType(),
                notification.getCreatedDate().format(InAppNotificationsViewModel.Companion.getCreatedTimeFormatter()),
                notification.isRead()
        );
    }

    @NotNull
    public static final InAppNotificationItemUi.Separator toUi(
            @NotNull InAppNotificationItem.Separator separator,
            @NotNull ResourceProvider resourceProvider
    ) {
        // The date is formatted once up front because every branch below uses it, either as the
        // argument to a resource string or as the whole label.
        String createdDateIsoFormatted = separator.getCreatedDate().format(InAppNotificationsViewModel.Companion.getCreatedDateFormatter());
        StringBuilder createdDate = new StringBuilder();
        // Today is checked before yesterday, and a date that is neither falls through to the plain
        // formatted date with no resource wrapping.
        if (DateTimeUtilsKt.isToday(separator.getCreatedDate())) {
            createdDate.append(resourceProvider.getString(ResourceIds.todayDate, createdDateIsoFormatted));
        } else if (DateTimeUtilsKt.isYesterday(separator.getCreatedDate())) {
            createdDate.append(resourceProvider.getString(ResourceIds.yesterdayDate, createdDateIsoFormatted));
        } else {
            createdDate.append(createdDateIsoFormatted);
        }
        // The builder always holds exactly one appended piece, so the label is that single string.
        return new InAppNotificationItemUi.Separator(createdDate.toString());
    }

}
