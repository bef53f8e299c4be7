/*
 * Field injector that sets the build type provider on a fragment that already exists.
 */
package paymentmethod;

import com.pelmemex.core.common.provider.BuildTypeProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class PaymentMethodFragmentInjector implements MembersInjector {
    /**
     * The field is assigned directly, so the fragment's buildTypeProvider field must not be
     * private.
     */
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.topup.paymentmethod.presentation.PaymentMethodFragment.buildTypeProvider")
    public static void injectBuildTypeProvider(PaymentMethodFragment instance, BuildTypeProvider buildTypeProvider) {
        instance.buildTypeProvider = buildTypeProvider;
    }
}
