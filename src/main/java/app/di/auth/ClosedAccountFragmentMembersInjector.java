/*
 * Static helpers that a Dagger-generated injector uses to fill three fields of a
 * ClosedAccountFragment: a coroutine scope, a profile lookup and a logout use case. Each method
 * writes the value it is given straight into the matching field, so the fragment must expose those
 * fields to this package.
 */
package app.di.auth;

import com.pelmemex.core.common.di.qualifiers.App;
import com.pelmemex.direct.ui.auth.closed.ClosedAccountFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.profile.checks.GetProfile;

import kotlinx.coroutines.CoroutineScope;

import logout.LogoutUseCase;

public abstract class ClosedAccountFragmentMembersInjector implements MembersInjector<ClosedAccountFragment> {
  @App
  @InjectedFieldSignature("com.pelmemex.direct.ui.auth.closed.ClosedAccountFragment.appCoroutineScope")
  public static void injectAppCoroutineScope(ClosedAccountFragment instance,
      CoroutineScope appCoroutineScope) {
    instance.appCoroutineScope = appCoroutineScope;
  }

  @InjectedFieldSignature("com.pelmemex.direct.ui.auth.closed.ClosedAccountFragment.getProfileUseCase")
  public static void injectGetProfileUseCase(ClosedAccountFragment instance,
      GetProfile getProfileUseCase) {
    instance.getProfileUseCase = getProfileUseCase;
  }

  @InjectedFieldSignature("com.pelmemex.direct.ui.auth.closed.ClosedAccountFragment.logoutInteractor")
  public static void injectLogoutInteractor(ClosedAccountFragment instance,
      LogoutUseCase logoutInteractor) {
    instance.logoutInteractor = logoutInteractor;
  }
}
