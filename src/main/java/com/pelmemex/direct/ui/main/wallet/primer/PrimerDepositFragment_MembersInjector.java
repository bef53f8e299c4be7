/*
 * Static helper that assigns the assisted PrimerDepositViewModel.Factory to the fragment's
 * assistedFactory field. The field is written directly, so it must be reachable from this package.
 */
package com.pelmemex.direct.ui.main.wallet.primer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class PrimerDepositFragment_MembersInjector implements MembersInjector<PrimerDepositFragment> {
  @InjectedFieldSignature("com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositFragment.assistedFactory")
  public static void injectAssistedFactory(PrimerDepositFragment instance,
      PrimerDepositViewModel.Factory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
