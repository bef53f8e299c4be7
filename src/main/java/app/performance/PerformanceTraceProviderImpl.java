/*
 * Creates named performance traces backed by Firebase Performance. Each newTrace call asks the
 * Firebase performance instance for a fresh trace under the given name. It then wraps that trace
 * in a ProfileTrace together with the injected profile repository and the repository-scoped
 * coroutine scope. The constructor is marked @Inject, so the dependency graph supplies both.
 */
package app.performance;

import com.pelmemex.core.common.di.qualifiers.RepositoryScope;
import com.pelmemex.direct.core.performance.PerformanceTrace;
import com.pelmemex.direct.core.performance.PerformanceTraceProvider;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;

import com.google.firebase.Firebase;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import com.google.firebase.perf.PerformanceKt;

public final class PerformanceTraceProviderImpl implements PerformanceTraceProvider {

    private final ProfileRepository profileRepository;

    private final CoroutineScope scope;

    @Inject
    public PerformanceTraceProviderImpl(@NotNull ProfileRepository profileRepository, @RepositoryScope @NotNull CoroutineScope coroutineScope) {
        this.profileRepository = profileRepository;
        this.scope = coroutineScope;
    }

    @Override // com.pelmemex.direct.core.performance.PerformanceTraceProvider
    @NotNull
    public PerformanceTrace newTrace(@NotNull String str) {
        return new ProfileTrace(PerformanceKt.getPerformance(Firebase.INSTANCE).newTrace(str), this.profileRepository, this.scope);
    }
}
