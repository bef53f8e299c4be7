/*
 * Repository over InAppNotificationDao. The count and paging calls pass straight through. The
 * write methods are suspend functions in compiled form: they return COROUTINE_SUSPENDED when the
 * DAO suspends and Unit otherwise. saveNotifications uses the replace flag to choose which DAO
 * write to call.
 */
package app.notifications2;

import androidx.paging.PagingSource;

import com.pelmemex.feature.accounts.in_app_notifications.data.db.InAppNotificationDao;

import app.notification.InAppNotificationEntity;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InAppNotificationRepository2 {
    private final InAppNotificationDao dao;

    @Inject
    public InAppNotificationRepository2(@NotNull InAppNotificationDao dao) {
        this.dao = dao;
    }

    @Nullable
    public final Object getNotificationsCount(@NotNull Continuation<? super Integer> completion) {
        return this.dao.getNotificationsCount(completion);
    }

    @NotNull
    public final PagingSource getNotifications() {
        return this.dao.getNotifications();
    }

    @Nullable
    public final Object saveNotifications(@NotNull List<InAppNotificationEntity> notifications, boolean replace, @NotNull Continuation<? super Unit> completion) {
        Object result;
        // When replace is true the DAO's clearAndAdd is called with the list; otherwise addAll is
        // called.
        if (replace) {
            result = this.dao.clearAndAdd(notifications, completion);
            // Passing the suspend marker back lets the caller's coroutine resume later; any other
            // return means the DAO has finished, and Unit is returned in place of the DAO's value.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            result = this.dao.addAll(notifications, completion);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    @Nullable
    public final Object markAsRead(@NotNull String id, @NotNull Continuation<? super Unit> completion) {
        Object markAsRead = this.dao.markAsRead(id, completion);
        // Same pattern as the save path: the suspension marker is passed through, and otherwise
        // Unit is returned.
        return markAsRead == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? markAsRead : Unit.INSTANCE;
    }

    @Nullable
    public final Object markAllAsRead(@NotNull Continuation<? super Unit> completion) {
        Object markAllAsRead = this.dao.markAllAsRead(completion);
        return markAllAsRead == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? markAllAsRead : Unit.INSTANCE;
    }

    @Nullable
    public final Object clearAllNotifications(@NotNull Continuation<? super Unit> completion) {
        Object clearAll = this.dao.clearAll(completion);
        return clearAll == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? clearAll : Unit.INSTANCE;
    }
}
