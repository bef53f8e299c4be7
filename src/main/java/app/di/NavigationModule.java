/*
 * Builds one Cicerone navigation instance and exposes its router and navigator holder. All three
 * are @Singleton, so the router and holder come from the same Cicerone, whose router is a
 * ScreenKeyResolver holding the ActivityTracker.
 */
package app.di;

import app.activitytracker.ActivityTracker;
import app.screen.ScreenKeyResolver;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Provides;

import javax.inject.Singleton;

import com.github.terrakok.cicerone.Cicerone;

import org.jetbrains.annotations.NotNull;

public final class NavigationModule {
    @Singleton
    @Provides
    @NotNull
    public final Cicerone provideCicerone$Direct_4_67_1_prodGlobalRelease(@NotNull ActivityTracker activityLifecycleObserver) {
        return Cicerone.Companion.create(new ScreenKeyResolver(activityLifecycleObserver));
    }

    @Singleton
    @Provides
    @NotNull
    public final ScreenKeyResolver provideCiceroneRouter$Direct_4_67_1_prodGlobalRelease(@NotNull Cicerone cicerone) {
        // The cast holds because provideCicerone passes a ScreenKeyResolver as the router. A
        // Cicerone built with another router type would throw ClassCastException here.
        return (ScreenKeyResolver) cicerone.getRouter();
    }

    @Singleton
    @Provides
    @NotNull
    public final NavigatorHolder provideNavigatorHolder$Direct_4_67_1_prodGlobalRelease(@NotNull Cicerone cicerone) {
        return cicerone.getNavigatorHolder();
    }
}
