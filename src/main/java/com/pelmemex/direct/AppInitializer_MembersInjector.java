/*
 * Static helpers that each assign one AppInitializer field directly. InjectedFieldSignature names
 * the target field. The three Analytics injectors carry the same qualifier as their field, so each
 * receives its own binding. The calls do not depend on each other, and calling one again replaces
 * the value it stored earlier.
 */
package com.pelmemex.direct;

import app.activitytracker.ActivityTracker;

import applifecycle.AppLifecycle;

import com.pelmemex.core.analytics.adapters.Analytics;
import com.pelmemex.core.analytics.data.adapters.FirebaseWrapper;
import com.pelmemex.core.analytics.data.di.AmplitudeQualifier;
import com.pelmemex.core.analytics.data.di.AppsFlyerQualifier;
import com.pelmemex.core.analytics.data.di.FxFirebaseQualifier;
import com.pelmemex.core.common.provider.CrashlyticsProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.core.SessionCleanup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class AppInitializer_MembersInjector implements MembersInjector<AppInitializer> {
  @InjectedFieldSignature("com.pelmemex.direct.AppInitializer.iterableSdk")
  public static void injectIterableSdk(AppInitializer instance,
      IterablePushManager iterableSdk) {
    // Stores the argument as given, with no null check. Every injector here does the same.
    instance.iterableSdk = iterableSdk;
  }

  @AmplitudeQualifier
  @InjectedFieldSignature("com.pelmemex.direct.AppInitializer.amplitudeAnalytics")
  public static void injectAmplitudeAnalytics(AppInitializer instance,
      Analytics amplitudeAnalytics) {
    // Matches the @AmplitudeQualifier on the field, so only the Amplitude binding reaches it.
    instance.amplitudeAnalytics = amplitudeAnalytics;
  }

  @InjectedFieldSignature("com.pelmemex.direct.AppInitializer.firebaseWrapper")
  public static void injectFirebaseWrapper(AppInitializer instance,
      FirebaseWrapper firebaseWrapper) {
    instance.firebaseWrapper = firebaseWrapper;
  }

  @InjectedFieldSignature("com.pelmemex.direct.AppInitializer.logoutManager")
  public static void injectLogoutManager(AppInitializer instance, SessionCleanup logoutManager) {
    // SessionCleanup is the type of the field named logoutManager. onInit calls init on it.
    instance.logoutManager = logoutManager;
  }

  @InjectedFieldSignature("com.pelmemex.direct.AppInitializer.appLifecycleObserver")
  public static void injectAppLifecycleObserver(AppInitializer instance,
      AppLifecycle appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  @InjectedFieldSignature("com.pelmemex.direct.AppInitializer.appStore")
  public static void injectAppStore(AppInitializer instance, AppStore appStore) {
    instance.appStore = appStore;
  }

  @InjectedFieldSignature("com.pelmemex.direct.AppInitializer.activityLifecycleObserver")
  public static void injectActivityLifecycleObserver(AppInitializer instance,
      ActivityTracker activityLifecycleObserver) {
    // onInit later passes this to registerActivityLifecycleCallbacks.
    instance.activityLifecycleObserver = activityLifecycleObserver;
  }

  @InjectedFieldSignature("com.pelmemex.direct.AppInitializer.appUserConfigs")
  public static void injectAppUserConfigs(AppInitializer instance,
      AppStartupController appUserConfigs) {
    // The field is named appUserConfigs but has type AppStartupController.
    instance.appUserConfigs = appUserConfigs;
  }

  @FxFirebaseQualifier
  @InjectedFieldSignature("com.pelmemex.direct.AppInitializer.fxFirebaseAnalytics")
  public static void injectFxFirebaseAnalytics(AppInitializer instance,
      Analytics fxFirebaseAnalytics) {
    // Matches @FxFirebaseQualifier. registerPlatforms adds this value as the FIREBASE platform.
    instance.fxFirebaseAnalytics = fxFirebaseAnalytics;
  }

  @AppsFlyerQualifier
  @InjectedFieldSignature("com.pelmemex.direct.AppInitializer.appsFlyerAnalytics")
  public static void injectAppsFlyerAnalytics(AppInitializer instance,
      Analytics appsFlyerAnalytics) {
    // Matches @AppsFlyerQualifier and is added as the APPSFLYER platform.
    instance.appsFlyerAnalytics = appsFlyerAnalytics;
  }

  @InjectedFieldSignature("com.pelmemex.direct.AppInitializer.crashlyticsProvider")
  public static void injectCrashlyticsProvider(AppInitializer instance,
      CrashlyticsProvider crashlyticsProvider) {
    // setCrashlyticsLanguage reads this during onInit.
    instance.crashlyticsProvider = crashlyticsProvider;
  }
}
