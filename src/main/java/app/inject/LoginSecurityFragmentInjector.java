/*
 * Dagger member-injection helpers that write an AppStore and a PasscodeManagerImpl straight into a
 * LoginSecurityFragment's fields. Each method takes the target and one dependency, and needs the
 * field to be visible from this package.
 */
package app.inject;

import app.auth.impl.PasscodeManagerImpl;

import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.ui.main.settings.loginSecurity.LoginSecurityFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class LoginSecurityFragmentInjector implements MembersInjector<LoginSecurityFragment> {

	/**
	 * The annotation records the fully qualified name of the field that this method assigns.
	 */
	@InjectedFieldSignature("com.pelmemex.direct.ui.main.settings.loginSecurity.LoginSecurityFragment.appStore")
	public static void injectAppStore(LoginSecurityFragment instance, AppStore appStore) {
		instance.appStore = appStore;
	}

	@InjectedFieldSignature("com.pelmemex.direct.ui.main.settings.loginSecurity.LoginSecurityFragment.passcodeStorage")
	public static void injectPasscodeStorage(LoginSecurityFragment instance, PasscodeManagerImpl passcodeStorage) {
		instance.passcodeStorage = passcodeStorage;
	}

}
