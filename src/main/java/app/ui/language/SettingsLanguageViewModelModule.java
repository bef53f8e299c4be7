/*
 * Registers SettingsLanguageViewModel in Hilt's view model key set; the returned true is only the
 * map value, keyed lazily by class.
 */
package app.ui.language;

import com.pelmemex.direct.ui.main.settings.appearance.language.SettingsLanguageViewModel;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public abstract class SettingsLanguageViewModelModule {

    @Provides
    @IntoMap
    @LazyClassKey(SettingsLanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
}
