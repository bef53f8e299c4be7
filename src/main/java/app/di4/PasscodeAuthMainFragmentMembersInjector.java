package app.di4;

import app.auth.impl.PasscodeManagerImpl;

import com.pelmemex.core.common.di.qualifiers.App;
import com.pelmemex.direct.ui.main.passcode.PasscodeAuthMainFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import kotlinx.coroutines.CoroutineScope;

import logout.LogoutUseCase;

/**
 * Static setters for the fragment's injected fields. They write the fields directly from another
 * package, so those fields must stay public.
 */
public abstract class PasscodeAuthMainFragmentMembersInjector implements MembersInjector<PasscodeAuthMainFragment> {
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.passcode.PasscodeAuthMainFragment.passcodeStorage")
    public static void injectPasscodeStorage(PasscodeAuthMainFragment instance, PasscodeManagerImpl passcodeStorage) {
        instance.passcodeStorage = passcodeStorage;
    }

    @App
    @InjectedFieldSignature("com.pelmemex.direct.ui.main.passcode.PasscodeAuthMainFragment.appCoroutineScope")
    public static void injectAppCoroutineScope(PasscodeAuthMainFragment instance, CoroutineScope appCoroutineScope) {
        instance.appCoroutineScope = appCoroutineScope;
    }

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.passcode.PasscodeAuthMainFragment.logoutInteractor")
    public static void injectLogoutInteractor(PasscodeAuthMainFragment instance, LogoutUseCase logoutInteractor) {
        instance.logoutInteractor = logoutInteractor;
    }
}
