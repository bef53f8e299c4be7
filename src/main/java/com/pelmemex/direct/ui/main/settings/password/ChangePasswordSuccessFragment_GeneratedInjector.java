/*
 * Declares the entry point that injects ChangePasswordSuccessFragment within the fragment
 * component; ChangePasswordSuccessFragmentBase casts its generatedComponent to this type before
 * calling the method.
 */
package com.pelmemex.direct.ui.main.settings.password;

import changepassword.ui.ChangePasswordSuccessFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePasswordSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePasswordSuccessFragment_GeneratedInjector {
  void injectChangePasswordSuccessFragment(ChangePasswordSuccessFragment fragment);
}
