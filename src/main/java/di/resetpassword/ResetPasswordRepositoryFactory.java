/*
 * Static entry point that forwards to ResetPasswordModule's repository binding and passes the
 * result through Dagger's checkNotNullFromProvides, which throws if the provider method returned
 * null.
 */
package di.resetpassword;

import dagger.internal.Preconditions;

import app.resetpassword.ResetPasswordRepositoryImpl;

import com.pelmemex.feature.auth.reset_password.domain.ResetPasswordRepository;

import dagger.internal.Factory;

public abstract class ResetPasswordRepositoryFactory implements Factory<ResetPasswordRepository> {

    public static ResetPasswordRepository bindResetPasswordRepository(ResetPasswordRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(ResetPasswordModule.INSTANCE.bindResetPasswordRepository(repository));
    }
}
