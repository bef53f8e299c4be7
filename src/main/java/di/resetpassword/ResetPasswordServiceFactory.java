/*
 * Forwards a Retrofit instance to ResetPasswordModule's service provider and rejects a null result
 * through Dagger's checkNotNullFromProvides before returning the created service.
 */
package di.resetpassword;

import dagger.internal.Preconditions;

import com.pelmemex.feature.auth.reset_password.data.ResetPasswordService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class ResetPasswordServiceFactory implements Factory<ResetPasswordService> {

    public static ResetPasswordService bindResetPasswordService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ResetPasswordModule.INSTANCE.bindResetPasswordService(retrofit));
    }
}
