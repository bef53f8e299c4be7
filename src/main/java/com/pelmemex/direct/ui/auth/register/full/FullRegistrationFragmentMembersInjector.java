/*
 * Static setter that stores the assisted view model factory straight into the
 * FullRegistrationFragment field named by the signature annotation.
 */
package com.pelmemex.direct.ui.auth.register.full;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class FullRegistrationFragmentMembersInjector implements MembersInjector {
  @InjectedFieldSignature("com.pelmemex.direct.ui.auth.register.full.FullRegistrationFragment.assistedFactory")
  public static void injectAssistedFactory(FullRegistrationFragment instance,
      FullRegistrationViewModel.Factory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
