/*
 * Dagger members-injection helper that writes the supplied PatternMasker into the fragment's
 * textReplaceIntoRegexUseCase field. The annotation records which field is injected, as a
 * qualified string name.
 */
package app.withdrawal.confirmation;

import deposit.PatternMasker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public abstract class WithdrawalConfirmationInjector implements MembersInjector {
  @InjectedFieldSignature("com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.WithdrawalConfirmationFragment.textReplaceIntoRegexUseCase")
  public static void injectTextReplaceIntoRegexUseCase(WithdrawalConfirmationFragment instance,
      PatternMasker textReplaceIntoRegexUseCase) {
    instance.textReplaceIntoRegexUseCase = textReplaceIntoRegexUseCase;
  }
}
