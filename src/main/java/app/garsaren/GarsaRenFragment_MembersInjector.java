/*
 * Dagger field-injection helper whose static method assigns the given CrashlyticsProvider directly
 * to the fragment's crashlyticsProvider field, so that field must stay non-private and visible
 * from this package.
 */
package app.garsaren;

import com.pelmemex.core.common.provider.CrashlyticsProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class GarsaRenFragment_MembersInjector implements MembersInjector {

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.garsaRen.presentation.screen.GarsaRenFragment.crashlyticsProvider")
    public static void injectCrashlyticsProvider(GarsaRenFragment instance, CrashlyticsProvider crashlyticsProvider) {
        instance.crashlyticsProvider = crashlyticsProvider;
    }
}
