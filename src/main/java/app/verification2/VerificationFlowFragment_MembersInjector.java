/*
 * Dagger field-injection helper whose static method assigns a VerificationFlowLauncher, itself a
 * DefaultLifecycleObserver, to the fragment's verificationFlowLaunchLifecycleObserver field; that
 * field must be non-private for this direct write.
 */
package app.verification2;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class VerificationFlowFragment_MembersInjector implements MembersInjector {

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.getstarted.verify.ixsafen.VerificationFlowFragment.verificationFlowLaunchLifecycleObserver")
    public static void injectVerificationFlowLaunchLifecycleObserver(VerificationFlowFragment instance, VerificationFlowLauncher verificationFlowLaunchLifecycleObserver) {
        instance.verificationFlowLaunchLifecycleObserver = verificationFlowLaunchLifecycleObserver;
    }
}
