/*
 * Exposes a static provider that gets a Pager from InAppNotificationModule.Companion, built from
 * the notifications remote mediator and the in-app notification repository, and rejects a null
 * result through Dagger's provides check.
 */
package com.pelmemex.feature.accounts.in_app_notifications.di;

import androidx.paging.Pager;

import app.notifications2.InAppNotificationRepository2;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import notifications.mediator.NotificationsRemoteMediator;

public abstract class InAppNotificationPagerProvider implements Factory<Pager> {
    public static Pager providePager(NotificationsRemoteMediator notificationsRemoteMediator, InAppNotificationRepository2 inAppNotificationRepository) {
        return Preconditions.checkNotNullFromProvides(InAppNotificationModule.Companion.providePager(notificationsRemoteMediator, inAppNotificationRepository));
    }
}
