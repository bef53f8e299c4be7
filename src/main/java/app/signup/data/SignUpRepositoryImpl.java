/*
 * Carries out sign-up by forwarding the request parameters unchanged to the remote data source.
 * The result is an Outcome holding either a TokenHolder or a RemoteError typed by SignUpError. No
 * mapping, retry or caching happens here, so whatever outcome the data source produces reaches
 * callers unchanged.
 */
package app.signup.data;

import com.pelmemex.core.domain.arch.Outcome;
import com.pelmemex.core.domain.arch.error.RemoteError;
import com.pelmemex.feature.auth.signup.data.datasource.SignUpRemoteDataSource;
import com.pelmemex.feature.auth.signup.domain.model.SignUpError;
import com.pelmemex.feature.auth.signup.domain.model.SignUpRequestParams;
import com.pelmemex.feature.auth.signup.domain.model.TokenHolder;
import com.pelmemex.feature.auth.signup.domain.repository.SignUpRepository;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignUpRepositoryImpl implements SignUpRepository {
    private final SignUpRemoteDataSource remoteDataSource;

    @Inject
    public SignUpRepositoryImpl(@NotNull SignUpRemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    @Nullable
    public Object signUp(@NotNull SignUpRequestParams signUpRequestParams, @NotNull Continuation<? super Outcome<TokenHolder, ? extends RemoteError<? extends SignUpError>>> continuation) {
        // Returning the delegate's object directly keeps the suspension marker intact when the
        // remote call suspends.
        return this.remoteDataSource.signUp(signUpRequestParams, continuation);
    }
}
