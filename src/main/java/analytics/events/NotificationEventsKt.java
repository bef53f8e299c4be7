/*
 * Builds EventParameter lists from titles. The click list holds two entries, notificationTitle
 * first and then buttonTitle. The close and open lists each hold just the notificationTitle entry.
 */
package analytics.events;

import java.util.List;

import analytics.events2.EventParameter;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class NotificationEventsKt {
    @NotNull
    public static final List<EventParameter> getClickButtonParameters(@NotNull String notificationTitle, @NotNull String buttonTitle) {
        // For example, titles "Promo" and "OK" give notificationTitle/Promo followed by
        // buttonTitle/OK.
        return CollectionsKt.listOf(new EventParameter[]{new EventParameter("notificationTitle", notificationTitle), new EventParameter("buttonTitle", buttonTitle)});
    }

    @NotNull
    public static final List<EventParameter> getCloseNotificationParameters(@NotNull String notificationTitle) {
        return CollectionsKt.listOf(new EventParameter("notificationTitle", notificationTitle));
    }


    @NotNull
    public static final List<EventParameter> getOpenNotificationParameters(@NotNull String notificationTitle) {
        return CollectionsKt.listOf(new EventParameter("notificationTitle", notificationTitle));
    }
}
