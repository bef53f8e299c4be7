/*
 * Field setters that dependency injection uses to fill a PasscodeFragment. Each static method
 * assigns one provided dependency straight into its matching field: a passcode manager, a
 * coroutine scope or a logout use case. They must run before the fragment reads those fields,
 * since nothing here gives them defaults.
 */
package app.di4;

import app.auth.impl.PasscodeManagerImpl;

import com.pelmemex.core.common.di.qualifiers.App;
import com.pelmemex.direct.ui.main.passcode.PasscodeFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import kotlinx.coroutines.CoroutineScope;

import logout.LogoutUseCase;

public abstract class PasscodeAuthMainFragmentMembersInjector implements MembersInjector<PasscodeFragment> {
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.passcode.PasscodeAuthMainFragment.passcodeStorage")
    public static void injectPasscodeStorage(PasscodeFragment instance, PasscodeManagerImpl passcodeStorage) {
        instance.passcodeStorage = passcodeStorage;
    }

    @App
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.passcode.PasscodeAuthMainFragment.appCoroutineScope")
    public static void injectAppCoroutineScope(PasscodeFragment instance, CoroutineScope appCoroutineScope) {
        instance.appCoroutineScope = appCoroutineScope;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.passcode.PasscodeAuthMainFragment.logoutInteractor")
    public static void injectLogoutInteractor(PasscodeFragment instance, LogoutUseCase logoutInteractor) {
        instance.logoutInteractor = logoutInteractor;
    }
}
