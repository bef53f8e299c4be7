/*
 * Dagger member injection for the app update fragment: the static method assigns the given
 * BuildTypeProvider directly to the fragment's buildTypeProvider field, which must therefore be
 * visible to this class.
 */
package di.injectors;

import com.pelmemex.core.common.provider.BuildTypeProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class AppUpdateFragmentInjector implements MembersInjector<AppUpdateComposableFragment> {
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.app_update.AppUpdateComposableFragment.buildTypeProvider")
    public static void injectBuildTypeProvider(AppUpdateComposableFragment instance, BuildTypeProvider buildTypeProvider) {
        instance.buildTypeProvider = buildTypeProvider;
    }
}
