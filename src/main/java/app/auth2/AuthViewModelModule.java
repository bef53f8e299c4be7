/*
 * Adds AuthViewModel to Hilt's view model key set: the provided value is always true, keyed lazily
 * by the AuthViewModel class.
 */
package app.auth2;

import com.pelmemex.direct.ui.auth.AuthViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class AuthViewModelModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AuthViewModel.class)
    public static boolean provide() {
        return true;
    }
}
