package com.pelmemex.direct.ui.main.accounts.demo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the DemoAccountsFragment
 * screen.
 */
@OriginatingElement(topLevelClass = DemoAccountsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DemoAccountsFragment_GeneratedInjector {
    void injectDemoAccountsFragment(DemoAccountsFragment demoAccountsFragment);
}
