/*
 * Dagger module that supplies a NotificationManagerCompat wrapping the application context, scoped
 * as a singleton. The provider is static, so NotificationManagerFactory calls it directly, and the
 * private constructor leaves the instance field as the only object.
 */
package app.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class NotificationModule {

    public static final NotificationModule instance = new NotificationModule();

    private NotificationModule() {
    }

    @Provides
    @Singleton
    @JvmStatic
    @NotNull
    public static final NotificationManagerCompat notificationManager(@ApplicationContext @NotNull Context context) {
        return NotificationManagerCompat.from(context);
    }
}
