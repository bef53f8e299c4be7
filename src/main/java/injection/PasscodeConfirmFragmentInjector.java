/*
 * Injector holder for PasscodeConfirmFragment. Its one static method writes the given
 * PasscodeManagerImpl straight into the fragment's passcodeStorage field.
 */
package injection;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.auth.impl.PasscodeManagerImpl;

public abstract class PasscodeConfirmFragmentInjector implements MembersInjector<com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.confirm.PasscodeConfirmFragment> {

    @InjectedFieldSignature("com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.confirm.SettingsPasscodeConfirmFragment.passcodeStorage")
    public static void injectPasscodeStorage(com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.confirm.PasscodeConfirmFragment instance, PasscodeManagerImpl passcodeStorage) {
        // A plain field write with no null check. The field must stay public, because the fragment
        // sits in another package.
        instance.passcodeStorage = passcodeStorage;
    }
}
