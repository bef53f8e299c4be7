package com.pelmemex.direct.ui.main.accounts.demo.fund;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the AccountFundFragment
 * screen.
 */
@OriginatingElement(topLevelClass = AccountFundFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DemoAccountFundFragment_GeneratedInjector {
    void injectDemoAccountFundFragment(AccountFundFragment accountFundFragment);
}
