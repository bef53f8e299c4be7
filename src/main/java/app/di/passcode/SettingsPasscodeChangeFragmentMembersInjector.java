/*
 * A Dagger field-injection helper that stores a PasscodeManagerImpl in a PasscodeChangeFragment's
 * passcodeStorage field, by direct assignment.
 */
package app.di.passcode;

import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.change.PasscodeChangeFragment;

import app.auth.impl.PasscodeManagerImpl;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class SettingsPasscodeChangeFragmentMembersInjector implements MembersInjector<PasscodeChangeFragment> {
  @InjectedFieldSignature("com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.change.SettingsPasscodeChangeFragment.passcodeStorage")
  public static void injectPasscodeStorage(PasscodeChangeFragment instance,
      PasscodeManagerImpl passcodeStorage) {
    instance.passcodeStorage = passcodeStorage;
  }
}
