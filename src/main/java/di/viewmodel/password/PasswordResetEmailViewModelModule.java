/*
 * The provider's value is always true; what it contributes is its lazy class key for the view
 * model, added to Hilt's key set.
 */
package di.viewmodel.password;

import com.pelmemex.direct.ui.auth.password.mail.PasswordResetEmailViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Adds {@link PasswordResetEmailViewModel} to Hilt's view model key set.
 */
public abstract class PasswordResetEmailViewModelModule {
    @Provides
    @IntoMap
    @LazyClassKey(PasswordResetEmailViewModel.class)
    @HiltViewModelMap.KeySet()
    public static boolean provide() {
        return true;
    }
}
