package com.pelmemex.direct.ui.main.passcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which implements this method for the PasscodeFragment screen.
 */
@OriginatingElement(topLevelClass = PasscodeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasscodeAuthMainFragment_GeneratedInjector {
    void injectPasscodeAuthMainFragment(PasscodeFragment passcodeAuthMainFragment);
}
