/*
 * Hilt entry point in FragmentComponent that BankAccountAddFragmentBase casts its component to, so
 * that it can inject a BankAccountAddFragment.
 */
package com.pelmemex.direct.ui.main.wallet.bankaccount.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BankAccountAddFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BankAccountAddFragment_GeneratedInjector {
    void injectBankAccountAddFragment(BankAccountAddFragment bankAddFragment);
}
