/*
 * Answers synchronously whether a user is authorized by asking SessionManager on each call. No
 * result is cached.
 */
package app.session.usecase;

import com.pelmemex.shared.auth.SessionManager;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class IsUserAuthorizedUseCase {

    @NotNull
    private final SessionManager sessionManager;

    @Inject
    public IsUserAuthorizedUseCase(@NotNull SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public final boolean invoke() {
        return this.sessionManager.isUserAuthorized();
    }
}
