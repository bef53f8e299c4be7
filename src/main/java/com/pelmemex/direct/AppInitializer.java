/*
 * Runs the app's startup steps once the Application exists. The DI container fills the public
 * fields through AppInitializer_MembersInjector, and onInit then calls each dependency in a fixed
 * order. The order is: store the context, observe the process lifecycle, apply the saved colour
 * scheme, tag crash reports with the language, start the push SDK, register the three analytics
 * platforms, fetch the Firebase instance id, init provisioning and session cleanup, observe
 * activities, and finally init startup configs. Each getter returns its field as it stands, so
 * onInit needs injection to be complete first.
 */
package com.pelmemex.direct;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.activitytracker.ActivityTracker;
import analyticskit.AnalyticsKit;
import analyticskit.AnalyticsTracker;
import analyticsplatform.AnalyticsPlatform;
import app.util3.AppContextHolder;
import applifecycle.AppLifecycle;
import com.pelmemex.core.analytics.adapters.Analytics;
import com.pelmemex.core.analytics.data.adapters.FirebaseWrapper;
import com.pelmemex.core.analytics.data.di.AmplitudeQualifier;
import com.pelmemex.core.analytics.data.di.AppsFlyerQualifier;
import com.pelmemex.core.analytics.data.di.FxFirebaseQualifier;
import com.pelmemex.core.common.provider.CrashlyticsProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.core.SessionCleanup;
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourScheme;

import javax.inject.Inject;

import kotlin.Unit;

import app.locale.LanguageSettings;

import org.jetbrains.annotations.NotNull;

import provision.AppProvisionModule;

public final class AppInitializer {
    /**
     * Dagger fills these by direct assignment, so the fields cannot be private.
     */
    @Inject
    public ActivityTracker activityLifecycleObserver;

    /**
     * The qualifier picks one of the three Analytics bindings of the same type. The same pattern
     * applies to appsFlyerAnalytics and fxFirebaseAnalytics.
     */
    @Inject
    @AmplitudeQualifier
    public Analytics amplitudeAnalytics;

    @Inject
    public AppLifecycle appLifecycleObserver;

    @Inject
    public AppStore appStore;

    @Inject
    public AppStartupController appUserConfigs;

    @Inject
    @AppsFlyerQualifier
    public Analytics appsFlyerAnalytics;

    @Inject
    public CrashlyticsProvider crashlyticsProvider;

    @Inject
    public FirebaseWrapper firebaseWrapper;

    @Inject
    @FxFirebaseQualifier
    public Analytics fxFirebaseAnalytics;

    @Inject
    public IterablePushManager iterableSdk;

    @Inject
    public SessionCleanup logoutManager;

    /**
     * The constructor does nothing, so every field is null until the members injector runs after
     * construction.
     */
    @Inject
    public AppInitializer() {}

    public final void onInit(@NotNull Application application) {
        // Stores the application in AppContextHolder before any other step runs.
        AppContextHolder.setAppContext(application);
        registerLifecycleObserver();
        applyNightMode();
        setCrashlyticsLanguage();
        getIterableSdk().init();
        initAnalytics();
        retrieveFirebaseInstanceId();
        AppProvisionModule.init(application);
        getLogoutManager().init();
        // Activity callbacks begin only from this call. Activities created earlier are not
        // reported to the tracker.
        application.registerActivityLifecycleCallbacks(getActivityLifecycleObserver());
        getAppUserConfigs().init();
    }

    private final void applyNightMode() {
        // Reads the string saved under "colour-scheme" and maps it through ColourScheme.from to a
        // scheme whose mode is applied below.
        ColourScheme colourScheme = ColourScheme.Companion.from(getAppStore().getString("colour-scheme"));
        // Sets the night mode for the whole process, so it is in place before activities are
        // created from then on.
        AppCompatDelegate.setDefaultNightMode(colourScheme.getMode());
    }

