/*
 * Signs up a user by packing the form values and the current device id into a SignUpRequestParams
 * and handing it to the repository. The repository's result is an Outcome holding either a
 * TokenHolder or a remote sign-up error. The class keeps no state beyond its two injected
 * collaborators.
 */
package app.signup;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.auth.signup.domain.model.SignUpError;
import com.pelmemex.feature.auth.signup.domain.model.SignUpRequestParams;
import com.pelmemex.feature.auth.signup.domain.model.TokenHolder;
import com.pelmemex.feature.auth.signup.domain.repository.SignUpRepository;
import com.pelmemex.feature.deeplink.domain.model.DeeplinkRegisterParams;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.device.DeviceIdProvider;

public final class SignUpUseCase {

    private final SignUpRepository repository;
    private final DeviceIdProvider deviceIdProvider;

    @Inject
    public SignUpUseCase(@NotNull SignUpRepository repository, @NotNull DeviceIdProvider deviceIdProvider) {
        this.repository = repository;
        this.deviceIdProvider = deviceIdProvider;
    }

    @Nullable
    public final Object invoke(@NotNull String email, @NotNull String password, @NotNull String firstName, @NotNull String lastName, @NotNull String country, @Nullable DeeplinkRegisterParams deeplinkRegisterParams, @NotNull Continuation<? super Outcome<TokenHolder, ? extends RemoteError<? extends SignUpError>>> continuation) {
        // The argument order differs from invoke's, since country moves ahead of firstName and
        // lastName. The device id is read anew on each call, and deeplinkRegisterParams may be
        // null. The continuation is passed straight through, so this call suspends and resumes
        // with the repository's result.
        return this.repository.signUp(new SignUpRequestParams(email, password, country, firstName, lastName, this.deviceIdProvider.invoke(), deeplinkRegisterParams), continuation);
    }
}
