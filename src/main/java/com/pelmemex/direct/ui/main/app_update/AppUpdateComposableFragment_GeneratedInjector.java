/*
 * Hilt entry point installed in the fragment component for AppUpdateComposableFragment;
 * AppUpdateFragmentBase.inject() casts the generated component to this interface and calls its one
 * method.
 */
package com.pelmemex.direct.ui.main.app_update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.pelmemex.direct.ui.main.app_update.AppUpdateComposableFragment;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AppUpdateComposableFragment.class
)
@GeneratedEntryPoint
public interface AppUpdateComposableFragment_GeneratedInjector  {
  void injectAppUpdateComposableFragment( AppUpdateComposableFragment appUpdateComposableFragment);
}
