package com.pelmemex.feature.accounts.in_app_notifications.di;

import paging.ColumnMeasurePolicies;

import app.notifications2.InAppNotificationRepository2;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import notifications.mediator.NotificationsRemoteMediator;

public abstract class InAppNotificationPagerProvider implements Factory<ColumnMeasurePolicies> {
    /**
     * Returns the ColumnMeasurePolicies that InAppNotificationModule builds from the remote
     * mediator and repository. The module result goes through checkNotNullFromProvides before it
     * is handed out.
     */
    public static ColumnMeasurePolicies providePager(NotificationsRemoteMediator notificationsRemoteMediator, InAppNotificationRepository2 inAppNotificationRepository) {
        return Preconditions.checkNotNullFromProvides(InAppNotificationModule.INSTANCE.providePager(notificationsRemoteMediator, inAppNotificationRepository));
    }
}
