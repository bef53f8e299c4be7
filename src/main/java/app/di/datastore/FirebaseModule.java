/*
 * Wires Firebase-backed services into the Dagger graph. One FirebaseWrapperImpl, built from
 * AppStore and FirebaseAnalytics.getInstance(context), is bound both as itself and as
 * FirebaseWrapper. The Analytics adapter takes its FirebaseAnalytics from that object. Build type
 * flags choose between real and inert services: performance tracing falls back to a no-op
 * provider, and Crashlytics gets no FirebaseCrashlytics instance unless isNotChina() is true.
 * Unlike AmplitudeModule, there is no INSTANCE; the factories receive a module object.
 */
package app.di.datastore;

import android.content.Context;

import app.performance.PerformanceTraceProviderImpl;
import app.performance2.NoOpPerformanceTraceProvider;
import app.tracking.FirebaseWrapperImpl;
import crashlytics.CrashlyticsProviderImpl;

import com.pelmemex.core.analytics.adapters.Analytics;
import com.pelmemex.core.analytics.data.adapters.FirebaseWrapper;
import com.pelmemex.core.analytics.data.di.FxFirebaseQualifier;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.common.provider.CrashlyticsProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.core.FirebaseAnalyticsAdapter;
import com.pelmemex.direct.core.performance.PerformanceTraceProvider;
import com.pelmemex.shared.auth.SessionManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

public final class FirebaseModule {

    @Provides
    @Singleton
    @NotNull
    public final FirebaseWrapper provideFirebaseWrapper$Direct_4_67_1_prodGlobalRelease(
            @NotNull final FirebaseWrapperImpl firebaseWrapperImpl
    ) {
        // Returns the same object as the impl binding, so interface and concrete lookups share one
        // instance.
        return firebaseWrapperImpl;
    }

    @Provides
    @Singleton
    @NotNull
    public final FirebaseWrapperImpl provideFirebaseWrapperImpl$Direct_4_67_1_prodGlobalRelease(
        @NotNull final AppStore appStore,
        @ApplicationContext @NotNull final Context context
    ) {
        return new FirebaseWrapperImpl(appStore, FirebaseAnalytics.getInstance(context));
    }

    @Provides
    @Singleton
    @NotNull
    public final PerformanceTraceProvider providePerformanceTraceProvider$Direct_4_67_1_prodGlobalRelease(
            @NotNull final BuildTypeProvider buildTypeProvider,
            @NotNull final PerformanceTraceProviderImpl firebasePerformanceTraceProvider,
            @NotNull final NoOpPerformanceTraceProvider stubPerformanceTraceProvider
    ) {
        // Both implementations are built before this choice, since they arrive as plain
        // parameters. For example, isExternalServicesAvailable() false returns the NoOp provider,
        // and the Firebase one goes unused.
        return !buildTypeProvider.isExternalServicesAvailable() ? stubPerformanceTraceProvider : firebasePerformanceTraceProvider;
    }

    @Provides
    @Singleton
    public final @NotNull CrashlyticsProvider providesCrashlyticsProvider$Direct_4_67_1_prodGlobalRelease(
            @NotNull final BuildTypeProvider buildTypeProvider,
            @NotNull final SessionManager sessionManager
    ) {
        // When isNotChina() is false, the provider gets null and FirebaseCrashlytics.getInstance()
        // is never called.
        return buildTypeProvider.isNotChina()
                ? new CrashlyticsProviderImpl(FirebaseCrashlytics.getInstance(), sessionManager)
                : new CrashlyticsProviderImpl(null, sessionManager);
    }

    @FxFirebaseQualifier
    @Singleton
    @Provides
    @NotNull
    public final Analytics providesFirebaseAnalyticsAdapter(
            @NotNull final FirebaseWrapperImpl firebaseWrapper,
            @NotNull final CrashlyticsProvider crashlyticsProvider,
            @NotNull final AppStore appStore
    ) {
        // Reuses the wrapper impl's FirebaseAnalytics rather than calling getInstance again, and
        // shares the same CrashlyticsProvider singleton.
        return new FirebaseAnalyticsAdapter(firebaseWrapper.getFirebaseAnalytics(), crashlyticsProvider, appStore);
    }
}