    private final void setCrashlyticsLanguage() {
        String languageCode = LanguageSettings.INSTANCE.getLegacyLanguageCode();
        getCrashlyticsProvider().setLanguage(languageCode);
    }

    private final void initAnalytics() {
        final AppInitializer appInitializer = this;
        // AnalyticsKit calls this back with its tracker, and the three platforms are added from
        // there.
        AnalyticsKit.analyticsKit(tracker -> registerPlatforms(appInitializer, tracker));
    }

    // Registers the Firebase, AppsFlyer and Amplitude adapters with the analytics tracker.
    private static final Unit registerPlatforms(AppInitializer appInitializer, AnalyticsTracker tracker) {
        tracker.addPlatform(AnalyticsPlatform.FIREBASE, appInitializer.getFxFirebaseAnalytics());
        tracker.addPlatform(AnalyticsPlatform.APPSFLYER, appInitializer.getAppsFlyerAnalytics());
        tracker.addPlatform(AnalyticsPlatform.AMPLITUDE, appInitializer.getAmplitudeAnalytics());
        // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    private final void retrieveFirebaseInstanceId() {
        getFirebaseWrapper().retrieveFirebaseAppInstanceId();
    }

    private final void registerLifecycleObserver() {
        // The observer is attached to the process-wide lifecycle, which follows the app as a whole
        // rather than any single activity.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(getAppLifecycleObserver());
    }

    @NotNull
    public final IterablePushManager getIterableSdk() {
        // Returns the injected field, which is null if injection has not run yet. The getters
        // below follow the same pattern.
        IterablePushManager iterablePushManager = this.iterableSdk;
        if (iterablePushManager != null) {
            return iterablePushManager;
        }
        return null;
    }

    @NotNull
    public final Analytics getFxFirebaseAnalytics() {
        Analytics analytics = this.fxFirebaseAnalytics;
        if (analytics != null) {
            return analytics;
        }
        return null;
    }

    @NotNull
    public final Analytics getAppsFlyerAnalytics() {
        Analytics analytics = this.appsFlyerAnalytics;
        if (analytics != null) {
            return analytics;
        }
        return null;
    }

    @NotNull
    public final Analytics getAmplitudeAnalytics() {
        Analytics analytics = this.amplitudeAnalytics;
        if (analytics != null) {
            return analytics;
        }
        return null;
    }

    @NotNull
    public final FirebaseWrapper getFirebaseWrapper() {
        FirebaseWrapper firebaseWrapper = this.firebaseWrapper;
        if (firebaseWrapper != null) {
            return firebaseWrapper;
        }
        return null;
    }

    @NotNull
    public final AppLifecycle getAppLifecycleObserver() {
        AppLifecycle appLifecycle = this.appLifecycleObserver;
        if (appLifecycle != null) {
            return appLifecycle;
        }
        return null;
    }

    @NotNull
    public final SessionCleanup getLogoutManager() {
        SessionCleanup sessionCleanup = this.logoutManager;
        if (sessionCleanup != null) {
            return sessionCleanup;
        }
        return null;
    }

    @NotNull
    public final CrashlyticsProvider getCrashlyticsProvider() {
        CrashlyticsProvider crashlyticsProvider = this.crashlyticsProvider;
        if (crashlyticsProvider != null) {
            return crashlyticsProvider;
        }
        return null;
    }

    @NotNull
    public final AppStartupController getAppUserConfigs() {
        AppStartupController appStartupController = this.appUserConfigs;
        // onInit calls init on this as its last step, after activity callbacks are registered.
        if (appStartupController != null) {
            return appStartupController;
        }
        return null;
    }

    @NotNull
    public final AppStore getAppStore() {
        AppStore appStore = this.appStore;
        if (appStore != null) {
            return appStore;
        }
        return null;
    }

    @NotNull
    public final ActivityTracker getActivityLifecycleObserver() {
        ActivityTracker activityTracker = this.activityLifecycleObserver;
        if (activityTracker != null) {
            return activityTracker;
        }
        return null;
    }
}
