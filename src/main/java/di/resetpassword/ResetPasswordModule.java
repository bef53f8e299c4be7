/*
 * Dagger provider methods for the reset password feature, reached through the singleton INSTANCE.
 * One exposes ResetPasswordRepositoryImpl as the ResetPasswordRepository interface. The other
 * creates the ResetPasswordService implementation from the Retrofit instance qualified as
 * UnAuthorized.
 */
package di.resetpassword;

import app.resetpassword.ResetPasswordRepositoryImpl;

import com.pelmemex.core.di.UnAuthorized;
import com.pelmemex.feature.auth.reset_password.data.ResetPasswordService;
import com.pelmemex.feature.auth.reset_password.domain.ResetPasswordRepository;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

public final class ResetPasswordModule {
    public static final ResetPasswordModule INSTANCE = new ResetPasswordModule();

    private ResetPasswordModule() {
    }

    @Singleton
    @Provides
    @NotNull
    public final ResetPasswordRepository bindResetPasswordRepository(@NotNull ResetPasswordRepositoryImpl repository) {
        return repository;
    }

    @Singleton
    @Provides
    @NotNull
    public final ResetPasswordService bindResetPasswordService(@UnAuthorized @NotNull Retrofit retrofit) {
        // Retrofit.create returns a proxy that turns each interface method into an HTTP call using
        // this Retrofit's settings.
        return retrofit.create(ResetPasswordService.class);
    }
}
